/*
 * Fills ThankYouFragment's appPreferences field. injectMembers asks the provider for a value on
 * each call and the static injectAppPreferences writes it straight into the field, so that field
 * must stay visible to this package.
 */
package com.privivio.familyroom.ui.support.feedback.thankyou;

import com.privivio.familyroom.data.preferences.AppPreferences;

import dagger.MembersInjector;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ThankYouFragment_MembersInjector implements MembersInjector<ThankYouFragment> {
  private final Provider<AppPreferences> appPreferencesProvider;

  public ThankYouFragment_MembersInjector(Provider<AppPreferences> appPreferencesProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
  }

  public static MembersInjector<ThankYouFragment> create(
      Provider<AppPreferences> appPreferencesProvider) {
    return new ThankYouFragment_MembersInjector(appPreferencesProvider);
  }

  @Override
  public void injectMembers(ThankYouFragment instance) {
    // Each call draws from the provider again; whether this yields one shared AppPreferences
    // depends on the provider's scope.
    injectAppPreferences(instance, appPreferencesProvider.get());
  }

  public static void injectAppPreferences(ThankYouFragment instance, AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }
}
