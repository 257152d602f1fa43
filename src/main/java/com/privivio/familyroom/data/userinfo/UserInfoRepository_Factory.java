/*
 * Dagger provider for UserInfoRepository: get() resolves dispatchers and an Apollo client from its
 * two providers and constructs a new repository from them, in that order. create and newInstance
 * are the static entry points for wiring and for direct construction.
 */
package com.privivio.familyroom.data.userinfo;

import com.apollographql.apollo.ApolloClient;
import unnamed.AppDispatchers;
import javax.inject.Provider;

public final class UserInfoRepository_Factory implements Provider<UserInfoRepository> {
  private final Provider<AppDispatchers> dispachersProvider;

  /**
   * sixAPIProvider supplies the ApolloClient passed as the repository's second constructor
   * argument.
   */
  private final Provider<ApolloClient> sixAPIProvider;

  public UserInfoRepository_Factory(Provider<AppDispatchers> dispachersProvider,
      Provider<ApolloClient> sixAPIProvider) {
    this.dispachersProvider = dispachersProvider;
    this.sixAPIProvider = sixAPIProvider;
  }

  @Override
  public UserInfoRepository get() {
    return newInstance(dispachersProvider.get(), sixAPIProvider.get());
  }

  public static UserInfoRepository_Factory create(Provider<AppDispatchers> dispachersProvider,
      Provider<ApolloClient> sixAPIProvider) {
    return new UserInfoRepository_Factory(dispachersProvider, sixAPIProvider);
  }

  public static UserInfoRepository newInstance(AppDispatchers dispachers, ApolloClient sixAPI) {
    return new UserInfoRepository(dispachers, sixAPI);
  }
}
