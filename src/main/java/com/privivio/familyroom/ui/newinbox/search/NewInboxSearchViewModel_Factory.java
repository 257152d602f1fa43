/*
 * Creates NewInboxSearchViewModel from an ApolloClient provider. get pulls a client and hands it
 * to newInstance, which only calls the constructor. create and the constructor just store the
 * provider. No view model is cached, so each get builds a new one.
 */
package com.privivio.familyroom.ui.newinbox.search;

import javax.inject.Provider;
import com.apollographql.apollo.ApolloClient;

public final class NewInboxSearchViewModel_Factory implements Provider<NewInboxSearchViewModel> {
    private final Provider<ApolloClient> sixApiProvider;

    public NewInboxSearchViewModel_Factory(Provider<ApolloClient> sixApiProvider) {
        this.sixApiProvider = sixApiProvider;
    }

    @Override
    public NewInboxSearchViewModel get() {
        // A client is fetched from the provider on every call.
        return newInstance(this.sixApiProvider.get());
    }

    public static NewInboxSearchViewModel_Factory create(Provider<ApolloClient> sixApiProvider) {
        return new NewInboxSearchViewModel_Factory(sixApiProvider);
    }

    public static NewInboxSearchViewModel newInstance(ApolloClient sixApi) {
        return new NewInboxSearchViewModel(sixApi);
    }
}
