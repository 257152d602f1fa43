/*
 * Builds a PcfeeReceiptsViewModel from an ApolloClient and AppPreferences. The factory holds one
 * provider for each dependency and asks both for a value every time get() runs.
 */
package com.privivio.familyroom.ui.fees.pcf.pcfreceipts;

import com.privivio.familyroom.data.preferences.AppPreferences;

import com.apollographql.apollo.ApolloClient;
import javax.inject.Provider;

public final class PcfeeReceiptsViewModel_Factory implements Provider<PcfeeReceiptsViewModel> {
  private final Provider<ApolloClient> pcfAPIProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  public PcfeeReceiptsViewModel_Factory(Provider<ApolloClient> pcfAPIProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.pcfAPIProvider = pcfAPIProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public PcfeeReceiptsViewModel get() {
    // Each call takes new values from both providers, so a fresh ViewModel is built every time;
    // how the dependencies themselves are shared depends on the providers' scopes.
    return newInstance(pcfAPIProvider.get(), appPreferencesProvider.get());
  }

  public static PcfeeReceiptsViewModel_Factory create(Provider<ApolloClient> pcfAPIProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new PcfeeReceiptsViewModel_Factory(pcfAPIProvider, appPreferencesProvider);
  }

  /**
   * Direct construction path, for callers that already hold both dependencies.
   */
  public static PcfeeReceiptsViewModel newInstance(ApolloClient pcfAPI,
      AppPreferences appPreferences) {
    return new PcfeeReceiptsViewModel(pcfAPI, appPreferences);
  }
}
