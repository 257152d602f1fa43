/*
 * Groups two holders: BindsModule declares GoalsViewModel as a ViewModel binding, and KeyModule
 * supplies the view model's fully qualified class name as a string key.
 */
package com.privivio.familyroom.ui.goals;

import androidx.lifecycle.ViewModel;

public final class GoalsViewModel_HiltModules {
  private GoalsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(GoalsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.privivio.familyroom.ui.goals.GoalsViewModel";
    }
  }
}
