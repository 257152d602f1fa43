package com.privivio.familyroom.ui.qrcodecheckin;

import com.privivio.familyroom.data.preferences.AppPreferences;

import unnamed.mk6;
import unnamed.qs5;

public final class TemperatureFragment_MembersInjector implements qs5<TemperatureFragment> {
  private final mk6<AppPreferences> appPreferencesProvider;

  public TemperatureFragment_MembersInjector(mk6<AppPreferences> appPreferencesProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
  }

  public static qs5<TemperatureFragment> create(
      mk6<AppPreferences> appPreferencesProvider) {
    return new TemperatureFragment_MembersInjector(appPreferencesProvider);
  }

  @Override
  public void injectMembers(TemperatureFragment instance) {
    injectAppPreferences(instance, appPreferencesProvider.get());
  }

  public static void injectAppPreferences(TemperatureFragment instance,
      AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }
}
