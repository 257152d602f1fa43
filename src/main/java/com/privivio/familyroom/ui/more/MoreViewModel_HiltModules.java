/*
 * Pairs two nested modules for MoreViewModel: BindsModule exposes it as a ViewModel, and KeyModule
 * supplies its class-name key.
 */
package com.privivio.familyroom.ui.more;

import androidx.lifecycle.ViewModel;

public final class MoreViewModel_HiltModules {
  private MoreViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(MoreViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // Must equal MoreViewModel's fully qualified name for the key to match its binding.
      return "com.privivio.familyroom.ui.more.MoreViewModel";
    }
  }
}
