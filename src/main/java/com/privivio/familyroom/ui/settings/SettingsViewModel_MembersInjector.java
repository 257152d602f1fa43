/*
 * Sets SettingsViewModel's authAPI field from a provider. injectAuthAPI is static so that
 * SettingsViewModel_Factory can reuse it after construction without an injector instance.
 */
package com.privivio.familyroom.ui.settings;

import com.apollographql.apollo.ApolloClient;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class SettingsViewModel_MembersInjector implements MembersInjector<SettingsViewModel> {
  private final Provider<ApolloClient> authAPIProvider;

  public SettingsViewModel_MembersInjector(Provider<ApolloClient> authAPIProvider) {
    this.authAPIProvider = authAPIProvider;
  }

  public static MembersInjector<SettingsViewModel> create(
      Provider<ApolloClient> authAPIProvider) {
    return new SettingsViewModel_MembersInjector(authAPIProvider);
  }

  @Override
  public void injectMembers(SettingsViewModel instance) {
    // Calls the provider on each injection, so the provider decides whether repeated injections
    // get the same client.
    injectAuthAPI(instance, authAPIProvider.get());
  }

  public static void injectAuthAPI(SettingsViewModel instance, ApolloClient authAPI) {
    instance.authAPI = authAPI;
  }
}
