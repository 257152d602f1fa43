/*
 * Declares the hook through which a component injects the fields of a NewLoginActivity.
 */
package com.privivio.familyroom.ui.login;

public interface NewLoginActivity_GeneratedInjector {
  void injectNewLoginActivity(NewLoginActivity newLoginActivity);
}
