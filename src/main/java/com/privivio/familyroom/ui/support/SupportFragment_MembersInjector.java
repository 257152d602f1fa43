/*
 * Sets SupportFragment's appPreferences field. injectMembers asks the provider for an
 * AppPreferences and passes it to the static setter, which can also be called on its own.
 */
package com.privivio.familyroom.ui.support;

import com.privivio.familyroom.data.preferences.AppPreferences;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SupportFragment_MembersInjector implements MembersInjector<SupportFragment> {
  private final Provider<AppPreferences> appPreferencesProvider;

  public SupportFragment_MembersInjector(Provider<AppPreferences> appPreferencesProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
  }

  public static MembersInjector<SupportFragment> create(
      Provider<AppPreferences> appPreferencesProvider) {
    return new SupportFragment_MembersInjector(appPreferencesProvider);
  }

  @Override
  public void injectMembers(SupportFragment instance) {
    // Calls get on each injection, so the provider's scope decides whether injected fragments
    // share one instance.
    injectAppPreferences(instance, appPreferencesProvider.get());
  }

  public static void injectAppPreferences(SupportFragment instance,
      AppPreferences appPreferences) {
    // Direct field write, so the field cannot be private.
    instance.appPreferences = appPreferences;
  }
}
