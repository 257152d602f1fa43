/*
 * Builds InboxViewModel in two stages: constructor injection of preferences, the application
 * context, an ApolloClient and a NotificationSubscription, then field injection of a second
 * ApolloClient into sixAPI. Both ApolloClient providers share one type, so which client each
 * returns is decided by whoever creates the factory. Every get() call asks all five providers for
 * values and returns a new view model.
 */
package com.privivio.familyroom.ui.inbox;

import android.content.Context;

import com.privivio.familyroom.data.preferences.AppPreferences;

import com.apollographql.apollo.ApolloClient;
import unnamed.NotificationSubscription;
import javax.inject.Provider;

public final class InboxViewModel_Factory implements Provider {
  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<Context> applicationContextProvider;

  private final Provider<ApolloClient> apolloClientProvider;

  private final Provider<NotificationSubscription> notificationSubscriptionProvider;

  /**
   * Feeds the field-injected sixAPI, kept apart from apolloClientProvider, which goes to the
   * constructor.
   */
  private final Provider<ApolloClient> sixAPIProvider;

  public InboxViewModel_Factory(Provider<AppPreferences> appPreferencesProvider,
      Provider<Context> applicationContextProvider,
      Provider<ApolloClient> apolloClientProvider,
      Provider<NotificationSubscription> notificationSubscriptionProvider,
      Provider<ApolloClient> sixAPIProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.applicationContextProvider = applicationContextProvider;
    this.apolloClientProvider = apolloClientProvider;
    this.notificationSubscriptionProvider = notificationSubscriptionProvider;
    this.sixAPIProvider = sixAPIProvider;
  }

  @Override
  public InboxViewModel get() {
    // Four of the five providers are consumed here, in constructor parameter order.
    InboxViewModel instance = newInstance(appPreferencesProvider.get(), applicationContextProvider.get(), apolloClientProvider.get(), notificationSubscriptionProvider.get());
    // Runs after construction, so the constructor cannot see sixAPI; it is set before the instance
    // leaves get().
    InboxViewModel_MembersInjector.injectSixAPI(instance, sixAPIProvider.get());
    return instance;
  }

  public static InboxViewModel_Factory create(
      Provider<AppPreferences> appPreferencesProvider,
      Provider<Context> applicationContextProvider,
      Provider<ApolloClient> apolloClientProvider,
      Provider<NotificationSubscription> notificationSubscriptionProvider,
      Provider<ApolloClient> sixAPIProvider) {
    return new InboxViewModel_Factory(appPreferencesProvider, applicationContextProvider, apolloClientProvider, notificationSubscriptionProvider, sixAPIProvider);
  }

  /**
   * Covers only the constructor; a view model built here has sixAPI unset until injectSixAPI is
   * called.
   */
  public static InboxViewModel newInstance(AppPreferences appPreferences, Context applicationContext,
      ApolloClient apolloClient, NotificationSubscription notificationSubscription) {
    return new InboxViewModel(appPreferences, applicationContext, apolloClient, notificationSubscription);
  }
}
