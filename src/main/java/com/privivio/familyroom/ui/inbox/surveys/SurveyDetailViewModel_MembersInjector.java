package com.privivio.familyroom.ui.inbox.surveys;

import unnamed.MembersInjector;
import unnamed.Provider;
import unnamed.SixAPI;

public final class SurveyDetailViewModel_MembersInjector implements MembersInjector<SurveyDetailViewModel> {
  private final Provider<SixAPI> sixAPIProvider;

  public SurveyDetailViewModel_MembersInjector(Provider<SixAPI> sixAPIProvider) {
    this.sixAPIProvider = sixAPIProvider;
  }

  public static MembersInjector<SurveyDetailViewModel> create(Provider<SixAPI> sixAPIProvider) {
    return new SurveyDetailViewModel_MembersInjector(sixAPIProvider);
  }

  @Override
  public void injectMembers(SurveyDetailViewModel instance) {
    injectSixAPI(instance, sixAPIProvider.get());
  }

  public static void injectSixAPI(SurveyDetailViewModel instance, SixAPI sixAPI) {
    instance.sixAPI = sixAPI;
  }
}
