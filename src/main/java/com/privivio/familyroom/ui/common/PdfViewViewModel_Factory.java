package com.privivio.familyroom.ui.common;

import unnamed.ApolloClient;
import unnamed.Provider2;

public final class PdfViewViewModel_Factory implements Provider2<PdfViewViewModel> {
  private final Provider2<ApolloClient> apolloClientProvider;

  public PdfViewViewModel_Factory(Provider2<ApolloClient> apolloClientProvider) {
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public PdfViewViewModel get() {
    return newInstance(apolloClientProvider.get());
  }

  public static PdfViewViewModel_Factory create(Provider2<ApolloClient> apolloClientProvider) {
    return new PdfViewViewModel_Factory(apolloClientProvider);
  }

  public static PdfViewViewModel newInstance(ApolloClient apolloClient) {
    return new PdfViewViewModel(apolloClient);
  }
}
