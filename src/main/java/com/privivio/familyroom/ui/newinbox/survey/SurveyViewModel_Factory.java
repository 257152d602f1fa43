package com.privivio.familyroom.ui.newinbox.survey;

import android.content.Context;

import com.privivio.familyroom.data.preferences.AppPreferences;

import unnamed.NotificationSubscription;
import unnamed.Provider2;
import unnamed.SixApi;

public final class SurveyViewModel_Factory implements Provider2<SurveyViewModel> {
    private final Provider2<AppPreferences> appPreferencesProvider;
    private final Provider2<Context> applicationContextProvider;
    private final Provider2<NotificationSubscription> notificationSubscriptionProvider;
    private final Provider2<SixApi> sixApiProvider;

    public SurveyViewModel_Factory(Provider2<AppPreferences> appPreferencesProvider, Provider2<Context> applicationContextProvider, Provider2<NotificationSubscription> notificationSubscriptionProvider, Provider2<SixApi> sixApiProvider) {
        this.appPreferencesProvider = appPreferencesProvider;
        this.applicationContextProvider = applicationContextProvider;
        this.notificationSubscriptionProvider = notificationSubscriptionProvider;
        this.sixApiProvider = sixApiProvider;
    }

    @Override
    public SurveyViewModel get() {
        return newInstance(this.appPreferencesProvider.get(), this.applicationContextProvider.get(), this.notificationSubscriptionProvider.get(), this.sixApiProvider.get());
    }

    public static SurveyViewModel_Factory create(Provider2<AppPreferences> appPreferencesProvider, Provider2<Context> applicationContextProvider, Provider2<NotificationSubscription> notificationSubscriptionProvider, Provider2<SixApi> sixApiProvider) {
        return new SurveyViewModel_Factory(appPreferencesProvider, applicationContextProvider, notificationSubscriptionProvider, sixApiProvider);
    }

    public static SurveyViewModel newInstance(AppPreferences appPreferences, Context context, NotificationSubscription notificationSubscription, SixApi sixApi) {
        return new SurveyViewModel(appPreferences, context, notificationSubscription, sixApi);
    }
}
