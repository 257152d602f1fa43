/*
 * Sets the appPreferences field of an existing NewLoginActivity from a held AppPreferences
 * provider. injectMembers calls get once per injection and hands the result to the static setter.
 */
package com.privivio.familyroom.ui.login;

import com.privivio.familyroom.data.preferences.AppPreferences;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class NewLoginActivity_MembersInjector implements MembersInjector<NewLoginActivity> {
  private final Provider<AppPreferences> appPreferencesProvider;

  public NewLoginActivity_MembersInjector(Provider<AppPreferences> appPreferencesProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
  }

  public static MembersInjector<NewLoginActivity> create(
      Provider<AppPreferences> appPreferencesProvider) {
    return new NewLoginActivity_MembersInjector(appPreferencesProvider);
  }

  @Override
  public void injectMembers(NewLoginActivity instance) {
    // Calling get on every injection means the stored object depends on the provider's scoping.
    injectAppPreferences(instance, appPreferencesProvider.get());
  }

  public static void injectAppPreferences(NewLoginActivity instance,
      AppPreferences appPreferences) {
    // A direct field write, so appPreferences must be visible within the package in
    // NewLoginActivity.
    instance.appPreferences = appPreferences;
  }
}
