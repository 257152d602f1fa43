/*
 * Builds BroadcastViewModel from four providers stored at construction. Each get() draws one value
 * per provider, in constructor order, and hands them to newInstance, which invokes the
 * constructor, so every call yields a fresh view model. create() is the static way to build the
 * factory.
 */
package com.privivio.familyroom.ui.newinbox.broadcast;

import android.content.Context;

import com.privivio.familyroom.data.preferences.AppPreferences;

import com.apollographql.apollo.ApolloClient;
import unnamed.NotificationSubscription;
import javax.inject.Provider;

/**
 * @see com.privivio.familyroom.ui.newinbox.broadcast.BroadcastViewModel_HiltModules
 * @see com.privivio.familyroom.ui.newinbox.broadcast.BroadcastViewModel
 */
public final class BroadcastViewModel_Factory implements Provider<BroadcastViewModel> {
    private final Provider<AppPreferences> appPreferencesProvider;

    /**
     * Feeds the Context parameter named applicationContext.
     */
    private final Provider<Context> applicationContextProvider;

    private final Provider<ApolloClient> apolloClientProvider;

    private final Provider<NotificationSubscription> notificationSubscriptionProvider;

    public BroadcastViewModel_Factory(Provider<AppPreferences> appPreferencesProvider,
            Provider<Context> applicationContextProvider, Provider<ApolloClient> apolloClientProvider,
            Provider<NotificationSubscription> notificationSubscriptionProvider) {
        this.appPreferencesProvider = appPreferencesProvider;
        this.applicationContextProvider = applicationContextProvider;
        this.apolloClientProvider = apolloClientProvider;
        this.notificationSubscriptionProvider = notificationSubscriptionProvider;
    }

    @Override
    public BroadcastViewModel get() {
        // Providers are resolved on every call rather than cached, so their own scoping decides
        // whether the view model receives shared or new dependencies.
        return newInstance(appPreferencesProvider.get(), applicationContextProvider.get(), apolloClientProvider.get(), notificationSubscriptionProvider.get());
    }

    public static BroadcastViewModel_Factory create(
            Provider<AppPreferences> appPreferencesProvider,
            Provider<Context> applicationContextProvider,
            Provider<ApolloClient> apolloClientProvider,
            Provider<NotificationSubscription> notificationSubscriptionProvider) {
        // Passes the providers straight through; nothing is resolved until get().
        return new BroadcastViewModel_Factory(appPreferencesProvider, applicationContextProvider, apolloClientProvider, notificationSubscriptionProvider);
    }

    public static BroadcastViewModel newInstance(AppPreferences appPreferences,
            Context applicationContext, ApolloClient apolloClient,
            NotificationSubscription notificationSubscription) {
        // Callers that already hold all four dependencies can use this to skip the providers
        // entirely.
        return new BroadcastViewModel(appPreferences, applicationContext, apolloClient, notificationSubscription);
    }
}
