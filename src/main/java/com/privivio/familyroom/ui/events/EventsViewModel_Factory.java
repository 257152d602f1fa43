/*
 * Builds EventsViewModel instances from two providers, AppPreferences and ApolloClient. get()
 * pulls one value from each provider and passes both to newInstance, which calls the constructor,
 * so every get() returns a new view model.
 */
package com.privivio.familyroom.ui.events;

import com.privivio.familyroom.data.preferences.AppPreferences;

import com.apollographql.apollo.ApolloClient;
import javax.inject.Provider;

public final class EventsViewModel_Factory implements Provider {
  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<ApolloClient> apolloClientProvider;

  public EventsViewModel_Factory(Provider<AppPreferences> appPreferencesProvider,
      Provider<ApolloClient> apolloClientProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public EventsViewModel get() {
    // The providers are read in this order, appPreferences first, so it matches the constructor's
    // parameter order.
    return newInstance(appPreferencesProvider.get(), apolloClientProvider.get());
  }

  public static EventsViewModel_Factory create(Provider<AppPreferences> appPreferencesProvider,
      Provider<ApolloClient> apolloClientProvider) {
    return new EventsViewModel_Factory(appPreferencesProvider, apolloClientProvider);
  }

  public static EventsViewModel newInstance(AppPreferences appPreferences,
      ApolloClient apolloClient) {
    return new EventsViewModel(appPreferences, apolloClient);
  }
}
