/*
 * Sets the fields TimeTableFragment receives through injection. injectMembers pulls an
 * AppPreferences and a Gson from their providers on every call and hands each to a static setter
 * that writes the field directly.
 */
package com.privivio.familyroom.ui.timetable;

import com.google.gson.Gson;
import com.privivio.familyroom.data.preferences.AppPreferences;

import dagger.MembersInjector;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TimeTableFragment_MembersInjector implements MembersInjector<TimeTableFragment> {
  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<Gson> gsonProvider;

  public TimeTableFragment_MembersInjector(Provider<AppPreferences> appPreferencesProvider,
      Provider<Gson> gsonProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<TimeTableFragment> create(
      Provider<AppPreferences> appPreferencesProvider, Provider<Gson> gsonProvider) {
    return new TimeTableFragment_MembersInjector(appPreferencesProvider, gsonProvider);
  }

  @Override
  public void injectMembers(TimeTableFragment instance) {
    injectAppPreferences(instance, appPreferencesProvider.get());
    // Preferences are set first and Gson second, so a provider that throws leaves only the earlier
    // field filled.
    injectGson(instance, gsonProvider.get());
  }

  public static void injectAppPreferences(TimeTableFragment instance,
      AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }

  // Assigns the field directly, so TimeTableFragment.gson must stay visible to this package.
  public static void injectGson(TimeTableFragment instance, Gson gson) {
    instance.gson = gson;
  }
}
