/*
 * Sets the appPreferences field of a PreviewFragment from a provider. Each injectMembers call
 * fetches a value from the provider and passes it to the static injectAppPreferences, which
 * callers can also use directly with a value they already hold.
 */
package com.privivio.familyroom.ui.qrcodecheckin;

import com.privivio.familyroom.data.preferences.AppPreferences;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PreviewFragment_MembersInjector implements MembersInjector<PreviewFragment> {
  private final Provider<AppPreferences> appPreferencesProvider;

  public PreviewFragment_MembersInjector(Provider<AppPreferences> appPreferencesProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
  }

  public static MembersInjector<PreviewFragment> create(
      Provider<AppPreferences> appPreferencesProvider) {
    return new PreviewFragment_MembersInjector(appPreferencesProvider);
  }

  @Override
  public void injectMembers(PreviewFragment instance) {
    // A value is requested from the provider on every injection, so whether fragments share one
    // AppPreferences depends on the provider's binding.
    injectAppPreferences(instance, appPreferencesProvider.get());
  }

  public static void injectAppPreferences(PreviewFragment instance,
      AppPreferences appPreferences) {
    // This writes the field directly, so PreviewFragment.appPreferences must be visible within
    // this package.
    instance.appPreferences = appPreferences;
  }
}
