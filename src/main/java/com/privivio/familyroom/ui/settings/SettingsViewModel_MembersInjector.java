package com.privivio.familyroom.ui.settings;

import unnamed.Provider2;
import unnamed.MembersInjector;
import unnamed.ApolloClient;

public final class SettingsViewModel_MembersInjector implements MembersInjector<SettingsViewModel> {
  private final Provider2<ApolloClient> authAPIProvider;

  public SettingsViewModel_MembersInjector(Provider2<ApolloClient> authAPIProvider) {
    this.authAPIProvider = authAPIProvider;
  }

  public static MembersInjector<SettingsViewModel> create(
      Provider2<ApolloClient> authAPIProvider) {
    return new SettingsViewModel_MembersInjector(authAPIProvider);
  }

  @Override
  public void injectMembers(SettingsViewModel instance) {
    injectAuthAPI(instance, authAPIProvider.get());
  }

  public static void injectAuthAPI(SettingsViewModel instance, ApolloClient authAPI) {
    instance.authAPI = authAPI;
  }
}
