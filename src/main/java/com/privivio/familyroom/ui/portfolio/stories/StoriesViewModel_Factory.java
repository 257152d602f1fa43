/*
 * Builds StoriesViewModel instances, passing the ApolloClient from sixAPIProvider into the
 * constructor. get() asks the provider on each call, while newInstance takes a client the caller
 * already holds.
 */
package com.privivio.familyroom.ui.portfolio.stories;

import javax.inject.Provider;
import com.apollographql.apollo.ApolloClient;

public final class StoriesViewModel_Factory implements Provider<StoriesViewModel> {
  private final Provider<ApolloClient> sixAPIProvider;

  public StoriesViewModel_Factory(Provider<ApolloClient> sixAPIProvider) {
    this.sixAPIProvider = sixAPIProvider;
  }

  @Override
  public StoriesViewModel get() {
    return newInstance(sixAPIProvider.get());
  }

  public static StoriesViewModel_Factory create(Provider<ApolloClient> sixAPIProvider) {
    return new StoriesViewModel_Factory(sixAPIProvider);
  }

  public static StoriesViewModel newInstance(ApolloClient sixAPI) {
    return new StoriesViewModel(sixAPI);
  }
}
