/*
 * Sets SurveyFragment's appPreferences and preferenceSubscription fields. injectMembers pulls one
 * value from each stored provider and writes it through a static setter. The static setters can
 * also be called directly by code that already holds the values. create only wraps the
 * constructor.
 */
package com.privivio.familyroom.ui.newinbox.survey;

import com.privivio.familyroom.data.preferences.AppPreferences;
import com.privivio.familyroom.data.preferences.PreferenceSubscription;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class SurveyFragment_MembersInjector implements MembersInjector<SurveyFragment> {
    private final Provider<AppPreferences> appPreferencesProvider;
    private final Provider<PreferenceSubscription> preferenceSubscriptionProvider;

    public SurveyFragment_MembersInjector(Provider<AppPreferences> appPreferencesProvider, Provider<PreferenceSubscription> preferenceSubscriptionProvider) {
        this.appPreferencesProvider = appPreferencesProvider;
        this.preferenceSubscriptionProvider = preferenceSubscriptionProvider;
    }

    public static MembersInjector<SurveyFragment> create(Provider<AppPreferences> appPreferencesProvider, Provider<PreferenceSubscription> preferenceSubscriptionProvider) {
        return new SurveyFragment_MembersInjector(appPreferencesProvider, preferenceSubscriptionProvider);
    }

    public void injectMembers(SurveyFragment surveyFragment) {
        // appPreferences is set before preferenceSubscription. Each call to injectMembers fetches
        // fresh values from both providers, and whether those are shared instances depends on the
        // bindings.
        injectAppPreferences(surveyFragment, this.appPreferencesProvider.get());
        injectPreferenceSubscription(surveyFragment, this.preferenceSubscriptionProvider.get());
    }

    public static void injectAppPreferences(SurveyFragment surveyFragment, AppPreferences appPreferences) {
        surveyFragment.appPreferences = appPreferences;
    }

    /**
     * Writes the field directly, so the field must not be private in SurveyFragment.
     */
    public static void injectPreferenceSubscription(SurveyFragment surveyFragment, PreferenceSubscription preferenceSubscription) {
        surveyFragment.preferenceSubscription = preferenceSubscription;
    }
}
