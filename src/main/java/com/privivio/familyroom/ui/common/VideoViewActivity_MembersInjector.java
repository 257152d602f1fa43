package com.privivio.familyroom.ui.common;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;

import unnamed.Analytics;
import unnamed.MembersInjector;
import unnamed.Provider2;

public final class VideoViewActivity_MembersInjector implements MembersInjector<VideoViewActivity> {
  private final Provider2<Analytics> analyticsProvider;

  private final Provider2<Gson> gsonProvider;

  private final Provider2<OkHttpClient> okHttpClientProvider;

  public VideoViewActivity_MembersInjector(Provider2<Analytics> analyticsProvider,
      Provider2<Gson> gsonProvider, Provider2<OkHttpClient> okHttpClientProvider) {
    this.analyticsProvider = analyticsProvider;
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  public static MembersInjector<VideoViewActivity> create(Provider2<Analytics> analyticsProvider,
      Provider2<Gson> gsonProvider, Provider2<OkHttpClient> okHttpClientProvider) {
    return new VideoViewActivity_MembersInjector(analyticsProvider, gsonProvider, okHttpClientProvider);
  }

  @Override
  public void injectMembers(VideoViewActivity instance) {
    injectAnalytics(instance, analyticsProvider.get());
    injectGson(instance, gsonProvider.get());
    injectOkHttpClient(instance, okHttpClientProvider.get());
  }

  public static void injectAnalytics(VideoViewActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectGson(VideoViewActivity instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectOkHttpClient(VideoViewActivity instance, OkHttpClient okHttpClient) {
    instance.okHttpClient = okHttpClient;
  }
}
