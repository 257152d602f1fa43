package com.privivio.familyroom.ui.bulletins;

import unnamed.GraphQlClient;
import unnamed.Provider2;

public final class BulletinsViewModel_Factory implements Provider2 {
  private final Provider2<GraphQlClient> apolloClientProvider;

  public BulletinsViewModel_Factory(Provider2<GraphQlClient> apolloClientProvider) {
    this.apolloClientProvider = apolloClientProvider;
  }

  public static BulletinsViewModel_Factory create(Provider2<GraphQlClient> apolloClientProvider) {
    return new BulletinsViewModel_Factory(apolloClientProvider);
  }

  public static BulletinsViewModel newInstance(GraphQlClient apolloClient) {
    return new BulletinsViewModel(apolloClient);
  }

  @Override
  public BulletinsViewModel get() {
    return newInstance(apolloClientProvider.get());
  }
}
