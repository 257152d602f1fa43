package com.privivio.familyroom.ui.everydayhealth.activity;

import com.privivio.familyroom.data.preferences.AppPreferences;

import unnamed.ApolloClient;
import unnamed.Provider2;

public final class ActivityDetailViewModel_Factory implements Provider2<ActivityDetailViewModel> {
  private final Provider2<AppPreferences> appPreferencesProvider;

  private final Provider2<ApolloClient> apolloClientProvider;

  public ActivityDetailViewModel_Factory(Provider2<AppPreferences> appPreferencesProvider,
      Provider2<ApolloClient> apolloClientProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public ActivityDetailViewModel get() {
    return newInstance(appPreferencesProvider.get(), apolloClientProvider.get());
  }

  public static ActivityDetailViewModel_Factory create(
      Provider2<AppPreferences> appPreferencesProvider,
      Provider2<ApolloClient> apolloClientProvider) {
    return new ActivityDetailViewModel_Factory(appPreferencesProvider, apolloClientProvider);
  }

  public static ActivityDetailViewModel newInstance(AppPreferences appPreferences,
      ApolloClient apolloClient) {
    return new ActivityDetailViewModel(appPreferences, apolloClient);
  }
}
