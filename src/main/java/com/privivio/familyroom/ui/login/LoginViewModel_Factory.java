/*
 * Builds LoginViewModel instances for the dependency graph. The constructor and create only store
 * five providers; nothing is fetched until get runs. Each get pulls a value from every provider,
 * constructs the view model with AppPreferences, then sets the four API clients through
 * LoginViewModel_MembersInjector and returns a new instance.
 */
package com.privivio.familyroom.ui.login;

import com.privivio.familyroom.data.network.ForgotPasswordAPI;
import com.privivio.familyroom.data.network.LoginAPI;
import com.privivio.familyroom.data.preferences.AppPreferences;

import javax.inject.Provider;

public final class LoginViewModel_Factory implements Provider {
  private final Provider<AppPreferences> appPreferencesProvider;

  /**
   * Two providers share the LoginAPI type, so only argument position tells the singapore client
   * from the china one; swapping them in a call to the constructor or create would wire the wrong
   * client without any type error.
   */
  private final Provider<LoginAPI> singaporeLoginAPIProvider;

  private final Provider<LoginAPI> chinaLoginAPIProvider;

  private final Provider<ForgotPasswordAPI> singaporeForgotPasswordAPIProvider;

  private final Provider<ForgotPasswordAPI> chinaForgotPasswordAPIProvider;

  public LoginViewModel_Factory(Provider<AppPreferences> appPreferencesProvider,
      Provider<LoginAPI> singaporeLoginAPIProvider, Provider<LoginAPI> chinaLoginAPIProvider,
      Provider<ForgotPasswordAPI> singaporeForgotPasswordAPIProvider,
      Provider<ForgotPasswordAPI> chinaForgotPasswordAPIProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.singaporeLoginAPIProvider = singaporeLoginAPIProvider;
    this.chinaLoginAPIProvider = chinaLoginAPIProvider;
    this.singaporeForgotPasswordAPIProvider = singaporeForgotPasswordAPIProvider;
    this.chinaForgotPasswordAPIProvider = chinaForgotPasswordAPIProvider;
  }

  @Override
  public LoginViewModel get() {
    // The constructor runs first and the four setters only afterwards, so the API fields are not
    // available inside the LoginViewModel constructor.
    LoginViewModel instance = newInstance(appPreferencesProvider.get());
    LoginViewModel_MembersInjector.injectSingaporeLoginAPI(instance, singaporeLoginAPIProvider.get());
    LoginViewModel_MembersInjector.injectChinaLoginAPI(instance, chinaLoginAPIProvider.get());
    LoginViewModel_MembersInjector.injectSingaporeForgotPasswordAPI(instance, singaporeForgotPasswordAPIProvider.get());
    LoginViewModel_MembersInjector.injectChinaForgotPasswordAPI(instance, chinaForgotPasswordAPIProvider.get());
    return instance;
  }

  public static LoginViewModel_Factory create(Provider<AppPreferences> appPreferencesProvider,
      Provider<LoginAPI> singaporeLoginAPIProvider, Provider<LoginAPI> chinaLoginAPIProvider,
      Provider<ForgotPasswordAPI> singaporeForgotPasswordAPIProvider,
      Provider<ForgotPasswordAPI> chinaForgotPasswordAPIProvider) {
    return new LoginViewModel_Factory(appPreferencesProvider, singaporeLoginAPIProvider, chinaLoginAPIProvider, singaporeForgotPasswordAPIProvider, chinaForgotPasswordAPIProvider);
  }

  /**
   * Takes preferences alone; the four API fields are not passed here and are left to the injector
   * methods.
   */
  public static LoginViewModel newInstance(AppPreferences appPreferences) {
    return new LoginViewModel(appPreferences);
  }
}
