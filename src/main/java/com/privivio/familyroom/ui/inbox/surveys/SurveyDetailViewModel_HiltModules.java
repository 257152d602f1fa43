/*
 * Pairs two modules for SurveyDetailViewModel: BindsModule maps it to the ViewModel type, and
 * KeyModule supplies its fully qualified class name as the string key.
 */
package com.privivio.familyroom.ui.inbox.surveys;

import androidx.lifecycle.ViewModel;

public final class SurveyDetailViewModel_HiltModules {
  private SurveyDetailViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SurveyDetailViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.privivio.familyroom.ui.inbox.surveys.SurveyDetailViewModel";
    }
  }
}
