/*
 * Builds NewEvaluationFilterViewModel instances from an ApolloClient provider. get asks the
 * provider for a client on every call and returns a new view model each time. create wraps a
 * provider, while newInstance builds the view model directly from a client already in hand.
 */
package com.privivio.familyroom.ui.evaluationnew.filter;

import com.apollographql.apollo.ApolloClient;
import javax.inject.Provider;

public final class NewEvaluationFilterViewModel_Factory implements Provider {
  private final Provider<ApolloClient> apolloClientProvider;

  public NewEvaluationFilterViewModel_Factory(Provider<ApolloClient> apolloClientProvider) {
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public NewEvaluationFilterViewModel get() {
    return newInstance(apolloClientProvider.get());
  }

  public static NewEvaluationFilterViewModel_Factory create(
      Provider<ApolloClient> apolloClientProvider) {
    return new NewEvaluationFilterViewModel_Factory(apolloClientProvider);
  }

  public static NewEvaluationFilterViewModel newInstance(ApolloClient apolloClient) {
    return new NewEvaluationFilterViewModel(apolloClient);
  }
}
