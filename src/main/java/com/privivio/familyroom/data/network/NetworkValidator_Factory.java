/*
 * Dagger provider for NetworkValidator that holds providers for app preferences, a preference
 * subscription and an Apollo GraphQL client. Each get() resolves all three and passes them to
 * newInstance, so every call yields a new validator. create wires the factory from providers, and
 * newInstance builds a validator from instances already resolved.
 */
package com.privivio.familyroom.data.network;

import com.privivio.familyroom.data.preferences.AppPreferences;
import com.privivio.familyroom.data.preferences.PreferenceSubscription;

import com.apollographql.apollo.ApolloClient;
import javax.inject.Provider;

public final class NetworkValidator_Factory implements Provider<NetworkValidator> {
  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<PreferenceSubscription> preferenceSubscriptionProvider;

  private final Provider<ApolloClient> apolloClientProvider;

  public NetworkValidator_Factory(Provider<AppPreferences> appPreferencesProvider,
      Provider<PreferenceSubscription> preferenceSubscriptionProvider,
      Provider<ApolloClient> apolloClientProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.preferenceSubscriptionProvider = preferenceSubscriptionProvider;
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public NetworkValidator get() {
    // The argument order must match the NetworkValidator constructor: preferences, then
    // subscription, then client.
    return newInstance(appPreferencesProvider.get(), preferenceSubscriptionProvider.get(), apolloClientProvider.get());
  }

  public static NetworkValidator_Factory create(Provider<AppPreferences> appPreferencesProvider,
      Provider<PreferenceSubscription> preferenceSubscriptionProvider,
      Provider<ApolloClient> apolloClientProvider) {
    return new NetworkValidator_Factory(appPreferencesProvider, preferenceSubscriptionProvider, apolloClientProvider);
  }

  public static NetworkValidator newInstance(AppPreferences appPreferences,
      PreferenceSubscription preferenceSubscription, ApolloClient apolloClient) {
    return new NetworkValidator(appPreferences, preferenceSubscription, apolloClient);
  }
}
