/*
 * Builds NewLoginViewModel instances in two steps. First the constructor receives AppPreferences,
 * then the two ApolloClient fields are filled through the static setters of
 * NewLoginViewModel_MembersInjector. Each get asks all three providers again and returns a new
 * view model, so nothing is cached here.
 */
package com.privivio.familyroom.ui.login;

import com.privivio.familyroom.data.preferences.AppPreferences;

import com.apollographql.apollo.ApolloClient;
import javax.inject.Provider;

public final class NewLoginViewModel_Factory implements Provider<NewLoginViewModel> {
  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<ApolloClient> singaporeAuthAPIProvider;

  private final Provider<ApolloClient> chinaAuthAPIProvider;

  public NewLoginViewModel_Factory(Provider<AppPreferences> appPreferencesProvider,
      Provider<ApolloClient> singaporeAuthAPIProvider, Provider<ApolloClient> chinaAuthAPIProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.singaporeAuthAPIProvider = singaporeAuthAPIProvider;
    this.chinaAuthAPIProvider = chinaAuthAPIProvider;
  }

  @Override
  public NewLoginViewModel get() {
    // Construction must come first because the field setters need an existing instance to write
    // into.
    NewLoginViewModel instance = newInstance(appPreferencesProvider.get());
    // These fields are written only after the constructor returns, so code running inside the
    // NewLoginViewModel constructor cannot rely on this factory having set them.
    NewLoginViewModel_MembersInjector.injectSingaporeAuthAPI(instance, singaporeAuthAPIProvider.get());
    NewLoginViewModel_MembersInjector.injectChinaAuthAPI(instance, chinaAuthAPIProvider.get());
    return instance;
  }

  public static NewLoginViewModel_Factory create(Provider<AppPreferences> appPreferencesProvider,
      Provider<ApolloClient> singaporeAuthAPIProvider, Provider<ApolloClient> chinaAuthAPIProvider) {
    return new NewLoginViewModel_Factory(appPreferencesProvider, singaporeAuthAPIProvider, chinaAuthAPIProvider);
  }

  /**
   * Performs only the constructor step and leaves both ApolloClient fields unset.
   */
  public static NewLoginViewModel newInstance(AppPreferences appPreferences) {
    return new NewLoginViewModel(appPreferences);
  }
}
