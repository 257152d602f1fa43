/*
 * Builds GoalsViewModel instances from an ApolloClient and AppPreferences held behind two
 * providers. The providers are only queried inside get(), so each get() call pulls current values
 * and constructs a new view model. newInstance lets a caller that already holds both dependencies
 * skip the providers.
 */
package com.privivio.familyroom.ui.goals;

import com.privivio.familyroom.data.preferences.AppPreferences;

import com.apollographql.apollo.ApolloClient;
import javax.inject.Provider;

public final class GoalsViewModel_Factory implements Provider {
  private final Provider<ApolloClient> apolloClientProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  public GoalsViewModel_Factory(Provider<ApolloClient> apolloClientProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.apolloClientProvider = apolloClientProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public GoalsViewModel get() {
    // Arguments are fetched in the constructor's parameter order; nothing is cached between calls.
    return newInstance(apolloClientProvider.get(), appPreferencesProvider.get());
  }

  /**
   * Static shorthand for the constructor.
   */
  public static GoalsViewModel_Factory create(Provider<ApolloClient> apolloClientProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new GoalsViewModel_Factory(apolloClientProvider, appPreferencesProvider);
  }

  public static GoalsViewModel newInstance(ApolloClient apolloClient,
      AppPreferences appPreferences) {
    return new GoalsViewModel(apolloClient, appPreferences);
  }
}
