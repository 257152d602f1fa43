/*
 * Sets SurveyDetailActivity's gson field from a Provider<Gson>. injectMembers takes one Gson from
 * the provider on each call. The static injectGson assigns a Gson the caller already holds.
 */
package com.privivio.familyroom.ui.inbox.surveys;

import com.google.gson.Gson;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SurveyDetailActivity_MembersInjector implements MembersInjector<SurveyDetailActivity> {
  private final Provider<Gson> gsonProvider;

  public SurveyDetailActivity_MembersInjector(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<SurveyDetailActivity> create(Provider<Gson> gsonProvider) {
    return new SurveyDetailActivity_MembersInjector(gsonProvider);
  }

  @Override
  public void injectMembers(SurveyDetailActivity instance) {
    injectGson(instance, gsonProvider.get());
  }

  public static void injectGson(SurveyDetailActivity instance, Gson gson) {
    // Plain field write, so gson must be reachable from this package and is not private.
    instance.gson = gson;
  }
}
