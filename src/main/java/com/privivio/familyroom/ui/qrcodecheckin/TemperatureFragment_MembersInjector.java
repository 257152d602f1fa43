/*
 * Sets the appPreferences field of a TemperatureFragment. injectMembers pulls a value from the
 * provider given at construction and passes it to the static injectAppPreferences, which also
 * works on its own when the caller already holds an AppPreferences.
 */
package com.privivio.familyroom.ui.qrcodecheckin;

import com.privivio.familyroom.data.preferences.AppPreferences;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class TemperatureFragment_MembersInjector implements MembersInjector<TemperatureFragment> {
  private final Provider<AppPreferences> appPreferencesProvider;

  public TemperatureFragment_MembersInjector(Provider<AppPreferences> appPreferencesProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
  }

  public static MembersInjector<TemperatureFragment> create(
      Provider<AppPreferences> appPreferencesProvider) {
    return new TemperatureFragment_MembersInjector(appPreferencesProvider);
  }

  @Override
  public void injectMembers(TemperatureFragment instance) {
    // A fresh get on the provider happens for each injection, so whether instances receive the
    // same object depends on the provider's binding.
    injectAppPreferences(instance, appPreferencesProvider.get());
  }

  public static void injectAppPreferences(TemperatureFragment instance,
      AppPreferences appPreferences) {
    // The field is assigned directly, so TemperatureFragment.appPreferences must not be private.
    instance.appPreferences = appPreferences;
  }
}
