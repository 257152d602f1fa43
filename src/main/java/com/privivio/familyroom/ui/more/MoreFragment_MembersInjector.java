package com.privivio.familyroom.ui.more;

import com.google.gson.Gson;
import com.privivio.familyroom.data.preferences.AppPreferences;
import com.privivio.familyroom.data.preferences.PreferenceSubscription;

import unnamed.MembersInjector;
import unnamed.Provider2;

public final class MoreFragment_MembersInjector implements MembersInjector<MoreFragment> {
  private final Provider2<PreferenceSubscription> preferenceSubscriptionProvider;

  private final Provider2<Gson> gsonProvider;

  private final Provider2<AppPreferences> appPreferencesProvider;

  public MoreFragment_MembersInjector(Provider2<PreferenceSubscription> preferenceSubscriptionProvider,
      Provider2<Gson> gsonProvider, Provider2<AppPreferences> appPreferencesProvider) {
    this.preferenceSubscriptionProvider = preferenceSubscriptionProvider;
    this.gsonProvider = gsonProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  public static MembersInjector<MoreFragment> create(
      Provider2<PreferenceSubscription> preferenceSubscriptionProvider,
      Provider2<Gson> gsonProvider, Provider2<AppPreferences> appPreferencesProvider) {
    return new MoreFragment_MembersInjector(preferenceSubscriptionProvider, gsonProvider, appPreferencesProvider);
  }

  @Override
  public void injectMembers(MoreFragment instance) {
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
    instance.appPreferences = appPreferences;
  }
}
