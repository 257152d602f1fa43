/*
 * Sets the appPreferences field of an existing PasswordLoginFragment. injectMembers asks the held
 * provider once per injection and passes the result to the static setter, which can also be called
 * directly.
 */
package com.privivio.familyroom.ui.login;

import com.privivio.familyroom.data.preferences.AppPreferences;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PasswordLoginFragment_MembersInjector implements MembersInjector<PasswordLoginFragment> {
  private final Provider<AppPreferences> appPreferencesProvider;

  public PasswordLoginFragment_MembersInjector(Provider<AppPreferences> appPreferencesProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
  }

  public static MembersInjector<PasswordLoginFragment> create(
      Provider<AppPreferences> appPreferencesProvider) {
    return new PasswordLoginFragment_MembersInjector(appPreferencesProvider);
  }

  @Override
  public void injectMembers(PasswordLoginFragment instance) {
    // Each injection calls get again, so whether fragments share one AppPreferences depends on the
    // provider.
    injectAppPreferences(instance, appPreferencesProvider.get());
  }

  public static void injectAppPreferences(PasswordLoginFragment instance,
      AppPreferences appPreferences) {
    // Stores the argument without a null check; the field cannot be private in
    // PasswordLoginFragment.
    instance.appPreferences = appPreferences;
  }
}
