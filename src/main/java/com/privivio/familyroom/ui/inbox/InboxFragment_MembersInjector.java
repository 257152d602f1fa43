/*
 * Fills InboxFragment's appPreferences and preferenceSubscription fields from two providers.
 * injectMembers asks each provider for a value on every call and assigns it straight to the field,
 * so both fields need at least package visibility. The static inject methods set a single field
 * from a value already in hand, without a provider.
 */
package com.privivio.familyroom.ui.inbox;

import com.privivio.familyroom.data.preferences.AppPreferences;
import com.privivio.familyroom.data.preferences.PreferenceSubscription;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * A {@link MembersInjector} for the {@link InboxFragment} class.
 */
public final class InboxFragment_MembersInjector implements MembersInjector<InboxFragment> {
  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<PreferenceSubscription> preferenceSubscriptionProvider;

  public InboxFragment_MembersInjector(Provider<AppPreferences> appPreferencesProvider,
      Provider<PreferenceSubscription> preferenceSubscriptionProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.preferenceSubscriptionProvider = preferenceSubscriptionProvider;
  }

  public static MembersInjector<InboxFragment> create(
      Provider<AppPreferences> appPreferencesProvider,
      Provider<PreferenceSubscription> preferenceSubscriptionProvider) {
    return new InboxFragment_MembersInjector(appPreferencesProvider, preferenceSubscriptionProvider);
  }

  @Override
  public void injectMembers(InboxFragment instance) {
    // Both fields are overwritten on each call; a null from a provider is stored as is.
    injectAppPreferences(instance, appPreferencesProvider.get());
    injectPreferenceSubscription(instance, preferenceSubscriptionProvider.get());
  }

  /**
   * Usable alone, for example to set a replacement AppPreferences on an existing fragment.
   */
  public static void injectAppPreferences(InboxFragment instance, AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }

  public static void injectPreferenceSubscription(InboxFragment instance,
      PreferenceSubscription preferenceSubscription) {
    instance.preferenceSubscription = preferenceSubscription;
  }
}
