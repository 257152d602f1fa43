/*
 * Declares how a component injects a WebViewFragment's fields.
 */
package com.privivio.familyroom.ui.fees.cashlessmy;

public interface WebViewFragment_GeneratedInjector {
  void injectWebViewFragment(WebViewFragment webViewFragment);
}
