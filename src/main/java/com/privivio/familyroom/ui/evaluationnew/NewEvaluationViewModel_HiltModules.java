/*
 * Holds two nested holders: an abstract binding that exposes NewEvaluationViewModel as a
 * ViewModel, and a key module that returns the view model's fully qualified class name.
 */
package com.privivio.familyroom.ui.evaluationnew;

import androidx.lifecycle.ViewModel;

public final class NewEvaluationViewModel_HiltModules {
  private NewEvaluationViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(NewEvaluationViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static String provide() {
      return "com.privivio.familyroom.ui.evaluationnew.NewEvaluationViewModel";
    }
  }
}
