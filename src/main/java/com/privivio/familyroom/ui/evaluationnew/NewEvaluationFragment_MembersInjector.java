/*
 * Sets NewEvaluationFragment's appPreferences field after the fragment already exists, taking the
 * value from a stored provider. injectMembers() resolves the provider and hands the value to the
 * static injectAppPreferences(), which can also be called directly with a value that is already
 * resolved.
 */
package com.privivio.familyroom.ui.evaluationnew;

import com.privivio.familyroom.data.preferences.AppPreferences;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class NewEvaluationFragment_MembersInjector implements MembersInjector<NewEvaluationFragment> {
  private final Provider<AppPreferences> appPreferencesProvider;

  public NewEvaluationFragment_MembersInjector(Provider<AppPreferences> appPreferencesProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
  }

  public static MembersInjector<NewEvaluationFragment> create(
      Provider<AppPreferences> appPreferencesProvider) {
    return new NewEvaluationFragment_MembersInjector(appPreferencesProvider);
  }

  @Override
  public void injectMembers(NewEvaluationFragment instance) {
    // The provider is asked once for each fragment that is injected.
    injectAppPreferences(instance, appPreferencesProvider.get());
  }

  public static void injectAppPreferences(NewEvaluationFragment instance,
      AppPreferences appPreferences) {
    // Writes the field directly, so the field has to be accessible from this package.
    instance.appPreferences = appPreferences;
  }
}
