/*
 * Builds NewEvaluationDetailViewModel instances from an ApolloClient provider. get asks the
 * provider for a client on every call and returns a new view model each time. create wraps a
 * provider, while newInstance builds the view model directly from a client already in hand.
 */
package com.privivio.familyroom.ui.evaluationnew.detail;

import com.apollographql.apollo.ApolloClient;
import javax.inject.Provider;

public final class NewEvaluationDetailViewModel_Factory implements Provider {
  private final Provider<ApolloClient> apolloClientProvider;

  public NewEvaluationDetailViewModel_Factory(Provider<ApolloClient> apolloClientProvider) {
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public NewEvaluationDetailViewModel get() {
    return newInstance(apolloClientProvider.get());
  }

  public static NewEvaluationDetailViewModel_Factory create(
      Provider<ApolloClient> apolloClientProvider) {
    return new NewEvaluationDetailViewModel_Factory(apolloClientProvider);
  }

  public static NewEvaluationDetailViewModel newInstance(ApolloClient apolloClient) {
    return new NewEvaluationDetailViewModel(apolloClient);
  }
}
