package com.privivio.familyroom.ui.main;

import com.google.gson.Gson;
import com.privivio.familyroom.data.network.NotificationLoggingAPI;

import unnamed.ApolloClient;
import unnamed.MembersInjector;
import unnamed.Provider2;

public final class MainViewModel_MembersInjector implements MembersInjector<MainViewModel> {
  private final Provider2<ApolloClient> authAPIProvider;

  private final Provider2<NotificationLoggingAPI> notificationLoggingAPIProvider;

  private final Provider2<Gson> gsonProvider;

  public MainViewModel_MembersInjector(Provider2<ApolloClient> authAPIProvider,
      Provider2<NotificationLoggingAPI> notificationLoggingAPIProvider,
      Provider2<Gson> gsonProvider) {
    this.authAPIProvider = authAPIProvider;
    this.notificationLoggingAPIProvider = notificationLoggingAPIProvider;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<MainViewModel> create(
      Provider2<ApolloClient> authAPIProvider,
      Provider2<NotificationLoggingAPI> notificationLoggingAPIProvider,
      Provider2<Gson> gsonProvider) {
    return new MainViewModel_MembersInjector(authAPIProvider, notificationLoggingAPIProvider, gsonProvider);
  }

  @Override
  public void injectMembers(MainViewModel instance) {
    injectAuthAPI(instance, authAPIProvider.get());
    injectNotificationLoggingAPI(instance, notificationLoggingAPIProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  public static void injectAuthAPI(MainViewModel instance, ApolloClient authAPI) {
    instance.authAPI = authAPI;
  }

  public static void injectNotificationLoggingAPI(MainViewModel instance,
      NotificationLoggingAPI notificationLoggingAPI) {
    instance.notificationLoggingAPI = notificationLoggingAPI;
  }

  public static void injectGson(MainViewModel instance, Gson gson) {
    instance.gson = gson;
  }
}
