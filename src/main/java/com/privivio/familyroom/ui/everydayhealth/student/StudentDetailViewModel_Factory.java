/*
 * Creates StudentDetailViewModel from a single ApolloClient provider. get resolves the client on
 * every call, and newInstance passes a client the caller already holds straight to the
 * constructor.
 */
package com.privivio.familyroom.ui.everydayhealth.student;

import com.apollographql.apollo.ApolloClient;
import javax.inject.Provider;

public final class StudentDetailViewModel_Factory implements Provider<StudentDetailViewModel> {
  private final Provider<ApolloClient> apolloClientProvider;

  public StudentDetailViewModel_Factory(Provider<ApolloClient> apolloClientProvider) {
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public StudentDetailViewModel get() {
    // Builds a new view model on every call, and the provider's binding decides whether the
    // ApolloClient is shared.
    return newInstance(apolloClientProvider.get());
  }

  public static StudentDetailViewModel_Factory create(
      Provider<ApolloClient> apolloClientProvider) {
    return new StudentDetailViewModel_Factory(apolloClientProvider);
  }

  public static StudentDetailViewModel newInstance(ApolloClient apolloClient) {
    return new StudentDetailViewModel(apolloClient);
  }
}
