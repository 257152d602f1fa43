/*
 * Fills four fields of an ImageViewActivity: analytics, Gson, preferences and the OkHttp client.
 * It takes them from providers held since construction. injectMembers asks each provider for a
 * value at the moment of the call and hands it to a static setter. Each setter assigns the field
 * directly, so the fields must be reachable from this package. The setters can also be called
 * alone to set one field.
 */
package com.privivio.familyroom.ui.common;

import com.google.gson.Gson;
import com.privivio.familyroom.data.preferences.AppPreferences;

import okhttp3.OkHttpClient;

import unnamed.AppAnalytics;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ImageViewActivity_MembersInjector implements MembersInjector<ImageViewActivity> {
  private final Provider<AppAnalytics> analyticsProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public ImageViewActivity_MembersInjector(Provider<AppAnalytics> analyticsProvider,
      Provider<Gson> gsonProvider, Provider<AppPreferences> appPreferencesProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.analyticsProvider = analyticsProvider;
    this.gsonProvider = gsonProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  /**
   * Static entry point that only wraps the four providers; nothing is fetched until injectMembers
   * runs.
   */
  public static MembersInjector<ImageViewActivity> create(Provider<AppAnalytics> analyticsProvider,
      Provider<Gson> gsonProvider, Provider<AppPreferences> appPreferencesProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new ImageViewActivity_MembersInjector(analyticsProvider, gsonProvider, appPreferencesProvider, okHttpClientProvider);
  }

  @Override
  public void injectMembers(ImageViewActivity instance) {
    // Fixed order: analytics, Gson, preferences, client. If a provider throws, the fields after it
    // stay unset.
    injectAnalytics(instance, analyticsProvider.get());
    injectGson(instance, gsonProvider.get());
    injectAppPreferences(instance, appPreferencesProvider.get());
    injectOkHttpClient(instance, okHttpClientProvider.get());
  }

  public static void injectAnalytics(ImageViewActivity instance, AppAnalytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectGson(ImageViewActivity instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectAppPreferences(ImageViewActivity instance, AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }

  public static void injectOkHttpClient(ImageViewActivity instance, OkHttpClient okHttpClient) {
    instance.okHttpClient = okHttpClient;
  }
}
