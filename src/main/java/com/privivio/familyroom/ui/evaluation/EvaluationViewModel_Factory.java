package com.privivio.familyroom.ui.evaluation;

import com.privivio.familyroom.data.preferences.AppPreferences;

import unnamed.mk6;
import unnamed.w50;

public final class EvaluationViewModel_Factory implements mk6<EvaluationViewModel> {
  private final mk6<AppPreferences> appPreferencesProvider;

  private final mk6<w50> apolloClientProvider;

  public EvaluationViewModel_Factory(mk6<AppPreferences> appPreferencesProvider,
      mk6<w50> apolloClientProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public EvaluationViewModel get() {
    return newInstance(appPreferencesProvider.get(), apolloClientProvider.get());
  }

  public static EvaluationViewModel_Factory create(
      mk6<AppPreferences> appPreferencesProvider,
      mk6<w50> apolloClientProvider) {
    return new EvaluationViewModel_Factory(appPreferencesProvider, apolloClientProvider);
  }

  public static EvaluationViewModel newInstance(AppPreferences appPreferences,
      w50 apolloClient) {
    return new EvaluationViewModel(appPreferences, apolloClient);
  }
}
