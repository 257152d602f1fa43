/*
 * Creates SurveyViewModel from four providers: AppPreferences, an application Context,
 * NotificationSubscription and an ApolloClient. get pulls one value from each and passes them to
 * newInstance, which only calls the constructor. Nothing is cached, so every get yields a new view
 * model.
 */
package com.privivio.familyroom.ui.newinbox.survey;

import android.content.Context;

import com.privivio.familyroom.data.preferences.AppPreferences;

import unnamed.NotificationSubscription;
import javax.inject.Provider;
import com.apollographql.apollo.ApolloClient;

public final class SurveyViewModel_Factory implements Provider<SurveyViewModel> {
    private final Provider<AppPreferences> appPreferencesProvider;
    /**
     * Named for the application context, but it holds whatever Context the binding supplies;
     * newInstance passes it straight to the constructor.
     */
    private final Provider<Context> applicationContextProvider;
    private final Provider<NotificationSubscription> notificationSubscriptionProvider;
    private final Provider<ApolloClient> sixApiProvider;

    public SurveyViewModel_Factory(Provider<AppPreferences> appPreferencesProvider, Provider<Context> applicationContextProvider, Provider<NotificationSubscription> notificationSubscriptionProvider, Provider<ApolloClient> sixApiProvider) {
        this.appPreferencesProvider = appPreferencesProvider;
        this.applicationContextProvider = applicationContextProvider;
        this.notificationSubscriptionProvider = notificationSubscriptionProvider;
        this.sixApiProvider = sixApiProvider;
    }

    @Override
    public SurveyViewModel get() {
        // Arguments are fetched in the constructor's order: preferences, context, notification
        // subscription, then client. Reordering them would mismatch the parameters.
        return newInstance(this.appPreferencesProvider.get(), this.applicationContextProvider.get(), this.notificationSubscriptionProvider.get(), this.sixApiProvider.get());
    }

    public static SurveyViewModel_Factory create(Provider<AppPreferences> appPreferencesProvider, Provider<Context> applicationContextProvider, Provider<NotificationSubscription> notificationSubscriptionProvider, Provider<ApolloClient> sixApiProvider) {
        return new SurveyViewModel_Factory(appPreferencesProvider, applicationContextProvider, notificationSubscriptionProvider, sixApiProvider);
    }

    /**
     * Lets callers that already hold all four values build a view model without any providers.
     */
    public static SurveyViewModel newInstance(AppPreferences appPreferences, Context context, NotificationSubscription notificationSubscription, ApolloClient sixApi) {
        return new SurveyViewModel(appPreferences, context, notificationSubscription, sixApi);
    }
}
