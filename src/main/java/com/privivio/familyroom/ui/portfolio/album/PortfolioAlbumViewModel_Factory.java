/*
 * Builds PortfolioAlbumViewModel from a single ApolloClient provider. get resolves the client on
 * each call and passes it to newInstance, while create and the constructor only keep the provider.
 * newInstance builds the view model directly from a client the caller already holds.
 */
package com.privivio.familyroom.ui.portfolio.album;

import com.apollographql.apollo.ApolloClient;
import javax.inject.Provider;

public final class PortfolioAlbumViewModel_Factory implements Provider {
  private final Provider<ApolloClient> apolloClientProvider;

  public PortfolioAlbumViewModel_Factory(Provider<ApolloClient> apolloClientProvider) {
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public PortfolioAlbumViewModel get() {
    return newInstance(apolloClientProvider.get());
  }

  public static PortfolioAlbumViewModel_Factory create(
      Provider<ApolloClient> apolloClientProvider) {
    return new PortfolioAlbumViewModel_Factory(apolloClientProvider);
  }

  public static PortfolioAlbumViewModel newInstance(ApolloClient apolloClient) {
    return new PortfolioAlbumViewModel(apolloClient);
  }
}
