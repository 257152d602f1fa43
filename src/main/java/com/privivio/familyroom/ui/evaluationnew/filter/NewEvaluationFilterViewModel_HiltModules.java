/*
 * Holds two modules that cannot be instantiated. BindsModule maps NewEvaluationFilterViewModel to
 * the ViewModel type, and KeyModule returns the view model's fully qualified class name as its
 * key.
 */
package com.privivio.familyroom.ui.evaluationnew.filter;

import androidx.lifecycle.ViewModel;

public final class NewEvaluationFilterViewModel_HiltModules {
  private NewEvaluationFilterViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(NewEvaluationFilterViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.privivio.familyroom.ui.evaluationnew.filter.NewEvaluationFilterViewModel";
    }
  }
}
