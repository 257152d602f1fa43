/*
 * Holds the Hilt module pair for FeesViewModel: an abstract binding that exposes the view model as
 * a ViewModel, and a key that returns its fully qualified class name.
 */
package com.privivio.familyroom.ui.fees;

import androidx.lifecycle.ViewModel;

public final class FeesViewModel_HiltModules {
  private FeesViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(FeesViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.privivio.familyroom.ui.fees.FeesViewModel";
    }
  }
}
