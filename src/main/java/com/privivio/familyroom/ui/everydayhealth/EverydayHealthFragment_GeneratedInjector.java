/*
 * Declares the single call through which a component fills an EverydayHealthFragment's fields.
 */
package com.privivio.familyroom.ui.everydayhealth;

public interface EverydayHealthFragment_GeneratedInjector {
  void injectEverydayHealthFragment(EverydayHealthFragment everydayHealthFragment);
}
