/*
 * Builds NewsViewModel from four providers. get pulls one value from each provider and passes them
 * to newInstance, so every call yields a new view model with fresh lookups; newInstance serves
 * callers that already hold the values.
 */
package com.privivio.familyroom.ui.news;

import com.apollographql.apollo.ApolloClient;
import com.google.gson.Gson;
import com.privivio.familyroom.data.preferences.AppPreferences;

import javax.inject.Provider;

public final class NewsViewModel_Factory implements Provider<NewsViewModel> {
  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<ApolloClient> sixAPIProvider;

  private final Provider<ApolloClient> apolloClientProvider;

  private final Provider<Gson> gsonProvider;

  public NewsViewModel_Factory(Provider<AppPreferences> appPreferencesProvider,
      Provider<ApolloClient> sixAPIProvider, Provider<ApolloClient> apolloClientProvider,
      Provider<Gson> gsonProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.sixAPIProvider = sixAPIProvider;
    this.apolloClientProvider = apolloClientProvider;
    this.gsonProvider = gsonProvider;
  }

  public static NewsViewModel_Factory create(Provider<AppPreferences> appPreferencesProvider,
      Provider<ApolloClient> sixAPIProvider, Provider<ApolloClient> apolloClientProvider,
      Provider<Gson> gsonProvider) {
    return new NewsViewModel_Factory(appPreferencesProvider, sixAPIProvider, apolloClientProvider, gsonProvider);
  }

  @Override
  public NewsViewModel get() {
    // Both ApolloClient arguments share a type, so only their order separates the sixAPI client
    // (second) from the other client (third), and swapping them would still compile.
    return newInstance(appPreferencesProvider.get(), sixAPIProvider.get(), apolloClientProvider.get(), gsonProvider.get());
  }

  public static NewsViewModel newInstance(AppPreferences appPreferences, ApolloClient sixAPI,
      ApolloClient apolloClient, Gson gson) {
    return new NewsViewModel(appPreferences, sixAPI, apolloClient, gson);
  }
}
