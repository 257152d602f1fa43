/*
 * Pairs two nested modules for MainViewModel. BindsModule exposes it as a ViewModel, and KeyModule
 * supplies the class-name string used as its key.
 */
package com.privivio.familyroom.ui.main;

import androidx.lifecycle.ViewModel;

public final class MainViewModel_HiltModules {
  private MainViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(MainViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // Must equal MainViewModel's fully qualified name, or the key lookup will not match the
      // binding.
      return "com.privivio.familyroom.ui.main.MainViewModel";
    }
  }
}
