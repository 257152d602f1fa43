/*
 * Sets SurveyDetailFragment's appPreferences field from a Provider<AppPreferences>. injectMembers
 * pulls one value per call, while the static injectAppPreferences assigns a value the caller
 * supplies.
 */
package com.privivio.familyroom.ui.inbox.surveys.detail;

import com.privivio.familyroom.data.preferences.AppPreferences;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SurveyDetailFragment_MembersInjector implements MembersInjector<SurveyDetailFragment> {
  private final Provider<AppPreferences> appPreferencesProvider;

  public SurveyDetailFragment_MembersInjector(Provider<AppPreferences> appPreferencesProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
  }

  public static MembersInjector<SurveyDetailFragment> create(
      Provider<AppPreferences> appPreferencesProvider) {
    return new SurveyDetailFragment_MembersInjector(appPreferencesProvider);
  }

  @Override
  public void injectMembers(SurveyDetailFragment instance) {
    injectAppPreferences(instance, appPreferencesProvider.get());
  }

  public static void injectAppPreferences(SurveyDetailFragment instance,
      AppPreferences appPreferences) {
    // Direct field write, so appPreferences must be visible within this package. Any value already
    // in the field is overwritten.
    instance.appPreferences = appPreferences;
  }
}
