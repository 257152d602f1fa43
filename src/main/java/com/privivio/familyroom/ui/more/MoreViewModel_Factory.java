package com.privivio.familyroom.ui.more;

import com.privivio.familyroom.data.preferences.AppPreferences;

import unnamed.ApolloClient;
import unnamed.Provider2;

public final class MoreViewModel_Factory implements Provider2<MoreViewModel> {
  private final Provider2<AppPreferences> appPreferencesProvider;

  private final Provider2<ApolloClient> apolloClientProvider;

  private final Provider2<ApolloClient> pcfAPIProvider;

  public MoreViewModel_Factory(Provider2<AppPreferences> appPreferencesProvider,
      Provider2<ApolloClient> apolloClientProvider, Provider2<ApolloClient> pcfAPIProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.apolloClientProvider = apolloClientProvider;
    this.pcfAPIProvider = pcfAPIProvider;
  }

  public static MoreViewModel_Factory create(Provider2<AppPreferences> appPreferencesProvider,
      Provider2<ApolloClient> apolloClientProvider, Provider2<ApolloClient> pcfAPIProvider) {
    return new MoreViewModel_Factory(appPreferencesProvider, apolloClientProvider, pcfAPIProvider);
  }

  @Override
  public MoreViewModel get() {
    return newInstance(appPreferencesProvider.get(), apolloClientProvider.get(), pcfAPIProvider.get());
  }

  public static MoreViewModel newInstance(AppPreferences appPreferences,
      ApolloClient apolloClient, ApolloClient pcfAPI) {
    return new MoreViewModel(appPreferences, apolloClient, pcfAPI);
  }
}
