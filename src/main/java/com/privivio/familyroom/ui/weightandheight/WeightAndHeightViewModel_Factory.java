/*
 * Provider that builds a WeightAndHeightViewModel from three dependency providers. create stores
 * the providers, and get() pulls a value from each and passes them to newInstance. newInstance
 * calls the constructor directly with ready values, for callers that already hold them.
 */
package com.privivio.familyroom.ui.weightandheight;

import com.apollographql.apollo.ApolloClient;
import com.privivio.familyroom.data.percentile.PercentileReader;
import com.privivio.familyroom.data.preferences.AppPreferences;
import javax.inject.Provider;

public final class WeightAndHeightViewModel_Factory implements Provider<WeightAndHeightViewModel> {
  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<ApolloClient> apolloClientProvider;

  private final Provider<PercentileReader> percentileReaderProvider;

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public WeightAndHeightViewModel_Factory(Provider<AppPreferences> appPreferencesProvider,
      Provider<ApolloClient> apolloClientProvider,
      Provider<PercentileReader> percentileReaderProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.apolloClientProvider = apolloClientProvider;
    this.percentileReaderProvider = percentileReaderProvider;
  }

  @Override
  public WeightAndHeightViewModel get() {
    // Each call asks every provider again. Whether the same preferences, client or reader instance
    // comes back depends on how each provider is scoped.
    return newInstance(appPreferencesProvider.get(), apolloClientProvider.get(), percentileReaderProvider.get());
  }

  public static WeightAndHeightViewModel_Factory create(
      Provider<AppPreferences> appPreferencesProvider, Provider<ApolloClient> apolloClientProvider,
      Provider<PercentileReader> percentileReaderProvider) {
    return new WeightAndHeightViewModel_Factory(appPreferencesProvider, apolloClientProvider, percentileReaderProvider);
  }

  public static WeightAndHeightViewModel newInstance(AppPreferences appPreferences,
      ApolloClient apolloClient, PercentileReader percentileReader) {
    // The arguments are passed in the constructor's order: preferences, client, percentile reader.
    return new WeightAndHeightViewModel(appPreferences, apolloClient, percentileReader);
  }
}
