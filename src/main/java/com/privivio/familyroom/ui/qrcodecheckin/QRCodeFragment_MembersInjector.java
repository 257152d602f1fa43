/*
 * Sets the appPreferences field of a QRCodeFragment. injectMembers takes a value from the stored
 * provider and hands it to the static injectAppPreferences, which can also be called with a value
 * obtained some other way.
 */
package com.privivio.familyroom.ui.qrcodecheckin;

import com.privivio.familyroom.data.preferences.AppPreferences;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class QRCodeFragment_MembersInjector implements MembersInjector<QRCodeFragment> {
  private final Provider<AppPreferences> appPreferencesProvider;

  public QRCodeFragment_MembersInjector(Provider<AppPreferences> appPreferencesProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
  }

  public static MembersInjector<QRCodeFragment> create(
      Provider<AppPreferences> appPreferencesProvider) {
    return new QRCodeFragment_MembersInjector(appPreferencesProvider);
  }

  @Override
  public void injectMembers(QRCodeFragment instance) {
    // The provider is consulted on every injection, so whether instances share one AppPreferences
    // depends on how it is bound.
    injectAppPreferences(instance, appPreferencesProvider.get());
  }

  public static void injectAppPreferences(QRCodeFragment instance,
      AppPreferences appPreferences) {
    // Direct field write, so QRCodeFragment.appPreferences must be accessible from this package.
    instance.appPreferences = appPreferences;
  }
}
