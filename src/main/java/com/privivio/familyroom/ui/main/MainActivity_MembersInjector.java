/*
 * Fills MainActivity's five injectable fields. The constructor or create() only stores the
 * providers. injectMembers calls get() on each provider in a fixed order and assigns the result
 * through the matching static setter. Because the setters are static, a field can also be set
 * alone. The assignments are direct, so the target fields must be visible from this package.
 */
package com.privivio.familyroom.ui.main;

import com.google.gson.Gson;
import com.privivio.familyroom.data.preferences.AppPreferences;
import com.privivio.familyroom.data.preferences.PreferenceSubscription;

import unnamed.AppAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<PreferenceSubscription> preferenceSubscriptionProvider;

  private final Provider<AppAnalytics> analyticsProvider;

  private final Provider<FirebaseCrashlytics> crashlyticsProvider;

  private final Provider<Gson> gsonProvider;

  public MainActivity_MembersInjector(Provider<AppPreferences> appPreferencesProvider,
      Provider<PreferenceSubscription> preferenceSubscriptionProvider,
      Provider<AppAnalytics> analyticsProvider, Provider<FirebaseCrashlytics> crashlyticsProvider,
      Provider<Gson> gsonProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.preferenceSubscriptionProvider = preferenceSubscriptionProvider;
    this.analyticsProvider = analyticsProvider;
    this.crashlyticsProvider = crashlyticsProvider;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<AppPreferences> appPreferencesProvider,
      Provider<PreferenceSubscription> preferenceSubscriptionProvider,
      Provider<AppAnalytics> analyticsProvider, Provider<FirebaseCrashlytics> crashlyticsProvider,
      Provider<Gson> gsonProvider) {
    // Equivalent to the constructor. No provider is queried until injectMembers runs.
    return new MainActivity_MembersInjector(appPreferencesProvider, preferenceSubscriptionProvider, analyticsProvider, crashlyticsProvider, gsonProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Each get() runs at injection time, so whether a field receives a shared or a fresh instance
    // depends on how that binding is scoped in the component.
    injectAppPreferences(instance, appPreferencesProvider.get());
    injectPreferenceSubscription(instance, preferenceSubscriptionProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectCrashlytics(instance, crashlyticsProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  /**
   * Plain assignment with no null check: passing null leaves the field null and overwrites any
   * earlier value.
   */
  public static void injectAppPreferences(MainActivity instance, AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }

  public static void injectPreferenceSubscription(MainActivity instance,
      PreferenceSubscription preferenceSubscription) {
    instance.preferenceSubscription = preferenceSubscription;
  }

  public static void injectAnalytics(MainActivity instance, AppAnalytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectCrashlytics(MainActivity instance, FirebaseCrashlytics crashlytics) {
    instance.crashlytics = crashlytics;
  }

  public static void injectGson(MainActivity instance, Gson gson) {
    instance.gson = gson;
  }
}
