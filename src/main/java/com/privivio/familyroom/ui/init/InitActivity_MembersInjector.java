/*
 * Sets InitActivity's appPreferences field. injectMembers fetches a value from the stored provider
 * on each call, while the static injectAppPreferences assigns a value given by the caller.
 */
package com.privivio.familyroom.ui.init;

import com.privivio.familyroom.data.preferences.AppPreferences;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class InitActivity_MembersInjector implements MembersInjector<InitActivity> {
  private final Provider<AppPreferences> appPreferencesProvider;

  public InitActivity_MembersInjector(Provider<AppPreferences> appPreferencesProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
  }

  public static MembersInjector<InitActivity> create(Provider<AppPreferences> appPreferencesProvider) {
    return new InitActivity_MembersInjector(appPreferencesProvider);
  }

  @Override
  public void injectMembers(InitActivity instance) {
    // Each call asks the provider again, so whether activities share one preferences object
    // depends on the provider, not on this class.
    injectAppPreferences(instance, appPreferencesProvider.get());
  }

  public static void injectAppPreferences(InitActivity instance, AppPreferences appPreferences) {
    // Writes the field directly, so it must be visible from this package.
    instance.appPreferences = appPreferences;
  }
}
