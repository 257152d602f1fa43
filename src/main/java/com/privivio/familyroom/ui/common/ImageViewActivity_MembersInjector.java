package com.privivio.familyroom.ui.common;

import com.google.gson.Gson;
import com.privivio.familyroom.data.preferences.AppPreferences;

import okhttp3.OkHttpClient;

import unnamed.Analytics;
import unnamed.MembersInjector;
import unnamed.Provider2;

public final class ImageViewActivity_MembersInjector implements MembersInjector<ImageViewActivity> {
  private final Provider2<Analytics> analyticsProvider;

  private final Provider2<Gson> gsonProvider;

  private final Provider2<AppPreferences> appPreferencesProvider;

  private final Provider2<OkHttpClient> okHttpClientProvider;

  public ImageViewActivity_MembersInjector(Provider2<Analytics> analyticsProvider,
      Provider2<Gson> gsonProvider, Provider2<AppPreferences> appPreferencesProvider,
      Provider2<OkHttpClient> okHttpClientProvider) {
    this.analyticsProvider = analyticsProvider;
    this.gsonProvider = gsonProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  public static MembersInjector<ImageViewActivity> create(Provider2<Analytics> analyticsProvider,
      Provider2<Gson> gsonProvider, Provider2<AppPreferences> appPreferencesProvider,
      Provider2<OkHttpClient> okHttpClientProvider) {
    return new ImageViewActivity_MembersInjector(analyticsProvider, gsonProvider, appPreferencesProvider, okHttpClientProvider);
  }

  @Override
  public void injectMembers(ImageViewActivity instance) {
    injectAnalytics(instance, analyticsProvider.get());
    injectGson(instance, gsonProvider.get());
    injectAppPreferences(instance, appPreferencesProvider.get());
    injectOkHttpClient(instance, okHttpClientProvider.get());
  }

  public static void injectAnalytics(ImageViewActivity instance, Analytics analytics) {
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
