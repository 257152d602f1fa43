package com.privivio.familyroom.data.userinfo;

import unnamed.ApolloClient;
import unnamed.Dispatchers;
import unnamed.Provider;

public final class UserInfoRepository_Factory implements Provider<UserInfoRepository> {
  private final Provider<Dispatchers> dispachersProvider;

  private final Provider<ApolloClient> sixAPIProvider;

  public UserInfoRepository_Factory(Provider<Dispatchers> dispachersProvider,
      Provider<ApolloClient> sixAPIProvider) {
    this.dispachersProvider = dispachersProvider;
    this.sixAPIProvider = sixAPIProvider;
  }

  @Override
  public UserInfoRepository get() {
    return newInstance(dispachersProvider.get(), sixAPIProvider.get());
  }

  public static UserInfoRepository_Factory create(Provider<Dispatchers> dispachersProvider,
      Provider<ApolloClient> sixAPIProvider) {
    return new UserInfoRepository_Factory(dispachersProvider, sixAPIProvider);
  }

  public static UserInfoRepository newInstance(Dispatchers dispachers, ApolloClient sixAPI) {
    return new UserInfoRepository(dispachers, sixAPI);
  }
}
