/*
 * Builds ActivityDetailViewModel instances from an AppPreferences provider and an ApolloClient
 * provider. get resolves both providers on every call, while the static newInstance takes ready
 * values for callers that already hold them, and create only wraps the two providers.
 */
package com.privivio.familyroom.ui.everydayhealth.activity;

import com.privivio.familyroom.data.preferences.AppPreferences;

import com.apollographql.apollo.ApolloClient;
import javax.inject.Provider;

public final class ActivityDetailViewModel_Factory implements Provider<ActivityDetailViewModel> {
  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<ApolloClient> apolloClientProvider;

  public ActivityDetailViewModel_Factory(Provider<AppPreferences> appPreferencesProvider,
      Provider<ApolloClient> apolloClientProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public ActivityDetailViewModel get() {
    // Java evaluates arguments left to right, so AppPreferences is fetched before ApolloClient,
    // and each call builds a new view model.
    return newInstance(appPreferencesProvider.get(), apolloClientProvider.get());
  }

  public static ActivityDetailViewModel_Factory create(
      Provider<AppPreferences> appPreferencesProvider,
      Provider<ApolloClient> apolloClientProvider) {
    return new ActivityDetailViewModel_Factory(appPreferencesProvider, apolloClientProvider);
  }

  /**
   * Uses no providers and passes both values to the constructor in this order.
   */
  public static ActivityDetailViewModel newInstance(AppPreferences appPreferences,
      ApolloClient apolloClient) {
    return new ActivityDetailViewModel(appPreferences, apolloClient);
  }
}
