package com.privivio.familyroom.ui.login;

import unnamed.AuthAPI;
import unnamed.MembersInjector;
import unnamed.Provider;

public final class NewLoginViewModel_MembersInjector implements MembersInjector<NewLoginViewModel> {
  private final Provider<AuthAPI> singaporeAuthAPIProvider;

  private final Provider<AuthAPI> chinaAuthAPIProvider;

  public NewLoginViewModel_MembersInjector(Provider<AuthAPI> singaporeAuthAPIProvider,
      Provider<AuthAPI> chinaAuthAPIProvider) {
    this.singaporeAuthAPIProvider = singaporeAuthAPIProvider;
    this.chinaAuthAPIProvider = chinaAuthAPIProvider;
  }

  public static MembersInjector<NewLoginViewModel> create(
      Provider<AuthAPI> singaporeAuthAPIProvider, Provider<AuthAPI> chinaAuthAPIProvider) {
    return new NewLoginViewModel_MembersInjector(singaporeAuthAPIProvider, chinaAuthAPIProvider);
  }

  @Override
  public void injectMembers(NewLoginViewModel instance) {
    injectSingaporeAuthAPI(instance, singaporeAuthAPIProvider.get());
    injectChinaAuthAPI(instance, chinaAuthAPIProvider.get());
  }

  public static void injectSingaporeAuthAPI(NewLoginViewModel instance,
      AuthAPI singaporeAuthAPI) {
    instance.singaporeAuthAPI = singaporeAuthAPI;
  }

  public static void injectChinaAuthAPI(NewLoginViewModel instance, AuthAPI chinaAuthAPI) {
    instance.chinaAuthAPI = chinaAuthAPI;
  }
}
