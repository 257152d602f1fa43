package com.privivio.familyroom.ui.settings;

import com.privivio.familyroom.data.preferences.AppPreferences;

import unnamed.Provider2;
import unnamed.ApolloClient;

public final class SettingsViewModel_Factory implements Provider2 {
  private final Provider2<ApolloClient> apolloClientProvider;

  private final Provider2<AppPreferences> appPreferencesProvider;

  private final Provider2<ApolloClient> authAPIProvider;

  public SettingsViewModel_Factory(Provider2<ApolloClient> apolloClientProvider,
      Provider2<AppPreferences> appPreferencesProvider,
      Provider2<ApolloClient> authAPIProvider) {
    this.apolloClientProvider = apolloClientProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.authAPIProvider = authAPIProvider;
  }

  @Override
  public SettingsViewModel get() {
    SettingsViewModel instance = newInstance(apolloClientProvider.get(), appPreferencesProvider.get());
    SettingsViewModel_MembersInjector.injectAuthAPI(instance, authAPIProvider.get());
    return instance;
  }

  public static SettingsViewModel_Factory create(Provider2<ApolloClient> apolloClientProvider,
      Provider2<AppPreferences> appPreferencesProvider,
      Provider2<ApolloClient> authAPIProvider) {
    return new SettingsViewModel_Factory(apolloClientProvider, appPreferencesProvider, authAPIProvider);
  }

  public static SettingsViewModel newInstance(ApolloClient apolloClient,
      AppPreferences appPreferences) {
    return new SettingsViewModel(apolloClient, appPreferences);
  }
}
