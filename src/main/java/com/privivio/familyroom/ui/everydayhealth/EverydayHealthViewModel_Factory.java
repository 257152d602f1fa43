package com.privivio.familyroom.ui.everydayhealth;

import com.privivio.familyroom.data.preferences.AppPreferences;

import unnamed.mk6;
import unnamed.w50;

public final class EverydayHealthViewModel_Factory implements mk6 {
  private final mk6<AppPreferences> appPreferencesProvider;

  private final mk6<w50> apolloClientProvider;

  public EverydayHealthViewModel_Factory(mk6<AppPreferences> appPreferencesProvider,
      mk6<w50> apolloClientProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public EverydayHealthViewModel get() {
    return newInstance(appPreferencesProvider.get(), apolloClientProvider.get());
  }

  public static EverydayHealthViewModel_Factory create(
      mk6<AppPreferences> appPreferencesProvider,
      mk6<w50> apolloClientProvider) {
    return new EverydayHealthViewModel_Factory(appPreferencesProvider, apolloClientProvider);
  }

  public static EverydayHealthViewModel newInstance(AppPreferences appPreferences,
      w50 apolloClient) {
    return new EverydayHealthViewModel(appPreferences, apolloClient);
  }
}
