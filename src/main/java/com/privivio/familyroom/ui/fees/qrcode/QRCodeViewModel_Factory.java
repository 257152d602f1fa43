/*
 * Builds a QRCodeViewModel from an ApolloClient and a CashlessAPI. The two are held as providers
 * and resolved on every get().
 */
package com.privivio.familyroom.ui.fees.qrcode;

import com.privivio.familyroom.data.network.CashlessAPI;

import com.apollographql.apollo.ApolloClient;
import javax.inject.Provider;

public final class QRCodeViewModel_Factory implements Provider<QRCodeViewModel> {
  private final Provider<ApolloClient> apolloClientProvider;

  private final Provider<CashlessAPI> cashlessAPIProvider;

  public QRCodeViewModel_Factory(Provider<ApolloClient> apolloClientProvider,
      Provider<CashlessAPI> cashlessAPIProvider) {
    this.apolloClientProvider = apolloClientProvider;
    this.cashlessAPIProvider = cashlessAPIProvider;
  }

  @Override
  public QRCodeViewModel get() {
    // Both providers are queried on each call, so every get() returns a new ViewModel.
    return newInstance(apolloClientProvider.get(), cashlessAPIProvider.get());
  }

  public static QRCodeViewModel_Factory create(Provider<ApolloClient> apolloClientProvider,
      Provider<CashlessAPI> cashlessAPIProvider) {
    return new QRCodeViewModel_Factory(apolloClientProvider, cashlessAPIProvider);
  }

  /**
   * Constructs the ViewModel straight from dependencies the caller already holds, skipping the
   * providers.
   */
  public static QRCodeViewModel newInstance(ApolloClient apolloClient, CashlessAPI cashlessAPI) {
    return new QRCodeViewModel(apolloClient, cashlessAPI);
  }
}
