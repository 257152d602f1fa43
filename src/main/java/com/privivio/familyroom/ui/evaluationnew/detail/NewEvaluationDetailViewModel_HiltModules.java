/*
 * Holds two modules that cannot be instantiated. BindsModule maps NewEvaluationDetailViewModel to
 * the ViewModel type, and KeyModule returns the view model's fully qualified class name as its
 * key.
 */
package com.privivio.familyroom.ui.evaluationnew.detail;

import androidx.lifecycle.ViewModel;

public final class NewEvaluationDetailViewModel_HiltModules {
  private NewEvaluationDetailViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(NewEvaluationDetailViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.privivio.familyroom.ui.evaluationnew.detail.NewEvaluationDetailViewModel";
    }
  }
}
