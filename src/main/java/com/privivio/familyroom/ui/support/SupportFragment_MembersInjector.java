package com.privivio.familyroom.ui.support;

import com.privivio.familyroom.data.preferences.AppPreferences;

import unnamed.MembersInjector;
import unnamed.Provider2;

public final class SupportFragment_MembersInjector implements MembersInjector<SupportFragment> {
  private final Provider2<AppPreferences> appPreferencesProvider;

  public SupportFragment_MembersInjector(Provider2<AppPreferences> appPreferencesProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
  }

  public static MembersInjector<SupportFragment> create(
      Provider2<AppPreferences> appPreferencesProvider) {
    return new SupportFragment_MembersInjector(appPreferencesProvider);
  }

  @Override
  public void injectMembers(SupportFragment instance) {
    injectAppPreferences(instance, appPreferencesProvider.get());
  }

  public static void injectAppPreferences(SupportFragment instance,
      AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }
}
