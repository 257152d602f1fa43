package com.privivio.familyroom.ui.checkinandout;

import com.google.gson.Gson;
import com.privivio.familyroom.data.preferences.AppPreferences;

import unnamed.FieldInjector;
import unnamed.Provider2;

public final class CheckInAndOutFragment_MembersInjector
    implements FieldInjector<CheckInAndOutFragment> {
  private final Provider2<AppPreferences> appPreferencesProvider;

  private final Provider2<Gson> gsonProvider;

  public CheckInAndOutFragment_MembersInjector(Provider2<AppPreferences> appPreferencesProvider,
      Provider2<Gson> gsonProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.gsonProvider = gsonProvider;
  }

  public static FieldInjector<CheckInAndOutFragment> create(
      Provider2<AppPreferences> appPreferencesProvider, Provider2<Gson> gsonProvider) {
    return new CheckInAndOutFragment_MembersInjector(appPreferencesProvider, gsonProvider);
  }

  public void injectMembers(CheckInAndOutFragment instance) {
    injectAppPreferences(instance, appPreferencesProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  public static void injectAppPreferences(CheckInAndOutFragment instance,
      AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }

  public static void injectGson(CheckInAndOutFragment instance, Gson gson) {
    instance.gson = gson;
  }
}
