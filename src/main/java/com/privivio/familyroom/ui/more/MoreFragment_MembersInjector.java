/*
 * Fills MoreFragment's three injectable fields. The constructor or create() stores the providers.
 * injectMembers then calls each provider's get() in the order preference subscription, Gson,
 * preferences, and assigns each result through a static setter. The setters write the fields
 * directly with no null check, so a null from a provider or a caller leaves that field null.
 */
package com.privivio.familyroom.ui.more;

import com.google.gson.Gson;
import com.privivio.familyroom.data.preferences.AppPreferences;
import com.privivio.familyroom.data.preferences.PreferenceSubscription;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MoreFragment_MembersInjector implements MembersInjector<MoreFragment> {
  private final Provider<PreferenceSubscription> preferenceSubscriptionProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  public MoreFragment_MembersInjector(Provider<PreferenceSubscription> preferenceSubscriptionProvider,
      Provider<Gson> gsonProvider, Provider<AppPreferences> appPreferencesProvider) {
    this.preferenceSubscriptionProvider = preferenceSubscriptionProvider;
    this.gsonProvider = gsonProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  public static MembersInjector<MoreFragment> create(
      Provider<PreferenceSubscription> preferenceSubscriptionProvider,
      Provider<Gson> gsonProvider, Provider<AppPreferences> appPreferencesProvider) {
    // Same as the constructor. Providers are stored, not queried, until injectMembers runs.
    return new MoreFragment_MembersInjector(preferenceSubscriptionProvider, gsonProvider, appPreferencesProvider);
  }

  @Override
  public void injectMembers(MoreFragment instance) {
    // Provider calls happen here, at injection time, not when the injector is created.
    injectPreferenceSubscription(instance, preferenceSubscriptionProvider.get());
    injectGson(instance, gsonProvider.get());
    injectAppPreferences(instance, appPreferencesProvider.get());
  }

  public static void injectPreferenceSubscription(MoreFragment instance,
      PreferenceSubscription preferenceSubscription) {
    instance.preferenceSubscription = preferenceSubscription;
  }

  public static void injectGson(MoreFragment instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectAppPreferences(MoreFragment instance, AppPreferences appPreferences) {
    // A later call overwrites the field, so injecting twice replaces the preferences instance.
    instance.appPreferences = appPreferences;
  }
}
