/*
 * Sets the three field-injected dependencies of MainViewModel. injectMembers calls each provider
 * once, in order, and assigns the result through a static setter. MainViewModel_Factory.get calls
 * these same static setters directly after construction.
 */
package com.privivio.familyroom.ui.main;

import com.google.gson.Gson;
import com.privivio.familyroom.data.network.NotificationLoggingAPI;

import com.apollographql.apollo.ApolloClient;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class MainViewModel_MembersInjector implements MembersInjector<MainViewModel> {
  /**
   * Holds an ApolloClient that is distinguished from other clients only by which provider the
   * caller passes in.
   */
  private final Provider<ApolloClient> authAPIProvider;

  private final Provider<NotificationLoggingAPI> notificationLoggingAPIProvider;

  private final Provider<Gson> gsonProvider;

  public MainViewModel_MembersInjector(Provider<ApolloClient> authAPIProvider,
      Provider<NotificationLoggingAPI> notificationLoggingAPIProvider,
      Provider<Gson> gsonProvider) {
    this.authAPIProvider = authAPIProvider;
    this.notificationLoggingAPIProvider = notificationLoggingAPIProvider;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<MainViewModel> create(
      Provider<ApolloClient> authAPIProvider,
      Provider<NotificationLoggingAPI> notificationLoggingAPIProvider,
      Provider<Gson> gsonProvider) {
    return new MainViewModel_MembersInjector(authAPIProvider, notificationLoggingAPIProvider, gsonProvider);
  }

  @Override
  public void injectMembers(MainViewModel instance) {
    // Runs after the view model exists, so these fields are unset during its constructor.
    injectAuthAPI(instance, authAPIProvider.get());
    injectNotificationLoggingAPI(instance, notificationLoggingAPIProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  public static void injectAuthAPI(MainViewModel instance, ApolloClient authAPI) {
    // Direct assignment with no null check; a later call overwrites the previous client.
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
