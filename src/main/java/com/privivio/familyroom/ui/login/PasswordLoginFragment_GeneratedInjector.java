/*
 * Declares the hook through which a component injects the fields of a PasswordLoginFragment.
 */
package com.privivio.familyroom.ui.login;

public interface PasswordLoginFragment_GeneratedInjector {
  void injectPasswordLoginFragment(PasswordLoginFragment passwordLoginFragment);
}
