/*
 * Builds a BulletinsViewModel from an ApolloClient. Each call to get takes a client from the
 * stored provider and passes it to newInstance, so each call creates a new view model. The static
 * newInstance builds one from a client the caller already holds.
 */
package com.privivio.familyroom.ui.bulletins;

import com.apollographql.apollo.ApolloClient;
import javax.inject.Provider;

public final class BulletinsViewModel_Factory implements Provider {
  private final Provider<ApolloClient> apolloClientProvider;

  public BulletinsViewModel_Factory(Provider<ApolloClient> apolloClientProvider) {
    this.apolloClientProvider = apolloClientProvider;
  }

  public static BulletinsViewModel_Factory create(Provider<ApolloClient> apolloClientProvider) {
    return new BulletinsViewModel_Factory(apolloClientProvider);
  }

  public static BulletinsViewModel newInstance(ApolloClient apolloClient) {
    return new BulletinsViewModel(apolloClient);
  }

  @Override
  public BulletinsViewModel get() {
    return newInstance(apolloClientProvider.get());
  }
}
