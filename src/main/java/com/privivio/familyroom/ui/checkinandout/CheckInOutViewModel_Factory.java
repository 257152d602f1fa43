/*
 * Builds a CheckInOutViewModel from an AppPreferences and an ApolloClient. Each get call pulls one
 * value from each provider and passes them to newInstance, so each call creates a new view model.
 */
package com.privivio.familyroom.ui.checkinandout;

import com.privivio.familyroom.data.preferences.AppPreferences;

import com.apollographql.apollo.ApolloClient;
import javax.inject.Provider;

public final class CheckInOutViewModel_Factory implements Provider {
  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<ApolloClient> apolloClientProvider;

  /**
   * Only stores the providers; nothing is fetched until get runs.
   */
  public CheckInOutViewModel_Factory(Provider<AppPreferences> appPreferencesProvider,
      Provider<ApolloClient> apolloClientProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.apolloClientProvider = apolloClientProvider;
  }

  public static CheckInOutViewModel_Factory create(
      Provider<AppPreferences> appPreferencesProvider,
      Provider<ApolloClient> apolloClientProvider) {
    return new CheckInOutViewModel_Factory(appPreferencesProvider, apolloClientProvider);
  }

  public static CheckInOutViewModel newInstance(AppPreferences appPreferences,
      ApolloClient apolloClient) {
    // Preferences come first and the client second, matching the order of the view model's
    // constructor arguments.
    return new CheckInOutViewModel(appPreferences, apolloClient);
  }

  @Override
  public CheckInOutViewModel get() {
    return newInstance(appPreferencesProvider.get(), apolloClientProvider.get());
  }
}
