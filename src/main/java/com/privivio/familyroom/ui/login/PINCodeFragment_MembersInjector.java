/*
 * Sets the appPreferences field of an existing PINCodeFragment. injectMembers calls get on the
 * held provider once per injection and passes the result to the static setter.
 */
package com.privivio.familyroom.ui.login;

import com.privivio.familyroom.data.preferences.AppPreferences;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PINCodeFragment_MembersInjector implements MembersInjector<PINCodeFragment> {
  private final Provider<AppPreferences> appPreferencesProvider;

  public PINCodeFragment_MembersInjector(Provider<AppPreferences> appPreferencesProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
  }

  public static MembersInjector<PINCodeFragment> create(
      Provider<AppPreferences> appPreferencesProvider) {
    return new PINCodeFragment_MembersInjector(appPreferencesProvider);
  }

  @Override
  public void injectMembers(PINCodeFragment instance) {
    // A fresh get on each call, so sharing across fragments depends on the provider's scope.
    injectAppPreferences(instance, appPreferencesProvider.get());
  }

  public static void injectAppPreferences(PINCodeFragment instance,
      AppPreferences appPreferences) {
    // A direct field write, so appPreferences must be visible within the package in
    // PINCodeFragment.
    instance.appPreferences = appPreferences;
  }
}
