/*
 * Builds a new PdfViewViewModel on each get() call, pulling an ApolloClient from the stored
 * provider every time. newInstance builds one from a client the caller already holds.
 */
package com.privivio.familyroom.ui.common;

import com.apollographql.apollo.ApolloClient;
import javax.inject.Provider;

public final class PdfViewViewModel_Factory implements Provider<PdfViewViewModel> {
  private final Provider<ApolloClient> apolloClientProvider;

  public PdfViewViewModel_Factory(Provider<ApolloClient> apolloClientProvider) {
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public PdfViewViewModel get() {
    return newInstance(apolloClientProvider.get());
  }

  public static PdfViewViewModel_Factory create(Provider<ApolloClient> apolloClientProvider) {
    return new PdfViewViewModel_Factory(apolloClientProvider);
  }

  public static PdfViewViewModel newInstance(ApolloClient apolloClient) {
    return new PdfViewViewModel(apolloClient);
  }
}
