/*
 * Builds ChangePasswordViewModel from an AppPreferences and an ApolloClient, taking fresh values
 * from both providers each time get runs. No fields are set after construction.
 */
package com.privivio.familyroom.ui.settings.changepassword;

import com.privivio.familyroom.data.preferences.AppPreferences;

import com.apollographql.apollo.ApolloClient;
import javax.inject.Provider;

public final class ChangePasswordViewModel_Factory implements Provider {
  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<ApolloClient> apolloClientProvider;

  public ChangePasswordViewModel_Factory(Provider<AppPreferences> appPreferencesProvider,
      Provider<ApolloClient> apolloClientProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public ChangePasswordViewModel get() {
    // Arguments follow newInstance's order, preferences first and then the client; swapping the
    // two providers in create would not compile, because their types differ.
    return newInstance(appPreferencesProvider.get(), apolloClientProvider.get());
  }

  public static ChangePasswordViewModel_Factory create(
      Provider<AppPreferences> appPreferencesProvider,
      Provider<ApolloClient> apolloClientProvider) {
    return new ChangePasswordViewModel_Factory(appPreferencesProvider, apolloClientProvider);
  }

  /**
   * Static so that callers holding values rather than providers can build the view model directly.
   */
  public static ChangePasswordViewModel newInstance(AppPreferences appPreferences,
      ApolloClient apolloClient) {
    return new ChangePasswordViewModel(appPreferences, apolloClient);
  }
}
