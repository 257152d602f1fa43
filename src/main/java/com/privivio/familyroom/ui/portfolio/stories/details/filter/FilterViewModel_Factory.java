/*
 * Creates FilterViewModel objects for injection: get fetches an ApolloClient from sixAPIProvider
 * on every call and hands it to newInstance, so each view model receives whatever client that
 * provider returns at that moment.
 */
package com.privivio.familyroom.ui.portfolio.stories.details.filter;

import javax.inject.Provider;
import com.apollographql.apollo.ApolloClient;

public final class FilterViewModel_Factory implements Provider<FilterViewModel> {
  private final Provider<ApolloClient> sixAPIProvider;

  public FilterViewModel_Factory(Provider<ApolloClient> sixAPIProvider) {
    this.sixAPIProvider = sixAPIProvider;
  }

  @Override
  public FilterViewModel get() {
    return newInstance(sixAPIProvider.get());
  }

  public static FilterViewModel_Factory create(Provider<ApolloClient> sixAPIProvider) {
    return new FilterViewModel_Factory(sixAPIProvider);
  }

  public static FilterViewModel newInstance(ApolloClient sixAPI) {
    return new FilterViewModel(sixAPI);
  }
}
