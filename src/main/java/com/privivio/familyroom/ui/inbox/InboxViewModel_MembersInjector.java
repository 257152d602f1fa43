/*
 * Sets InboxViewModel's sixAPI field from a provider. injectMembers pulls a value from the
 * provider on every call, and the static injectSixAPI is also used by InboxViewModel_Factory right
 * after construction.
 */
package com.privivio.familyroom.ui.inbox;

import com.apollographql.apollo.ApolloClient;
import dagger.MembersInjector;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InboxViewModel_MembersInjector implements MembersInjector<InboxViewModel> {
  private final Provider<ApolloClient> sixAPIProvider;

  public InboxViewModel_MembersInjector(Provider<ApolloClient> sixAPIProvider) {
    this.sixAPIProvider = sixAPIProvider;
  }

  public static MembersInjector<InboxViewModel> create(Provider<ApolloClient> sixAPIProvider) {
    return new InboxViewModel_MembersInjector(sixAPIProvider);
  }

  @Override
  public void injectMembers(InboxViewModel instance) {
    injectSixAPI(instance, sixAPIProvider.get());
  }

  public static void injectSixAPI(InboxViewModel instance, ApolloClient sixAPI) {
    // Plain field write that replaces any earlier value; sixAPI must be at least package-visible.
    instance.sixAPI = sixAPI;
  }
}
