/*
 * Builds SettingsViewModel instances: two values go through the constructor, and a third
 * ApolloClient, authAPI, is set as a field afterwards. get pulls fresh values from all three
 * providers on each call, so whether two view models share a client depends on those providers.
 */
package com.privivio.familyroom.ui.settings;

import com.privivio.familyroom.data.preferences.AppPreferences;

import com.apollographql.apollo.ApolloClient;
import javax.inject.Provider;

public final class SettingsViewModel_Factory implements Provider {
  private final Provider<ApolloClient> apolloClientProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  /**
   * A second ApolloClient provider, kept apart from apolloClientProvider; the two may supply
   * different clients.
   */
  private final Provider<ApolloClient> authAPIProvider;

  public SettingsViewModel_Factory(Provider<ApolloClient> apolloClientProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<ApolloClient> authAPIProvider) {
    this.apolloClientProvider = apolloClientProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.authAPIProvider = authAPIProvider;
  }

  @Override
  public SettingsViewModel get() {
    SettingsViewModel instance = newInstance(apolloClientProvider.get(), appPreferencesProvider.get());
    // Field injection follows construction, so SettingsViewModel's constructor cannot see authAPI
    // yet.
    SettingsViewModel_MembersInjector.injectAuthAPI(instance, authAPIProvider.get());
    return instance;
  }

  public static SettingsViewModel_Factory create(Provider<ApolloClient> apolloClientProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<ApolloClient> authAPIProvider) {
    return new SettingsViewModel_Factory(apolloClientProvider, appPreferencesProvider, authAPIProvider);
  }

  public static SettingsViewModel newInstance(ApolloClient apolloClient,
      AppPreferences appPreferences) {
    return new SettingsViewModel(apolloClient, appPreferences);
  }
}
