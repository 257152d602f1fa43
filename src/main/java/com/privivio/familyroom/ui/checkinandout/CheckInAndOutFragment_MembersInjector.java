/*
 * Fills the appPreferences and gson fields of a CheckInAndOutFragment from two providers. Each
 * injectMembers call fetches one value from each provider and writes them in that order through
 * the static setters. Callers can also use the setters directly with values they already hold.
 */
package com.privivio.familyroom.ui.checkinandout;

import com.google.gson.Gson;
import com.privivio.familyroom.data.preferences.AppPreferences;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CheckInAndOutFragment_MembersInjector
    implements MembersInjector<CheckInAndOutFragment> {
  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<Gson> gsonProvider;

  public CheckInAndOutFragment_MembersInjector(Provider<AppPreferences> appPreferencesProvider,
      Provider<Gson> gsonProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<CheckInAndOutFragment> create(
      Provider<AppPreferences> appPreferencesProvider, Provider<Gson> gsonProvider) {
    return new CheckInAndOutFragment_MembersInjector(appPreferencesProvider, gsonProvider);
  }

  public void injectMembers(CheckInAndOutFragment instance) {
    injectAppPreferences(instance, appPreferencesProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  public static void injectAppPreferences(CheckInAndOutFragment instance,
      AppPreferences appPreferences) {
    // Assigns the field directly, so the field must be visible from this package. The value is not
    // checked for null.
    instance.appPreferences = appPreferences;
  }

  public static void injectGson(CheckInAndOutFragment instance, Gson gson) {
    instance.gson = gson;
  }
}
