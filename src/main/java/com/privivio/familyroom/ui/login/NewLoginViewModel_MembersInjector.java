/*
 * Fills the singaporeAuthAPI and chinaAuthAPI ApolloClient fields of an existing
 * NewLoginViewModel. injectMembers pulls one client from each held provider and passes it to a
 * static setter. NewLoginViewModel_Factory calls the same setters right after construction, so
 * both paths write the fields the same way.
 */
package com.privivio.familyroom.ui.login;

import com.apollographql.apollo.ApolloClient;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class NewLoginViewModel_MembersInjector implements MembersInjector<NewLoginViewModel> {
  private final Provider<ApolloClient> singaporeAuthAPIProvider;

  private final Provider<ApolloClient> chinaAuthAPIProvider;

  public NewLoginViewModel_MembersInjector(Provider<ApolloClient> singaporeAuthAPIProvider,
      Provider<ApolloClient> chinaAuthAPIProvider) {
    this.singaporeAuthAPIProvider = singaporeAuthAPIProvider;
    this.chinaAuthAPIProvider = chinaAuthAPIProvider;
  }

  public static MembersInjector<NewLoginViewModel> create(
      Provider<ApolloClient> singaporeAuthAPIProvider, Provider<ApolloClient> chinaAuthAPIProvider) {
    return new NewLoginViewModel_MembersInjector(singaporeAuthAPIProvider, chinaAuthAPIProvider);
  }

  @Override
  public void injectMembers(NewLoginViewModel instance) {
    // The singapore field is set first; if that provider throws, neither field is written.
    injectSingaporeAuthAPI(instance, singaporeAuthAPIProvider.get());
    injectChinaAuthAPI(instance, chinaAuthAPIProvider.get());
  }

  /**
   * A plain field write with no null check, so the field cannot be private in NewLoginViewModel.
   */
  public static void injectSingaporeAuthAPI(NewLoginViewModel instance,
      ApolloClient singaporeAuthAPI) {
    instance.singaporeAuthAPI = singaporeAuthAPI;
  }

  public static void injectChinaAuthAPI(NewLoginViewModel instance, ApolloClient chinaAuthAPI) {
    instance.chinaAuthAPI = chinaAuthAPI;
  }
}
