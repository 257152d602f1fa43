/*
 * Builds DocumentsViewModel objects for the dependency graph by pulling an ApolloClient from the
 * stored provider each time get() is called.
 */
package com.privivio.familyroom.ui.documents;

import com.apollographql.apollo.ApolloClient;
import javax.inject.Provider;

public final class DocumentsViewModel_Factory implements Provider<DocumentsViewModel> {
  private final Provider<ApolloClient> apolloClientProvider;

  public DocumentsViewModel_Factory(Provider<ApolloClient> apolloClientProvider) {
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public DocumentsViewModel get() {
    // Every call asks the provider again and constructs a new view model.
    return newInstance(apolloClientProvider.get());
  }

  public static DocumentsViewModel_Factory create(
      Provider<ApolloClient> apolloClientProvider) {
    return new DocumentsViewModel_Factory(apolloClientProvider);
  }

  /**
   * Static path that builds the view model from an already resolved client.
   */
  public static DocumentsViewModel newInstance(ApolloClient apolloClient) {
    return new DocumentsViewModel(apolloClient);
  }
}
