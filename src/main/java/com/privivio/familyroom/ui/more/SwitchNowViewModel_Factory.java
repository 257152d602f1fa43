/*
 * Builds SwitchNowViewModel instances from three dependency providers. The providers are captured
 * once at construction. Each get() call asks every provider for a value and passes the values to
 * newInstance, which calls the view model constructor directly. create() is the static way to wire
 * the factory, and newInstance lets callers that already hold the three values skip the providers.
 */
package com.privivio.familyroom.ui.more;

import com.google.gson.Gson;
import com.privivio.familyroom.data.preferences.AppPreferences;

import com.apollographql.apollo.ApolloClient;
import javax.inject.Provider;

/**
 * @see com.privivio.familyroom.ui.more.SwitchNowViewModel_HiltModules
 * @see com.privivio.familyroom.ui.more.SwitchNowViewModel
 */
public final class SwitchNowViewModel_Factory implements Provider<SwitchNowViewModel> {
    private final Provider<AppPreferences> appPreferencesProvider;

    private final Provider<ApolloClient> apolloClientProvider;

    private final Provider<Gson> gsonProvider;

    public SwitchNowViewModel_Factory(Provider<AppPreferences> appPreferencesProvider,
            Provider<ApolloClient> apolloClientProvider, Provider<Gson> gsonProvider) {
        this.appPreferencesProvider = appPreferencesProvider;
        this.apolloClientProvider = apolloClientProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public SwitchNowViewModel get() {
        // Providers are read in constructor-argument order, and every call produces a new view
        // model.
        return newInstance(appPreferencesProvider.get(), apolloClientProvider.get(), gsonProvider.get());
    }

    public static SwitchNowViewModel_Factory create(
            Provider<AppPreferences> appPreferencesProvider,
            Provider<ApolloClient> apolloClientProvider, Provider<Gson> gsonProvider) {
        return new SwitchNowViewModel_Factory(appPreferencesProvider, apolloClientProvider, gsonProvider);
    }

    public static SwitchNowViewModel newInstance(AppPreferences appPreferences,
            ApolloClient apolloClient, Gson gson) {
        return new SwitchNowViewModel(appPreferences, apolloClient, gson);
    }
}
