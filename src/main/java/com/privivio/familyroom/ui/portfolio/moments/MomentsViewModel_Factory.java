/*
 * Creates MomentsViewModel instances from stored AppPreferences and ApolloClient providers. get
 * asks both providers for values on each call, preferences first, and passes them to newInstance,
 * which calls the constructor directly. create and the constructor just keep the providers, so
 * nothing is resolved until get runs.
 */
package com.privivio.familyroom.ui.portfolio.moments;

import com.privivio.familyroom.data.preferences.AppPreferences;

import com.apollographql.apollo.ApolloClient;
import javax.inject.Provider;

public final class MomentsViewModel_Factory implements Provider {
  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<ApolloClient> apolloClientProvider;

  public MomentsViewModel_Factory(Provider<AppPreferences> appPreferencesProvider,
      Provider<ApolloClient> apolloClientProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public MomentsViewModel get() {
    return newInstance(appPreferencesProvider.get(), apolloClientProvider.get());
  }

  public static MomentsViewModel_Factory create(Provider<AppPreferences> appPreferencesProvider,
      Provider<ApolloClient> apolloClientProvider) {
    return new MomentsViewModel_Factory(appPreferencesProvider, apolloClientProvider);
  }

  public static MomentsViewModel newInstance(AppPreferences appPreferences,
      ApolloClient apolloClient) {
    return new MomentsViewModel(appPreferences, apolloClient);
  }
}
