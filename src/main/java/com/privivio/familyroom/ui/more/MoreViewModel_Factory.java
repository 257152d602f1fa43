/*
 * Builds a new MoreViewModel on each get() call by passing preferences and two ApolloClient
 * instances straight to its constructor through newInstance. No field injection follows.
 */
package com.privivio.familyroom.ui.more;

import com.privivio.familyroom.data.preferences.AppPreferences;

import com.apollographql.apollo.ApolloClient;
import javax.inject.Provider;

public final class MoreViewModel_Factory implements Provider<MoreViewModel> {
  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<ApolloClient> apolloClientProvider;

  /**
   * Same type as apolloClientProvider, so only argument position separates them; swapping them
   * compiles but gives the view model the wrong client.
   */
  private final Provider<ApolloClient> pcfAPIProvider;

  public MoreViewModel_Factory(Provider<AppPreferences> appPreferencesProvider,
      Provider<ApolloClient> apolloClientProvider, Provider<ApolloClient> pcfAPIProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.apolloClientProvider = apolloClientProvider;
    this.pcfAPIProvider = pcfAPIProvider;
  }

  public static MoreViewModel_Factory create(Provider<AppPreferences> appPreferencesProvider,
      Provider<ApolloClient> apolloClientProvider, Provider<ApolloClient> pcfAPIProvider) {
    return new MoreViewModel_Factory(appPreferencesProvider, apolloClientProvider, pcfAPIProvider);
  }

  @Override
  public MoreViewModel get() {
    return newInstance(appPreferencesProvider.get(), apolloClientProvider.get(), pcfAPIProvider.get());
  }

  public static MoreViewModel newInstance(AppPreferences appPreferences,
      ApolloClient apolloClient, ApolloClient pcfAPI) {
    // The parameter order must match the MoreViewModel constructor, because both clients share one
    // type.
    return new MoreViewModel(appPreferences, apolloClient, pcfAPI);
  }
}
