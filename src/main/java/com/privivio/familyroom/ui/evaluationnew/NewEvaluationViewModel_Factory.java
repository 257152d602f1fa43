/*
 * Builds NewEvaluationViewModel objects for the dependency graph, pulling an ApolloClient from the
 * stored provider on each get() call.
 */
package com.privivio.familyroom.ui.evaluationnew;

import com.apollographql.apollo.ApolloClient;
import javax.inject.Provider;

public final class NewEvaluationViewModel_Factory implements Provider<NewEvaluationViewModel> {
  private final Provider<ApolloClient> apolloClientProvider;

  public NewEvaluationViewModel_Factory(Provider<ApolloClient> apolloClientProvider) {
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public NewEvaluationViewModel get() {
    // Each call asks the provider again and constructs a new view model.
    return newInstance(apolloClientProvider.get());
  }

  public static NewEvaluationViewModel_Factory create(
      Provider<ApolloClient> apolloClientProvider) {
    return new NewEvaluationViewModel_Factory(apolloClientProvider);
  }

  /**
   * Static path that builds the view model from a client that is already resolved.
   */
  public static NewEvaluationViewModel newInstance(ApolloClient apolloClient) {
    return new NewEvaluationViewModel(apolloClient);
  }
}
