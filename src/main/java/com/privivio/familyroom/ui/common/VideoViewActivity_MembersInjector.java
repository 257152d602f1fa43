/*
 * Fills three fields of a VideoViewActivity (analytics, Gson and the OkHttp client) from providers
 * kept since construction. injectMembers asks each provider for a value per call and hands it to a
 * static setter that assigns the field directly. The setters can also be used on their own.
 */
package com.privivio.familyroom.ui.common;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;

import unnamed.AppAnalytics;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class VideoViewActivity_MembersInjector implements MembersInjector<VideoViewActivity> {
  private final Provider<AppAnalytics> analyticsProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public VideoViewActivity_MembersInjector(Provider<AppAnalytics> analyticsProvider,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.analyticsProvider = analyticsProvider;
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  /**
   * Only stores the providers; nothing is fetched until injectMembers runs.
   */
  public static MembersInjector<VideoViewActivity> create(Provider<AppAnalytics> analyticsProvider,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new VideoViewActivity_MembersInjector(analyticsProvider, gsonProvider, okHttpClientProvider);
  }

  @Override
  public void injectMembers(VideoViewActivity instance) {
    // Fixed order. A throwing provider leaves every later field unset.
    injectAnalytics(instance, analyticsProvider.get());
    injectGson(instance, gsonProvider.get());
    injectOkHttpClient(instance, okHttpClientProvider.get());
  }

  public static void injectAnalytics(VideoViewActivity instance, AppAnalytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectGson(VideoViewActivity instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectOkHttpClient(VideoViewActivity instance, OkHttpClient okHttpClient) {
    instance.okHttpClient = okHttpClient;
  }
}
