/*
 * Creates CashlessMalaysiaViewModel objects from an ApolloClient. get() resolves the stored
 * provider and builds a fresh view model on each call. newInstance does the same from a client the
 * caller already holds.
 */
package com.privivio.familyroom.ui.fees.cashlessmy;

import com.apollographql.apollo.ApolloClient;
import javax.inject.Provider;

public final class CashlessMalaysiaViewModel_Factory implements Provider<CashlessMalaysiaViewModel> {
  private final Provider<ApolloClient> apolloClientProvider;

  public CashlessMalaysiaViewModel_Factory(Provider<ApolloClient> apolloClientProvider) {
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public CashlessMalaysiaViewModel get() {
    // Nothing is cached here; any sharing of the client comes only from the provider's own scope.
    return newInstance(apolloClientProvider.get());
  }

  public static CashlessMalaysiaViewModel_Factory create(
      Provider<ApolloClient> apolloClientProvider) {
    return new CashlessMalaysiaViewModel_Factory(apolloClientProvider);
  }

  public static CashlessMalaysiaViewModel newInstance(ApolloClient apolloClient) {
    return new CashlessMalaysiaViewModel(apolloClient);
  }
}
