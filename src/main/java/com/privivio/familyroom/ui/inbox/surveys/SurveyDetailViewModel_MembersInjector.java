/*
 * Assigns SurveyDetailViewModel's sixAPI field from a Provider<ApolloClient>. The view model
 * factory calls the static injectSixAPI right after construction. injectMembers does the same with
 * a client newly taken from the provider.
 */
package com.privivio.familyroom.ui.inbox.surveys;

import dagger.MembersInjector;
import javax.inject.Provider;
import com.apollographql.apollo.ApolloClient;

public final class SurveyDetailViewModel_MembersInjector implements MembersInjector<SurveyDetailViewModel> {
  private final Provider<ApolloClient> sixAPIProvider;

  public SurveyDetailViewModel_MembersInjector(Provider<ApolloClient> sixAPIProvider) {
    this.sixAPIProvider = sixAPIProvider;
  }

  public static MembersInjector<SurveyDetailViewModel> create(Provider<ApolloClient> sixAPIProvider) {
    return new SurveyDetailViewModel_MembersInjector(sixAPIProvider);
  }

  @Override
  public void injectMembers(SurveyDetailViewModel instance) {
    injectSixAPI(instance, sixAPIProvider.get());
  }

  public static void injectSixAPI(SurveyDetailViewModel instance, ApolloClient sixAPI) {
    instance.sixAPI = sixAPI;
  }
}
