/*
 * Creates UpgradeViewModel objects. get() pulls an ApolloClient and then AppPreferences from the
 * providers and passes them, in that order, through newInstance to the constructor. create() wraps
 * given providers, and newInstance builds directly from ready values.
 */
package com.privivio.familyroom.ui.upgrade;

import com.privivio.familyroom.data.preferences.AppPreferences;

import com.apollographql.apollo.ApolloClient;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UpgradeViewModel_Factory implements Provider<UpgradeViewModel> {
  private final Provider<ApolloClient> apolloClientProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  public UpgradeViewModel_Factory(Provider<ApolloClient> apolloClientProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.apolloClientProvider = apolloClientProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public UpgradeViewModel get() {
    // Nothing is cached: each get() yields a new view model and a fresh request to each provider.
    return newInstance(apolloClientProvider.get(), appPreferencesProvider.get());
  }

  public static UpgradeViewModel_Factory create(Provider<ApolloClient> apolloClientProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new UpgradeViewModel_Factory(apolloClientProvider, appPreferencesProvider);
  }

  public static UpgradeViewModel newInstance(ApolloClient apolloClient,
      AppPreferences appPreferences) {
    return new UpgradeViewModel(apolloClient, appPreferences);
  }
}
