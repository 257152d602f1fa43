/*
 * Holds two nested holders: an abstract binding that exposes EvaluationViewModel as a ViewModel,
 * and a key module that returns the view model's fully qualified class name.
 */
package com.privivio.familyroom.ui.evaluation;

import androidx.lifecycle.ViewModel;

public final class EvaluationViewModel_HiltModules {
  private EvaluationViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(EvaluationViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static String provide() {
      return "com.privivio.familyroom.ui.evaluation.EvaluationViewModel";
    }
  }
}
