/*
 * Creates EverydayHealthViewModel objects from an AppPreferences provider and an ApolloClient
 * provider. Each get() call asks both providers for a value and builds a new view model through
 * newInstance, which can also be called directly with values already in hand.
 */
package com.privivio.familyroom.ui.everydayhealth;

import com.privivio.familyroom.data.preferences.AppPreferences;

import javax.inject.Provider;
import com.apollographql.apollo.ApolloClient;

public final class EverydayHealthViewModel_Factory implements Provider {
  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<ApolloClient> apolloClientProvider;

  public EverydayHealthViewModel_Factory(Provider<AppPreferences> appPreferencesProvider,
      Provider<ApolloClient> apolloClientProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public EverydayHealthViewModel get() {
    // Both providers are queried on every call, appPreferences before apolloClient, matching the
    // constructor order.
    return newInstance(appPreferencesProvider.get(), apolloClientProvider.get());
  }

  public static EverydayHealthViewModel_Factory create(
      Provider<AppPreferences> appPreferencesProvider,
      Provider<ApolloClient> apolloClientProvider) {
    return new EverydayHealthViewModel_Factory(appPreferencesProvider, apolloClientProvider);
  }

  public static EverydayHealthViewModel newInstance(AppPreferences appPreferences,
      ApolloClient apolloClient) {
    // Always a new object; this class keeps no instance to reuse.
    return new EverydayHealthViewModel(appPreferences, apolloClient);
  }
}
