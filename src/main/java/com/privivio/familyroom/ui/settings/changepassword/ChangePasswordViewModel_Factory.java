package com.privivio.familyroom.ui.settings.changepassword;

import com.privivio.familyroom.data.preferences.AppPreferences;

import unnamed.Provider2;
import unnamed.ApolloClient;

public final class ChangePasswordViewModel_Factory implements Provider2 {
  private final Provider2<AppPreferences> appPreferencesProvider;

  private final Provider2<ApolloClient> apolloClientProvider;

  public ChangePasswordViewModel_Factory(Provider2<AppPreferences> appPreferencesProvider,
      Provider2<ApolloClient> apolloClientProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public ChangePasswordViewModel get() {
    return newInstance(appPreferencesProvider.get(), apolloClientProvider.get());
  }

  public static ChangePasswordViewModel_Factory create(
      Provider2<AppPreferences> appPreferencesProvider,
      Provider2<ApolloClient> apolloClientProvider) {
    return new ChangePasswordViewModel_Factory(appPreferencesProvider, apolloClientProvider);
  }

  public static ChangePasswordViewModel newInstance(AppPreferences appPreferences,
      ApolloClient apolloClient) {
    return new ChangePasswordViewModel(appPreferences, apolloClient);
  }
}
