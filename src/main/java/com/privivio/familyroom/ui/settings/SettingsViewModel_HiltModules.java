/*
 * Groups two holders for SettingsViewModel: one binds it to the ViewModel type, and the other
 * supplies its fully qualified class name as a string key.
 */
package com.privivio.familyroom.ui.settings;

import androidx.lifecycle.ViewModel;

public final class SettingsViewModel_HiltModules {
  private SettingsViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SettingsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.privivio.familyroom.ui.settings.SettingsViewModel";
    }
  }
}
