/*
 * Creates MainViewModel instances. get() first builds the view model through newInstance from six
 * constructor dependencies. It then sets three more fields through MainViewModel_MembersInjector's
 * static setters before returning it. Each get() call yields a new view model and calls every
 * provider once. Three providers share the ApolloClient type and differ only by position, so
 * argument order must stay aligned across the constructor, create, get and newInstance.
 */
package com.privivio.familyroom.ui.main;

import android.content.Context;

import com.google.gson.Gson;
import com.privivio.familyroom.data.network.NotificationLoggingAPI;
import com.privivio.familyroom.data.preferences.AppPreferences;

import com.apollographql.apollo.ApolloClient;
import javax.inject.Provider;
import unnamed.AppAnalytics;
import unnamed.NotificationSubscription;

public final class MainViewModel_Factory implements Provider<MainViewModel> {
  private final Provider<AppPreferences> appPreferencesProvider;

  /**
   * The first of three ApolloClient providers. A swap among apolloClientProvider, sixApiProvider
   * and authAPIProvider still compiles but wires the wrong client.
   */
  private final Provider<ApolloClient> apolloClientProvider;

  private final Provider<NotificationSubscription> notificationSubscriptionProvider;

  private final Provider<Context> applicationContextProvider;

  private final Provider<AppAnalytics> analyticsProvider;

  /**
   * Goes to the constructor as its sixth argument, sixApi.
   */
  private final Provider<ApolloClient> sixApiProvider;

  /**
   * Not a constructor argument; it is assigned to the authAPI field after construction.
   */
  private final Provider<ApolloClient> authAPIProvider;

  private final Provider<NotificationLoggingAPI> notificationLoggingAPIProvider;

  private final Provider<Gson> gsonProvider;

  public MainViewModel_Factory(Provider<AppPreferences> appPreferencesProvider,
      Provider<ApolloClient> apolloClientProvider,
      Provider<NotificationSubscription> notificationSubscriptionProvider,
      Provider<Context> applicationContextProvider, Provider<AppAnalytics> analyticsProvider,
      Provider<ApolloClient> sixApiProvider, Provider<ApolloClient> authAPIProvider,
      Provider<NotificationLoggingAPI> notificationLoggingAPIProvider,
      Provider<Gson> gsonProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.apolloClientProvider = apolloClientProvider;
    this.notificationSubscriptionProvider = notificationSubscriptionProvider;
    this.applicationContextProvider = applicationContextProvider;
    this.analyticsProvider = analyticsProvider;
    this.sixApiProvider = sixApiProvider;
    this.authAPIProvider = authAPIProvider;
    this.notificationLoggingAPIProvider = notificationLoggingAPIProvider;
    this.gsonProvider = gsonProvider;
  }

  public static MainViewModel_Factory create(
      Provider<AppPreferences> appPreferencesProvider,
      Provider<ApolloClient> apolloClientProvider,
      Provider<NotificationSubscription> notificationSubscriptionProvider,
      Provider<Context> applicationContextProvider, Provider<AppAnalytics> analyticsProvider,
      Provider<ApolloClient> sixApiProvider, Provider<ApolloClient> authAPIProvider,
      Provider<NotificationLoggingAPI> notificationLoggingAPIProvider,
      Provider<Gson> gsonProvider) {
    return new MainViewModel_Factory(appPreferencesProvider, apolloClientProvider, notificationSubscriptionProvider, applicationContextProvider, analyticsProvider, sixApiProvider, authAPIProvider, notificationLoggingAPIProvider, gsonProvider);
  }

  @Override
  public MainViewModel get() {
    // The constructor runs before any field injection, so authAPI, notificationLoggingAPI and gson
    // are still unset while the MainViewModel constructor executes.
    MainViewModel instance = newInstance(appPreferencesProvider.get(), apolloClientProvider.get(), notificationSubscriptionProvider.get(), applicationContextProvider.get(), analyticsProvider.get(), sixApiProvider.get());
    // Reuses the static setters instead of a MembersInjector instance, so no second set of
    // providers is needed here.
    MainViewModel_MembersInjector.injectAuthAPI(instance, authAPIProvider.get());
    MainViewModel_MembersInjector.injectNotificationLoggingAPI(instance, notificationLoggingAPIProvider.get());
    MainViewModel_MembersInjector.injectGson(instance, gsonProvider.get());
    return instance;
  }

  /**
   * Static so that a view model can be built from explicit values without providers. This path
   * sets none of the three injected fields.
   */
  public static MainViewModel newInstance(AppPreferences appPreferences,
      ApolloClient apolloClient, NotificationSubscription notificationSubscription,
      Context appContext, AppAnalytics analytics, ApolloClient sixApi) {
    return new MainViewModel(appPreferences, apolloClient, notificationSubscription, appContext, analytics, sixApi);
  }
}
