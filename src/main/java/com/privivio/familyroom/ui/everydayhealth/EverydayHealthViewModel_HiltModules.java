/*
 * Groups EverydayHealthViewModel's binding module and key module; none of the three classes can be
 * instantiated.
 */
package com.privivio.familyroom.ui.everydayhealth;

import androidx.lifecycle.ViewModel;

public final class EverydayHealthViewModel_HiltModules {
  private EverydayHealthViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract: declares that the view model is bound as a ViewModel and has no body.
     */
    public abstract ViewModel binds(EverydayHealthViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // The key equals the view model's fully qualified class name.
      return "com.privivio.familyroom.ui.everydayhealth.EverydayHealthViewModel";
    }
  }
}
