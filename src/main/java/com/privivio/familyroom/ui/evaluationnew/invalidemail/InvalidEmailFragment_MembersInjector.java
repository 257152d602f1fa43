/*
 * Fills InvalidEmailFragment's appPreferences field from a Provider. injectMembers draws one value
 * from the provider on each call and writes it directly into the field, so the field must be
 * visible from this package.
 */
package com.privivio.familyroom.ui.evaluationnew.invalidemail;

import com.privivio.familyroom.data.preferences.AppPreferences;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class InvalidEmailFragment_MembersInjector implements MembersInjector<InvalidEmailFragment> {
  private final Provider<AppPreferences> appPreferencesProvider;

  public InvalidEmailFragment_MembersInjector(Provider<AppPreferences> appPreferencesProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
  }

  public static MembersInjector<InvalidEmailFragment> create(
      Provider<AppPreferences> appPreferencesProvider) {
    return new InvalidEmailFragment_MembersInjector(appPreferencesProvider);
  }

  @Override
  public void injectMembers(InvalidEmailFragment instance) {
    // A new provider.get() runs on every injectMembers call; whether it yields a shared instance
    // depends on the binding behind the provider.
    injectAppPreferences(instance, appPreferencesProvider.get());
  }

  public static void injectAppPreferences(InvalidEmailFragment instance,
      AppPreferences appPreferences) {
    // Plain assignment with no null check; a null from the provider is stored as is.
    instance.appPreferences = appPreferences;
  }
}
