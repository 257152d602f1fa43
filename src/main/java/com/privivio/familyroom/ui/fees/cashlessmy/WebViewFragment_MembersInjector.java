/*
 * Fills a WebViewFragment's appPreferences and analytics fields from two Providers, resolving each
 * one when injectMembers runs. The static setters let other injection code assign a single field
 * from a value it already holds.
 */
package com.privivio.familyroom.ui.fees.cashlessmy;

import com.privivio.familyroom.data.preferences.AppPreferences;

import unnamed.AppAnalytics;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class WebViewFragment_MembersInjector implements MembersInjector<WebViewFragment> {
  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<AppAnalytics> analyticsProvider;

  public WebViewFragment_MembersInjector(Provider<AppPreferences> appPreferencesProvider,
      Provider<AppAnalytics> analyticsProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<WebViewFragment> create(
      Provider<AppPreferences> appPreferencesProvider, Provider<AppAnalytics> analyticsProvider) {
    return new WebViewFragment_MembersInjector(appPreferencesProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(WebViewFragment instance) {
    // Preferences are assigned before analytics, and each provider is asked exactly once for each
    // fragment that is injected.
    injectAppPreferences(instance, appPreferencesProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectAppPreferences(WebViewFragment instance, AppPreferences appPreferences) {
    // Writes the field directly, so it must stay non-private and visible in this package.
    instance.appPreferences = appPreferences;
  }

  public static void injectAnalytics(WebViewFragment instance, AppAnalytics analytics) {
    instance.analytics = analytics;
  }
}
