/*
 * Builds FeesViewModel instances for dependency injection. The instance form holds four Providers
 * and resolves them on every get(). The static newInstance builds a view model from values that
 * are already resolved. Two of the providers supply ApolloClient objects, kept apart as
 * apolloClientProvider and pcfAPIProvider.
 */
package com.privivio.familyroom.ui.fees;

import com.privivio.familyroom.data.preferences.AppPreferences;

import com.apollographql.apollo.ApolloClient;
import javax.inject.Provider;
import unnamed.NotificationSubscription;

public final class FeesViewModel_Factory implements Provider<FeesViewModel> {
  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<ApolloClient> apolloClientProvider;

  private final Provider<NotificationSubscription> notificationSubscriptionProvider;

  /**
   * A second ApolloClient source, separate from apolloClientProvider. The two sit in distinct
   * constructor slots and must not be swapped, since both have the same type and the compiler
   * would not catch it.
   */
  private final Provider<ApolloClient> pcfAPIProvider;

  public FeesViewModel_Factory(Provider<AppPreferences> appPreferencesProvider,
      Provider<ApolloClient> apolloClientProvider,
      Provider<NotificationSubscription> notificationSubscriptionProvider,
      Provider<ApolloClient> pcfAPIProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.apolloClientProvider = apolloClientProvider;
    this.notificationSubscriptionProvider = notificationSubscriptionProvider;
    this.pcfAPIProvider = pcfAPIProvider;
  }

  @Override
  public FeesViewModel get() {
    // Resolves all four providers in argument order on each call and never caches the result, so
    // every get() yields a new FeesViewModel.
    return newInstance(appPreferencesProvider.get(), apolloClientProvider.get(), notificationSubscriptionProvider.get(), pcfAPIProvider.get());
  }

  public static FeesViewModel_Factory create(Provider<AppPreferences> appPreferencesProvider,
      Provider<ApolloClient> apolloClientProvider,
      Provider<NotificationSubscription> notificationSubscriptionProvider,
      Provider<ApolloClient> pcfAPIProvider) {
    return new FeesViewModel_Factory(appPreferencesProvider, apolloClientProvider, notificationSubscriptionProvider, pcfAPIProvider);
  }

  /**
   * Lets callers that already hold the four dependencies skip the providers. The argument order
   * must match the FeesViewModel constructor.
   */
  public static FeesViewModel newInstance(AppPreferences appPreferences, ApolloClient apolloClient,
      NotificationSubscription notificationSubscription, ApolloClient pcfAPI) {
    return new FeesViewModel(appPreferences, apolloClient, notificationSubscription, pcfAPI);
  }
}
