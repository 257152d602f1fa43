/*
 * Fills three fields of a BroadcastFragment from providers: a PublishSubject of BroadcastDetail
 * values, the app preferences and a preference subscription. injectMembers draws one value from
 * each provider per call and routes it through a static setter. The setters are public, so callers
 * that already hold a value can assign it without a provider.
 */
package com.privivio.familyroom.ui.newinbox.broadcast;

import com.privivio.familyroom.data.preferences.AppPreferences;
import com.privivio.familyroom.data.preferences.PreferenceSubscription;

import unnamed.BroadcastDetail;
import io.reactivex.subjects.PublishSubject;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class BroadcastFragment_MembersInjector implements MembersInjector<BroadcastFragment> {
    /**
     * Supplies the subject assigned to broadcastReplySubscription; it is read once per
     * injectMembers call.
     */
    private final Provider<PublishSubject<BroadcastDetail>> broadcastReplySubscriptionProvider;

    private final Provider<AppPreferences> appPreferencesProvider;

    private final Provider<PreferenceSubscription> preferenceSubscriptionProvider;

    public BroadcastFragment_MembersInjector(
            Provider<PublishSubject<BroadcastDetail>> broadcastReplySubscriptionProvider,
            Provider<AppPreferences> appPreferencesProvider,
            Provider<PreferenceSubscription> preferenceSubscriptionProvider) {
        this.broadcastReplySubscriptionProvider = broadcastReplySubscriptionProvider;
        this.appPreferencesProvider = appPreferencesProvider;
        this.preferenceSubscriptionProvider = preferenceSubscriptionProvider;
    }

    public static MembersInjector<BroadcastFragment> create(
            Provider<PublishSubject<BroadcastDetail>> broadcastReplySubscriptionProvider,
            Provider<AppPreferences> appPreferencesProvider,
            Provider<PreferenceSubscription> preferenceSubscriptionProvider) {
        return new BroadcastFragment_MembersInjector(broadcastReplySubscriptionProvider, appPreferencesProvider, preferenceSubscriptionProvider);
    }

    @Override
    public void injectMembers(BroadcastFragment instance) {
        // Fields are set in this order, and nothing here catches exceptions, so a throwing
        // provider leaves the fields after it untouched.
        injectBroadcastReplySubscription(instance, broadcastReplySubscriptionProvider.get());
        injectAppPreferences(instance, appPreferencesProvider.get());
        injectPreferenceSubscription(instance, preferenceSubscriptionProvider.get());
    }

    public static void injectBroadcastReplySubscription(BroadcastFragment instance,
            PublishSubject<BroadcastDetail> broadcastReplySubscription) {
        // These are plain field writes, so the fields must be non-private for this same-package
        // class to reach them; a repeat call simply overwrites them.
        instance.broadcastReplySubscription = broadcastReplySubscription;
    }

    public static void injectAppPreferences(BroadcastFragment instance,
            AppPreferences appPreferences) {
        instance.appPreferences = appPreferences;
    }

    public static void injectPreferenceSubscription(BroadcastFragment instance,
            PreferenceSubscription preferenceSubscription) {
        instance.preferenceSubscription = preferenceSubscription;
    }
}
