/*
 * Creates FamilyLikeViewModel objects for injection; get asks sixAPIProvider for an ApolloClient
 * on each call and passes it to newInstance, which callers can also use directly with a client
 * they already hold.
 */
package com.privivio.familyroom.ui.portfolio.stories.familylike;

import javax.inject.Provider;
import com.apollographql.apollo.ApolloClient;

public final class FamilyLikeViewModel_Factory implements Provider<FamilyLikeViewModel> {
  private final Provider<ApolloClient> sixAPIProvider;

  public FamilyLikeViewModel_Factory(Provider<ApolloClient> sixAPIProvider) {
    this.sixAPIProvider = sixAPIProvider;
  }

  @Override
  public FamilyLikeViewModel get() {
    return newInstance(sixAPIProvider.get());
  }

  public static FamilyLikeViewModel_Factory create(Provider<ApolloClient> sixAPIProvider) {
    return new FamilyLikeViewModel_Factory(sixAPIProvider);
  }

  public static FamilyLikeViewModel newInstance(ApolloClient sixAPI) {
    return new FamilyLikeViewModel(sixAPI);
  }
}
