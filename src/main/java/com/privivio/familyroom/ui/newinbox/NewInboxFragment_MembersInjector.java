/*
 * Fills the preferenceSubscription field of a NewInboxFragment from a provider. injectMembers
 * pulls one value per call and hands it to the static setter, which callers that already hold a
 * value can use directly.
 */
package com.privivio.familyroom.ui.newinbox;

import com.privivio.familyroom.data.preferences.PreferenceSubscription;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class NewInboxFragment_MembersInjector implements MembersInjector<NewInboxFragment> {
    private final Provider<PreferenceSubscription> preferenceSubscriptionProvider;

    public NewInboxFragment_MembersInjector(
            Provider<PreferenceSubscription> preferenceSubscriptionProvider) {
        this.preferenceSubscriptionProvider = preferenceSubscriptionProvider;
    }

    public static MembersInjector<NewInboxFragment> create(
            Provider<PreferenceSubscription> preferenceSubscriptionProvider) {
        return new NewInboxFragment_MembersInjector(preferenceSubscriptionProvider);
    }

    @Override
    public void injectMembers(NewInboxFragment instance) {
        injectPreferenceSubscription(instance, preferenceSubscriptionProvider.get());
    }

    public static void injectPreferenceSubscription(NewInboxFragment instance,
            PreferenceSubscription preferenceSubscription) {
        // This is a direct field assignment, so the field cannot be private; it is overwritten if
        // injection runs again.
        instance.preferenceSubscription = preferenceSubscription;
    }
}
