/*
 * Declares the hook through which a component injects the fields of a PINCodeFragment.
 */
package com.privivio.familyroom.ui.login;

public interface PINCodeFragment_GeneratedInjector {
  void injectPINCodeFragment(PINCodeFragment pinCodeFragment);
}
