/*
 * Builds StoryDetailViewModel in two steps. The ApolloClient from sixAPIProvider goes to the
 * constructor through newInstance, then the Gson from gsonProvider is set as a field through
 * StoryDetailViewModel_MembersInjector.injectGson.
 */
package com.privivio.familyroom.ui.portfolio.stories.details;

import com.google.gson.Gson;

import javax.inject.Provider;
import com.apollographql.apollo.ApolloClient;

public final class StoryDetailViewModel_Factory implements Provider<StoryDetailViewModel> {
  private final Provider<ApolloClient> sixAPIProvider;

  private final Provider<Gson> gsonProvider;

  public StoryDetailViewModel_Factory(Provider<ApolloClient> sixAPIProvider,
      Provider<Gson> gsonProvider) {
    this.sixAPIProvider = sixAPIProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public StoryDetailViewModel get() {
    StoryDetailViewModel instance = newInstance(sixAPIProvider.get());
    // Gson is not a constructor argument, so it is set only after construction. Code that calls
    // newInstance directly gets an object whose gson field this factory has not set.
    StoryDetailViewModel_MembersInjector.injectGson(instance, gsonProvider.get());
    return instance;
  }

  public static StoryDetailViewModel_Factory create(Provider<ApolloClient> sixAPIProvider,
      Provider<Gson> gsonProvider) {
    return new StoryDetailViewModel_Factory(sixAPIProvider, gsonProvider);
  }

  public static StoryDetailViewModel newInstance(ApolloClient sixAPI) {
    return new StoryDetailViewModel(sixAPI);
  }
}
