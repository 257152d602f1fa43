/*
 * Copies a Gson and an AppPreferences instance into a FeesFragment's fields, pulling each from its
 * own Provider at the moment injectMembers runs. The static setters let other injection code
 * assign a single field from a value it has already resolved.
 */
package com.privivio.familyroom.ui.fees;

import com.google.gson.Gson;
import com.privivio.familyroom.data.preferences.AppPreferences;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class FeesFragment_MembersInjector implements MembersInjector<FeesFragment> {
  private final Provider<Gson> gsonProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  public FeesFragment_MembersInjector(Provider<Gson> gsonProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.gsonProvider = gsonProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  public static MembersInjector<FeesFragment> create(Provider<Gson> gsonProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new FeesFragment_MembersInjector(gsonProvider, appPreferencesProvider);
  }

  @Override
  public void injectMembers(FeesFragment instance) {
    // Each call asks both providers again, so whether two fragments share the same instances
    // depends on how those providers are scoped.
    injectGson(instance, gsonProvider.get());
    injectAppPreferences(instance, appPreferencesProvider.get());
  }

  public static void injectGson(FeesFragment instance, Gson gson) {
    // Writes the field directly, so FeesFragment must keep it non-private and visible within this
    // package.
    instance.gson = gson;
  }

  public static void injectAppPreferences(FeesFragment instance, AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }
}
