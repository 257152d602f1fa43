package com.privivio.familyroom.ui.evaluationnew;

import com.privivio.familyroom.data.preferences.AppPreferences;

import unnamed.mk6;
import unnamed.qs5;

public final class NewEvaluationFragment_MembersInjector implements qs5<NewEvaluationFragment> {
  private final mk6<AppPreferences> appPreferencesProvider;

  public NewEvaluationFragment_MembersInjector(mk6<AppPreferences> appPreferencesProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
  }

  public static qs5<NewEvaluationFragment> create(
      mk6<AppPreferences> appPreferencesProvider) {
    return new NewEvaluationFragment_MembersInjector(appPreferencesProvider);
  }

  @Override
  public void injectMembers(NewEvaluationFragment instance) {
    injectAppPreferences(instance, appPreferencesProvider.get());
  }

  public static void injectAppPreferences(NewEvaluationFragment instance,
      AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }
}
