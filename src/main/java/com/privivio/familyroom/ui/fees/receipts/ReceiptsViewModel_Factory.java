/*
 * Creates receipt view models from a provider of the GraphQL client; create wraps a provider, and
 * newInstance builds one directly from a client.
 */
package com.privivio.familyroom.ui.fees.receipts;

import com.apollographql.apollo.ApolloClient;
import javax.inject.Provider;

public final class ReceiptsViewModel_Factory implements Provider<ReceiptsViewModel> {
  private final Provider<ApolloClient> apolloClientProvider;

  public ReceiptsViewModel_Factory(Provider<ApolloClient> apolloClientProvider) {
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public ReceiptsViewModel get() {
    // Each call asks the provider anew, so how the client is shared depends on the provider passed
    // in.
    return newInstance(apolloClientProvider.get());
  }

  public static ReceiptsViewModel_Factory create(Provider<ApolloClient> apolloClientProvider) {
    return new ReceiptsViewModel_Factory(apolloClientProvider);
  }

  public static ReceiptsViewModel newInstance(ApolloClient apolloClient) {
    return new ReceiptsViewModel(apolloClient);
  }
}
