package com.privivio.familyroom.ui.main;

import android.content.Context;

import com.google.gson.Gson;
import com.privivio.familyroom.data.network.NotificationLoggingAPI;
import com.privivio.familyroom.data.preferences.AppPreferences;

import unnamed.ApolloClient;
import unnamed.Analytics;
import unnamed.NotificationSubscription;
import unnamed.Provider2;

public final class MainViewModel_Factory implements Provider2<MainViewModel> {
  private final Provider2<AppPreferences> appPreferencesProvider;

  private final Provider2<ApolloClient> apolloClientProvider;

  private final Provider2<NotificationSubscription> notificationSubscriptionProvider;

  private final Provider2<Context> applicationContextProvider;

  private final Provider2<Analytics> analyticsProvider;

  private final Provider2<ApolloClient> sixApiProvider;

  private final Provider2<ApolloClient> authAPIProvider;

  private final Provider2<NotificationLoggingAPI> notificationLoggingAPIProvider;

  private final Provider2<Gson> gsonProvider;

  public MainViewModel_Factory(Provider2<AppPreferences> appPreferencesProvider,
      Provider2<ApolloClient> apolloClientProvider,
      Provider2<NotificationSubscription> notificationSubscriptionProvider,
      Provider2<Context> applicationContextProvider, Provider2<Analytics> analyticsProvider,
      Provider2<ApolloClient> sixApiProvider, Provider2<ApolloClient> authAPIProvider,
      Provider2<NotificationLoggingAPI> notificationLoggingAPIProvider,
      Provider2<Gson> gsonProvider) {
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
      Provider2<AppPreferences> appPreferencesProvider,
      Provider2<ApolloClient> apolloClientProvider,
      Provider2<NotificationSubscription> notificationSubscriptionProvider,
      Provider2<Context> applicationContextProvider, Provider2<Analytics> analyticsProvider,
      Provider2<ApolloClient> sixApiProvider, Provider2<ApolloClient> authAPIProvider,
      Provider2<NotificationLoggingAPI> notificationLoggingAPIProvider,
      Provider2<Gson> gsonProvider) {
    return new MainViewModel_Factory(appPreferencesProvider, apolloClientProvider, notificationSubscriptionProvider, applicationContextProvider, analyticsProvider, sixApiProvider, authAPIProvider, notificationLoggingAPIProvider, gsonProvider);
  }

  @Override
  public MainViewModel get() {
    MainViewModel instance = newInstance(appPreferencesProvider.get(), apolloClientProvider.get(), notificationSubscriptionProvider.get(), applicationContextProvider.get(), analyticsProvider.get(), sixApiProvider.get());
    MainViewModel_MembersInjector.injectAuthAPI(instance, authAPIProvider.get());
    MainViewModel_MembersInjector.injectNotificationLoggingAPI(instance, notificationLoggingAPIProvider.get());
    MainViewModel_MembersInjector.injectGson(instance, gsonProvider.get());
    return instance;
  }

  public static MainViewModel newInstance(AppPreferences appPreferences,
      ApolloClient apolloClient, NotificationSubscription notificationSubscription,
      Context appContext, Analytics analytics, ApolloClient sixApi) {
    return new MainViewModel(appPreferences, apolloClient, notificationSubscription, appContext, analytics, sixApi);
  }
}
