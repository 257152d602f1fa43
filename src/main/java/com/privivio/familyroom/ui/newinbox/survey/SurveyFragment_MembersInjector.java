package com.privivio.familyroom.ui.newinbox.survey;

import com.privivio.familyroom.data.preferences.AppPreferences;
import com.privivio.familyroom.data.preferences.PreferenceSubscription;

import unnamed.Provider2;
import unnamed.MembersInjector;

public final class SurveyFragment_MembersInjector implements MembersInjector<SurveyFragment> {
    private final Provider2<AppPreferences> appPreferencesProvider;
    private final Provider2<PreferenceSubscription> preferenceSubscriptionProvider;

    public SurveyFragment_MembersInjector(Provider2<AppPreferences> appPreferencesProvider, Provider2<PreferenceSubscription> preferenceSubscriptionProvider) {
        this.appPreferencesProvider = appPreferencesProvider;
        this.preferenceSubscriptionProvider = preferenceSubscriptionProvider;
    }

    public static MembersInjector<SurveyFragment> create(Provider2<AppPreferences> appPreferencesProvider, Provider2<PreferenceSubscription> preferenceSubscriptionProvider) {
        return new SurveyFragment_MembersInjector(appPreferencesProvider, preferenceSubscriptionProvider);
    }

    public void injectMembers(SurveyFragment surveyFragment) {
        injectAppPreferences(surveyFragment, this.appPreferencesProvider.get());
        injectPreferenceSubscription(surveyFragment, this.preferenceSubscriptionProvider.get());
    }

    public static void injectAppPreferences(SurveyFragment surveyFragment, AppPreferences appPreferences) {
        surveyFragment.appPreferences = appPreferences;
    }

    public static void injectPreferenceSubscription(SurveyFragment surveyFragment, PreferenceSubscription preferenceSubscription) {
        surveyFragment.preferenceSubscription = preferenceSubscription;
    }
}
