/*
 * Groups two holders for ChangePasswordViewModel: an abstract one that binds it to the ViewModel
 * type, and one that supplies its fully qualified class name as a string key.
 */
package com.privivio.familyroom.ui.settings.changepassword;

import androidx.lifecycle.ViewModel;

public final class ChangePasswordViewModel_HiltModules {
  private ChangePasswordViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ChangePasswordViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.privivio.familyroom.ui.settings.changepassword.ChangePasswordViewModel";
    }
  }
}
