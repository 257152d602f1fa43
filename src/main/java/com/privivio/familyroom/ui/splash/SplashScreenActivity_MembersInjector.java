/*
 * Sets SplashScreenActivity's appPreferences field from a provider. injectMembers fetches an
 * AppPreferences and passes it to the static setter, which can also be called directly.
 */
package com.privivio.familyroom.ui.splash;

import com.privivio.familyroom.data.preferences.AppPreferences;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SplashScreenActivity_MembersInjector implements MembersInjector<SplashScreenActivity> {
  private final Provider<AppPreferences> appPreferencesProvider;

  public SplashScreenActivity_MembersInjector(Provider<AppPreferences> appPreferencesProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
  }

  public static MembersInjector<SplashScreenActivity> create(
      Provider<AppPreferences> appPreferencesProvider) {
    return new SplashScreenActivity_MembersInjector(appPreferencesProvider);
  }

  @Override
  public void injectMembers(SplashScreenActivity instance) {
    // Calls get on every injection, so the provider's scope decides whether injected instances
    // share one AppPreferences.
    injectAppPreferences(instance, appPreferencesProvider.get());
  }

  public static void injectAppPreferences(SplashScreenActivity instance,
      AppPreferences appPreferences) {
    // Assigns the field directly, so the field must be visible within this package.
    instance.appPreferences = appPreferences;
  }
}
