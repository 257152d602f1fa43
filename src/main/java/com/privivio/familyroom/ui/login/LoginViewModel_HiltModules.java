/*
 * Holds two nested holders: BindsModule declares LoginViewModel as a ViewModel binding, and
 * KeyModule supplies LoginViewModel's fully qualified name as its string key.
 */
package com.privivio.familyroom.ui.login;

import androidx.lifecycle.ViewModel;

public final class LoginViewModel_HiltModules {
  private LoginViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(LoginViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.privivio.familyroom.ui.login.LoginViewModel";
    }
  }
}
