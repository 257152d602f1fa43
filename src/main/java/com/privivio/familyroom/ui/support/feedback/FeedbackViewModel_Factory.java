/*
 * Builds FeedbackViewModel instances from an ApolloClient provider. get asks the provider for a
 * client on each call and passes it to newInstance, which callers holding a client can use
 * directly.
 */
package com.privivio.familyroom.ui.support.feedback;

import com.apollographql.apollo.ApolloClient;
import javax.inject.Provider;

public final class FeedbackViewModel_Factory implements Provider<FeedbackViewModel> {
  private final Provider<ApolloClient> apolloClientProvider;

  public FeedbackViewModel_Factory(Provider<ApolloClient> apolloClientProvider) {
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public FeedbackViewModel get() {
    // A new view model is built per call, while the client's sharing depends on the provider.
    return newInstance(apolloClientProvider.get());
  }

  public static FeedbackViewModel_Factory create(Provider<ApolloClient> apolloClientProvider) {
    return new FeedbackViewModel_Factory(apolloClientProvider);
  }

  public static FeedbackViewModel newInstance(ApolloClient apolloClient) {
    return new FeedbackViewModel(apolloClient);
  }
}
