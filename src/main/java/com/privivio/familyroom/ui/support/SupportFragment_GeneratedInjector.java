/*
 * Contract that the fragment component implements to inject a SupportFragment through its single
 * method.
 */
package com.privivio.familyroom.ui.support;

public interface SupportFragment_GeneratedInjector {
  void injectSupportFragment(SupportFragment supportFragment);
}
