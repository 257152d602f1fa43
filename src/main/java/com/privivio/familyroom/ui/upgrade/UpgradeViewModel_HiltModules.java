/*
 * Pairs UpgradeViewModel with its string key, the class's fully qualified name, and an abstract
 * binding that exposes it as a ViewModel.
 */
package com.privivio.familyroom.ui.upgrade;

import androidx.lifecycle.ViewModel;

public final class UpgradeViewModel_HiltModules {
  private UpgradeViewModel_HiltModules() {}

  public static final class KeyModule {
    private KeyModule() {}

    public static String provide() {
      return "com.privivio.familyroom.ui.upgrade.UpgradeViewModel";
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(UpgradeViewModel vm);
  }
}
