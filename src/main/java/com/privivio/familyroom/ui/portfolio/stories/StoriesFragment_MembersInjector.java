/*
 * Sets the appPreferences field of a StoriesFragment from a Provider. injectMembers asks the
 * provider for a value on every call, so whether instances are shared depends on how that provider
 * is scoped. The static injectAppPreferences writes a value the caller already holds and needs no
 * injector instance.
 */
package com.privivio.familyroom.ui.portfolio.stories;

import com.privivio.familyroom.data.preferences.AppPreferences;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class StoriesFragment_MembersInjector implements MembersInjector<StoriesFragment> {
  private final Provider<AppPreferences> appPreferencesProvider;

  public StoriesFragment_MembersInjector(Provider<AppPreferences> appPreferencesProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
  }

  public static MembersInjector<StoriesFragment> create(
      Provider<AppPreferences> appPreferencesProvider) {
    return new StoriesFragment_MembersInjector(appPreferencesProvider);
  }

  @Override
  public void injectMembers(StoriesFragment instance) {
    injectAppPreferences(instance, appPreferencesProvider.get());
  }

  public static void injectAppPreferences(StoriesFragment instance,
      AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }
}
