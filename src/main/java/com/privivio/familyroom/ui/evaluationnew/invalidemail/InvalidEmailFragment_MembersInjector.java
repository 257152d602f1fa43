package com.privivio.familyroom.ui.evaluationnew.invalidemail;

import com.privivio.familyroom.data.preferences.AppPreferences;

import unnamed.mk6;
import unnamed.qs5;

public final class InvalidEmailFragment_MembersInjector implements qs5<InvalidEmailFragment> {
  private final mk6<AppPreferences> appPreferencesProvider;

  public InvalidEmailFragment_MembersInjector(mk6<AppPreferences> appPreferencesProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
  }

  public static qs5<InvalidEmailFragment> create(
      mk6<AppPreferences> appPreferencesProvider) {
    return new InvalidEmailFragment_MembersInjector(appPreferencesProvider);
  }

  @Override
  public void injectMembers(InvalidEmailFragment instance) {
    injectAppPreferences(instance, appPreferencesProvider.get());
  }

  public static void injectAppPreferences(InvalidEmailFragment instance,
      AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }
}
