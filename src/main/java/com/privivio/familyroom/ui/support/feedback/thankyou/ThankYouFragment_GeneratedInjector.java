/*
 * Entry the fragment's component is cast to for injection.
 */
package com.privivio.familyroom.ui.support.feedback.thankyou;

public interface ThankYouFragment_GeneratedInjector {
  void injectThankYouFragment(ThankYouFragment thankYouFragment);
}
