/*
 * Fills SettingsActivity's AppPreferences and Cleaner fields from two providers. injectMembers
 * asks each provider for a value on every call, so whether repeated injections get the same
 * objects depends on the providers passed in. The static setters let other code assign one field
 * directly, without an injector instance.
 */
package com.privivio.familyroom.ui.settings;

import com.privivio.familyroom.data.preferences.AppPreferences;

import unnamed.Cleaner;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {
  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<Cleaner> cleanerProvider;

  public SettingsActivity_MembersInjector(Provider<AppPreferences> appPreferencesProvider,
      Provider<Cleaner> cleanerProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.cleanerProvider = cleanerProvider;
  }

  public static MembersInjector<SettingsActivity> create(
      Provider<AppPreferences> appPreferencesProvider, Provider<Cleaner> cleanerProvider) {
    return new SettingsActivity_MembersInjector(appPreferencesProvider, cleanerProvider);
  }

  @Override
  public void injectMembers(SettingsActivity instance) {
    // Preferences are fetched and set before the cleaner, and each provider is called here rather
    // than when the injector is constructed.
    injectAppPreferences(instance, appPreferencesProvider.get());
    injectCleaner(instance, cleanerProvider.get());
  }

  public static void injectAppPreferences(SettingsActivity instance,
      AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }

  public static void injectCleaner(SettingsActivity instance, Cleaner cleaner) {
    instance.cleaner = cleaner;
  }
}
