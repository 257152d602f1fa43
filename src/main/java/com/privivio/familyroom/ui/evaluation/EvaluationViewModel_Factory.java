/*
 * Creates EvaluationViewModel objects for the dependency graph from two stored providers, one for
 * app preferences and one for the ApolloClient. get() resolves both and hands them to
 * newInstance().
 */
package com.privivio.familyroom.ui.evaluation;

import com.privivio.familyroom.data.preferences.AppPreferences;

import com.apollographql.apollo.ApolloClient;
import javax.inject.Provider;

public final class EvaluationViewModel_Factory implements Provider<EvaluationViewModel> {
  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<ApolloClient> apolloClientProvider;

  public EvaluationViewModel_Factory(Provider<AppPreferences> appPreferencesProvider,
      Provider<ApolloClient> apolloClientProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public EvaluationViewModel get() {
    // Both providers are queried on every call, preferences first, and a new view model is built
    // from the results.
    return newInstance(appPreferencesProvider.get(), apolloClientProvider.get());
  }

  public static EvaluationViewModel_Factory create(
      Provider<AppPreferences> appPreferencesProvider,
      Provider<ApolloClient> apolloClientProvider) {
    return new EvaluationViewModel_Factory(appPreferencesProvider, apolloClientProvider);
  }

  /**
   * Static entry point that builds the view model from dependencies that are already resolved; the
   * argument order follows the constructor.
   */
  public static EvaluationViewModel newInstance(AppPreferences appPreferences,
      ApolloClient apolloClient) {
    return new EvaluationViewModel(appPreferences, apolloClient);
  }
}
