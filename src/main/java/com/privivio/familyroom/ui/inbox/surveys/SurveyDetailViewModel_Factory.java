/*
 * Builds SurveyDetailViewModel in two steps. The constructor receives an AppPreferences, then the
 * sixAPI field is assigned through SurveyDetailViewModel_MembersInjector. Each get() draws from
 * both providers and returns a new view model.
 */
package com.privivio.familyroom.ui.inbox.surveys;

import com.privivio.familyroom.data.preferences.AppPreferences;

import javax.inject.Provider;
import com.apollographql.apollo.ApolloClient;

public final class SurveyDetailViewModel_Factory implements Provider<SurveyDetailViewModel> {
  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<ApolloClient> sixAPIProvider;

  public SurveyDetailViewModel_Factory(Provider<AppPreferences> appPreferencesProvider,
      Provider<ApolloClient> sixAPIProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.sixAPIProvider = sixAPIProvider;
  }

  @Override
  public SurveyDetailViewModel get() {
    // Construction must come first because the field can only be set on an existing object. The
    // constructor therefore cannot rely on sixAPI holding this client.
    SurveyDetailViewModel instance = newInstance(appPreferencesProvider.get());
    SurveyDetailViewModel_MembersInjector.injectSixAPI(instance, sixAPIProvider.get());
    return instance;
  }

  public static SurveyDetailViewModel_Factory create(
      Provider<AppPreferences> appPreferencesProvider, Provider<ApolloClient> sixAPIProvider) {
    return new SurveyDetailViewModel_Factory(appPreferencesProvider, sixAPIProvider);
  }

  public static SurveyDetailViewModel newInstance(AppPreferences appPreferences) {
    return new SurveyDetailViewModel(appPreferences);
  }
}
