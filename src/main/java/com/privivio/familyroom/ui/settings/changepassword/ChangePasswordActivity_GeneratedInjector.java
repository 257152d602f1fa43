/*
 * Component-side hook that injects the fields of one ChangePasswordActivity instance.
 */
package com.privivio.familyroom.ui.settings.changepassword;

public interface ChangePasswordActivity_GeneratedInjector {
  void injectChangePasswordActivity(ChangePasswordActivity changePasswordActivity);
}
