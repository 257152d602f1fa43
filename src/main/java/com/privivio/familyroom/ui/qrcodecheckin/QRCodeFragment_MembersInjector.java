package com.privivio.familyroom.ui.qrcodecheckin;

import com.privivio.familyroom.data.preferences.AppPreferences;

import unnamed.mk6;
import unnamed.qs5;

public final class QRCodeFragment_MembersInjector implements qs5<QRCodeFragment> {
  private final mk6<AppPreferences> appPreferencesProvider;

  public QRCodeFragment_MembersInjector(mk6<AppPreferences> appPreferencesProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
  }

  public static qs5<QRCodeFragment> create(
      mk6<AppPreferences> appPreferencesProvider) {
    return new QRCodeFragment_MembersInjector(appPreferencesProvider);
  }

  @Override
  public void injectMembers(QRCodeFragment instance) {
    injectAppPreferences(instance, appPreferencesProvider.get());
  }

  public static void injectAppPreferences(QRCodeFragment instance,
      AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }
}
