/*
 * Declares the hook through which a component injects the fields of a PINCodeLoginFragment.
 */
package com.privivio.familyroom.ui.login;

public interface PINCodeLoginFragment_GeneratedInjector {
  void injectPINCodeLoginFragment(PINCodeLoginFragment pinCodeLoginFragment);
}
