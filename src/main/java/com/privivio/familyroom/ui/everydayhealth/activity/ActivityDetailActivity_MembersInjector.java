/*
 * Sets the AppPreferences field of an ActivityDetailActivity, pulling a value from the held
 * Provider on every injectMembers call rather than caching one.
 */
package com.privivio.familyroom.ui.everydayhealth.activity;

import com.privivio.familyroom.data.preferences.AppPreferences;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ActivityDetailActivity_MembersInjector implements MembersInjector<ActivityDetailActivity> {
  /**
   * A provider, not a value, so each injection asks it again and its binding decides whether
   * instances are shared.
   */
  private final Provider<AppPreferences> appPreferencesProvider;

  public ActivityDetailActivity_MembersInjector(Provider<AppPreferences> appPreferencesProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
  }

  public static MembersInjector<ActivityDetailActivity> create(
      Provider<AppPreferences> appPreferencesProvider) {
    return new ActivityDetailActivity_MembersInjector(appPreferencesProvider);
  }

  @Override
  public void injectMembers(ActivityDetailActivity instance) {
    injectAppPreferences(instance, appPreferencesProvider.get());
  }

  /**
   * Writes straight to the field, so that field cannot be private, and no null check is made on
   * the value.
   */
  public static void injectAppPreferences(ActivityDetailActivity instance,
      AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }
}
