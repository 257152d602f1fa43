/*
 * Builds PortfolioViewModel instances from two stored providers. On every call, get pulls a fresh
 * AppPreferences and ApolloClient from those providers and passes them to newInstance. create and
 * the constructor only keep the providers, so nothing is resolved until get runs. newInstance lets
 * a caller that already holds both values build the view model directly.
 */
package com.privivio.familyroom.ui.portfolio;

import com.privivio.familyroom.data.preferences.AppPreferences;

import com.apollographql.apollo.ApolloClient;
import javax.inject.Provider;

public final class PortfolioViewModel_Factory implements Provider {
  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<ApolloClient> apolloClientProvider;

  public PortfolioViewModel_Factory(Provider<AppPreferences> appPreferencesProvider,
      Provider<ApolloClient> apolloClientProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public PortfolioViewModel get() {
    return newInstance(appPreferencesProvider.get(), apolloClientProvider.get());
  }

  public static PortfolioViewModel_Factory create(Provider<AppPreferences> appPreferencesProvider,
      Provider<ApolloClient> apolloClientProvider) {
    return new PortfolioViewModel_Factory(appPreferencesProvider, apolloClientProvider);
  }

  public static PortfolioViewModel newInstance(AppPreferences appPreferences,
      ApolloClient apolloClient) {
    return new PortfolioViewModel(appPreferences, apolloClient);
  }
}
