package com.privivio.familyroom.ui.qrcodecheckin;

import com.privivio.familyroom.data.preferences.AppPreferences;

import unnamed.mk6;
import unnamed.qs5;

public final class PreviewFragment_MembersInjector implements qs5<PreviewFragment> {
  private final mk6<AppPreferences> appPreferencesProvider;

  public PreviewFragment_MembersInjector(mk6<AppPreferences> appPreferencesProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
  }

  public static qs5<PreviewFragment> create(
      mk6<AppPreferences> appPreferencesProvider) {
    return new PreviewFragment_MembersInjector(appPreferencesProvider);
  }

  @Override
  public void injectMembers(PreviewFragment instance) {
    injectAppPreferences(instance, appPreferencesProvider.get());
  }

  public static void injectAppPreferences(PreviewFragment instance,
      AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }
}
