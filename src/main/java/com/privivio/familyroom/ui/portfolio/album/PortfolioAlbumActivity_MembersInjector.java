/*
 * Sets PortfolioAlbumActivity's analytics and gson fields from two stored providers. Each
 * injectMembers call asks both providers for a value, analytics first and then gson, and assigns
 * the values straight to the activity's fields. The static inject helpers let a caller that
 * already has a value set one field by itself. create and the constructor only store the
 * providers.
 */
package com.privivio.familyroom.ui.portfolio.album;

import com.google.gson.Gson;

import unnamed.AppAnalytics;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class PortfolioAlbumActivity_MembersInjector implements MembersInjector<PortfolioAlbumActivity> {
  private final Provider<AppAnalytics> analyticsProvider;

  private final Provider<Gson> gsonProvider;

  public PortfolioAlbumActivity_MembersInjector(Provider<AppAnalytics> analyticsProvider,
      Provider<Gson> gsonProvider) {
    this.analyticsProvider = analyticsProvider;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<PortfolioAlbumActivity> create(Provider<AppAnalytics> analyticsProvider,
      Provider<Gson> gsonProvider) {
    return new PortfolioAlbumActivity_MembersInjector(analyticsProvider, gsonProvider);
  }

  @Override
  public void injectMembers(PortfolioAlbumActivity instance) {
    injectAnalytics(instance, analyticsProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  public static void injectAnalytics(PortfolioAlbumActivity instance, AppAnalytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectGson(PortfolioAlbumActivity instance, Gson gson) {
    instance.gson = gson;
  }
}
