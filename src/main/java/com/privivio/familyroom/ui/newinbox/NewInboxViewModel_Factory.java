/*
 * Builds NewInboxViewModel from five providers held since construction. get() draws one value from
 * each provider and passes them through newInstance to the constructor, so every call yields a new
 * view model. create() builds the factory, and newInstance serves callers that already have the
 * values.
 */
package com.privivio.familyroom.ui.newinbox;

import android.content.Context;

import com.privivio.familyroom.data.preferences.AppPreferences;

import com.apollographql.apollo.ApolloClient;
import unnamed.NotificationSubscription;
import javax.inject.Provider;

/**
 * @see com.privivio.familyroom.ui.newinbox.NewInboxViewModel_HiltModules
 * @see com.privivio.familyroom.ui.newinbox.NewInboxViewModel
 */
public final class NewInboxViewModel_Factory implements Provider<NewInboxViewModel> {
    private final Provider<AppPreferences> appPreferencesProvider;

    /**
     * Supplies the Context passed to the view model as applicationContext.
     */
    private final Provider<Context> applicationContextProvider;

    private final Provider<ApolloClient> apolloClientProvider;

    private final Provider<NotificationSubscription> notificationSubscriptionProvider;

    /**
     * This is a second ApolloClient provider, kept apart from apolloClientProvider; because both
     * have the same type, the compiler cannot catch the two being swapped in any constructor or
     * call below.
     */
    private final Provider<ApolloClient> sixApiProvider;

    public NewInboxViewModel_Factory(Provider<AppPreferences> appPreferencesProvider,
            Provider<Context> applicationContextProvider, Provider<ApolloClient> apolloClientProvider,
            Provider<NotificationSubscription> notificationSubscriptionProvider,
            Provider<ApolloClient> sixApiProvider) {
        this.appPreferencesProvider = appPreferencesProvider;
        this.applicationContextProvider = applicationContextProvider;
        this.apolloClientProvider = apolloClientProvider;
        this.notificationSubscriptionProvider = notificationSubscriptionProvider;
        this.sixApiProvider = sixApiProvider;
    }

    @Override
    public NewInboxViewModel get() {
        // Argument order must match the constructor exactly: apolloClientProvider feeds the third
        // slot and sixApiProvider the fifth.
        return newInstance(appPreferencesProvider.get(), applicationContextProvider.get(), apolloClientProvider.get(), notificationSubscriptionProvider.get(), sixApiProvider.get());
    }

    public static NewInboxViewModel_Factory create(
            Provider<AppPreferences> appPreferencesProvider,
            Provider<Context> applicationContextProvider,
            Provider<ApolloClient> apolloClientProvider,
            Provider<NotificationSubscription> notificationSubscriptionProvider,
            Provider<ApolloClient> sixApiProvider) {
        return new NewInboxViewModel_Factory(appPreferencesProvider, applicationContextProvider, apolloClientProvider, notificationSubscriptionProvider, sixApiProvider);
    }

    public static NewInboxViewModel newInstance(AppPreferences appPreferences,
            Context applicationContext, ApolloClient apolloClient,
            NotificationSubscription notificationSubscription, ApolloClient sixApi) {
        // Constructs the view model directly, without touching any provider.
        return new NewInboxViewModel(appPreferences, applicationContext, apolloClient, notificationSubscription, sixApi);
    }
}
