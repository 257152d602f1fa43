package com.privivio.familyroom.ui.support.feedback;

import unnamed.ApolloClient;
import unnamed.Provider2;

public final class FeedbackViewModel_Factory implements Provider2<FeedbackViewModel> {
  private final Provider2<ApolloClient> apolloClientProvider;

  public FeedbackViewModel_Factory(Provider2<ApolloClient> apolloClientProvider) {
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public FeedbackViewModel get() {
    return newInstance(apolloClientProvider.get());
  }

  public static FeedbackViewModel_Factory create(Provider2<ApolloClient> apolloClientProvider) {
    return new FeedbackViewModel_Factory(apolloClientProvider);
  }

  public static FeedbackViewModel newInstance(ApolloClient apolloClient) {
    return new FeedbackViewModel(apolloClient);
  }
}
