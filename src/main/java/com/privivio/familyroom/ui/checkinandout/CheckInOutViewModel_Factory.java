package com.privivio.familyroom.ui.checkinandout;

import com.privivio.familyroom.data.preferences.AppPreferences;

import unnamed.GraphQlClient;
import unnamed.Provider2;

public final class CheckInOutViewModel_Factory implements Provider2 {
  private final Provider2<AppPreferences> appPreferencesProvider;

  private final Provider2<GraphQlClient> apolloClientProvider;

  public CheckInOutViewModel_Factory(Provider2<AppPreferences> appPreferencesProvider,
      Provider2<GraphQlClient> apolloClientProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.apolloClientProvider = apolloClientProvider;
  }

  public static CheckInOutViewModel_Factory create(
      Provider2<AppPreferences> appPreferencesProvider,
      Provider2<GraphQlClient> apolloClientProvider) {
    return new CheckInOutViewModel_Factory(appPreferencesProvider, apolloClientProvider);
  }

  public static CheckInOutViewModel newInstance(AppPreferences appPreferences,
      GraphQlClient apolloClient) {
    return new CheckInOutViewModel(appPreferences, apolloClient);
  }

  @Override
  public CheckInOutViewModel get() {
    return newInstance(appPreferencesProvider.get(), apolloClientProvider.get());
  }
}
