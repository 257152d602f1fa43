/*
 * Fills BackdoorActivity's AppPreferences and Cleaner fields from two providers. injectMembers
 * asks each provider for a value on every call, so whether repeated injections get the same
 * objects depends on the providers passed in. The static setters let other code assign one field
 * directly, without an injector instance.
 */
package com.privivio.familyroom.ui.settings.backdoor;

import com.privivio.familyroom.data.preferences.AppPreferences;

import unnamed.Cleaner;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class BackdoorActivity_MembersInjector implements MembersInjector<BackdoorActivity> {
  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<Cleaner> cleanerProvider;

  public BackdoorActivity_MembersInjector(Provider<AppPreferences> appPreferencesProvider,
      Provider<Cleaner> cleanerProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.cleanerProvider = cleanerProvider;
  }

  public static MembersInjector<BackdoorActivity> create(
      Provider<AppPreferences> appPreferencesProvider, Provider<Cleaner> cleanerProvider) {
    return new BackdoorActivity_MembersInjector(appPreferencesProvider, cleanerProvider);
  }

  @Override
  public void injectMembers(BackdoorActivity instance) {
    // Preferences are fetched and set before the cleaner, and each provider is called here rather
    // than when the injector is constructed.
    injectAppPreferences(instance, appPreferencesProvider.get());
    injectCleaner(instance, cleanerProvider.get());
  }

  public static void injectAppPreferences(BackdoorActivity instance,
      AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }

  public static void injectCleaner(BackdoorActivity instance, Cleaner cleaner) {
    instance.cleaner = cleaner;
  }
}
