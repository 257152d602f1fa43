/*
 * Sets the appPreferences field of a StoryDetailFragment from a Provider. injectMembers asks the
 * provider for a value on every call, so whether instances are shared depends on how that provider
 * is scoped. The static injectAppPreferences writes a value the caller already holds and needs no
 * injector instance.
 */
package com.privivio.familyroom.ui.portfolio.stories.details;

import com.privivio.familyroom.data.preferences.AppPreferences;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class StoryDetailFragment_MembersInjector implements MembersInjector<StoryDetailFragment> {
  private final Provider<AppPreferences> appPreferencesProvider;

  public StoryDetailFragment_MembersInjector(Provider<AppPreferences> appPreferencesProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
  }

  public static MembersInjector<StoryDetailFragment> create(
      Provider<AppPreferences> appPreferencesProvider) {
    return new StoryDetailFragment_MembersInjector(appPreferencesProvider);
  }

  @Override
  public void injectMembers(StoryDetailFragment instance) {
    injectAppPreferences(instance, appPreferencesProvider.get());
  }

  public static void injectAppPreferences(StoryDetailFragment instance,
      AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }
}
