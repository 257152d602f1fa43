/*
 * Sets NewsFragment's injected fields from two providers. injectMembers pulls a fresh value from
 * each provider on every call and hands it to the static setters, which write the fields directly,
 * so those fields must be visible to this package and not final.
 */
package com.privivio.familyroom.ui.news;

import com.google.gson.Gson;
import com.privivio.familyroom.data.preferences.AppPreferences;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class NewsFragment_MembersInjector implements MembersInjector<NewsFragment> {
  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<Gson> gsonProvider;

  public NewsFragment_MembersInjector(Provider<AppPreferences> appPreferencesProvider,
      Provider<Gson> gsonProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<NewsFragment> create(
      Provider<AppPreferences> appPreferencesProvider, Provider<Gson> gsonProvider) {
    return new NewsFragment_MembersInjector(appPreferencesProvider, gsonProvider);
  }

  @Override
  public void injectMembers(NewsFragment instance) {
    injectAppPreferences(instance, appPreferencesProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  /**
   * The static setters also let a caller assign one field from a value it already holds.
   */
  public static void injectAppPreferences(NewsFragment instance, AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }

  public static void injectGson(NewsFragment instance, Gson gson) {
    instance.gson = gson;
  }
}
