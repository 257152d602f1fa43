/*
 * Dagger provider for AttendanceViewModel: get() takes an ApolloClient from its provider and
 * returns a new view model on every call. newInstance builds one from a client already in hand,
 * and create wraps a provider into a factory.
 */
package com.privivio.familyroom.ui.attendance;

import com.apollographql.apollo.ApolloClient;
import javax.inject.Provider;

public final class AttendanceViewModel_Factory implements Provider<AttendanceViewModel> {
  private final Provider<ApolloClient> apolloClientProvider;

  public AttendanceViewModel_Factory(Provider<ApolloClient> apolloClientProvider) {
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public AttendanceViewModel get() {
    return newInstance(apolloClientProvider.get());
  }

  public static AttendanceViewModel_Factory create(Provider<ApolloClient> apolloClientProvider) {
    return new AttendanceViewModel_Factory(apolloClientProvider);
  }

  public static AttendanceViewModel newInstance(ApolloClient apolloClient) {
    return new AttendanceViewModel(apolloClient);
  }
}
