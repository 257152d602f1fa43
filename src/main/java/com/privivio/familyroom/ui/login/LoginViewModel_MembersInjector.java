/*
 * Fills four fields of an existing LoginViewModel: a LoginAPI and a ForgotPasswordAPI for each of
 * the singapore and china variants. The injector holds one Provider per field. injectMembers calls
 * get on each provider once and passes the result to a public static setter that writes the field
 * directly. Those setters can also be called on their own to set a single field without building
 * an injector.
 */
package com.privivio.familyroom.ui.login;

import com.privivio.familyroom.data.network.ForgotPasswordAPI;
import com.privivio.familyroom.data.network.LoginAPI;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class LoginViewModel_MembersInjector implements MembersInjector<LoginViewModel> {
  private final Provider<LoginAPI> singaporeLoginAPIProvider;

  private final Provider<LoginAPI> chinaLoginAPIProvider;

  private final Provider<ForgotPasswordAPI> singaporeForgotPasswordAPIProvider;

  private final Provider<ForgotPasswordAPI> chinaForgotPasswordAPIProvider;

  public LoginViewModel_MembersInjector(Provider<LoginAPI> singaporeLoginAPIProvider,
      Provider<LoginAPI> chinaLoginAPIProvider,
      Provider<ForgotPasswordAPI> singaporeForgotPasswordAPIProvider,
      Provider<ForgotPasswordAPI> chinaForgotPasswordAPIProvider) {
    this.singaporeLoginAPIProvider = singaporeLoginAPIProvider;
    this.chinaLoginAPIProvider = chinaLoginAPIProvider;
    this.singaporeForgotPasswordAPIProvider = singaporeForgotPasswordAPIProvider;
    this.chinaForgotPasswordAPIProvider = chinaForgotPasswordAPIProvider;
  }

  public static MembersInjector<LoginViewModel> create(
      Provider<LoginAPI> singaporeLoginAPIProvider, Provider<LoginAPI> chinaLoginAPIProvider,
      Provider<ForgotPasswordAPI> singaporeForgotPasswordAPIProvider,
      Provider<ForgotPasswordAPI> chinaForgotPasswordAPIProvider) {
    return new LoginViewModel_MembersInjector(singaporeLoginAPIProvider, chinaLoginAPIProvider, singaporeForgotPasswordAPIProvider, chinaForgotPasswordAPIProvider);
  }

  @Override
  public void injectMembers(LoginViewModel instance) {
    // Each injection asks every provider again, so whether two view models share an API object
    // depends on how the provider is scoped, not on this class. Fields are written in the order
    // shown, and a provider that throws leaves the later fields unset.
    injectSingaporeLoginAPI(instance, singaporeLoginAPIProvider.get());
    injectChinaLoginAPI(instance, chinaLoginAPIProvider.get());
    injectSingaporeForgotPasswordAPI(instance, singaporeForgotPasswordAPIProvider.get());
    injectChinaForgotPasswordAPI(instance, chinaForgotPasswordAPIProvider.get());
  }

  /**
   * Writes the field directly, so singaporeLoginAPI cannot be private in LoginViewModel. No null
   * check is made, and a null argument is stored as it is.
   */
  public static void injectSingaporeLoginAPI(LoginViewModel instance, LoginAPI singaporeLoginAPI) {
    instance.singaporeLoginAPI = singaporeLoginAPI;
  }

  public static void injectChinaLoginAPI(LoginViewModel instance, LoginAPI chinaLoginAPI) {
    instance.chinaLoginAPI = chinaLoginAPI;
  }

  public static void injectSingaporeForgotPasswordAPI(LoginViewModel instance,
      ForgotPasswordAPI singaporeForgotPasswordAPI) {
    instance.singaporeForgotPasswordAPI = singaporeForgotPasswordAPI;
  }

  public static void injectChinaForgotPasswordAPI(LoginViewModel instance,
      ForgotPasswordAPI chinaForgotPasswordAPI) {
    instance.chinaForgotPasswordAPI = chinaForgotPasswordAPI;
  }
}
