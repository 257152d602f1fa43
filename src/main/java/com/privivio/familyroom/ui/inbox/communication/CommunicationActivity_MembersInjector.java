/*
 * Fills the appPreferences and gson fields of a CommunicationActivity from two Providers.
 * injectMembers takes one value from each Provider and passes it to a static setter that writes it
 * straight into the activity. The static setters can also be called on their own with values the
 * caller already holds.
 */
package com.privivio.familyroom.ui.inbox.communication;

import com.google.gson.Gson;
import com.privivio.familyroom.data.preferences.AppPreferences;

import dagger.MembersInjector;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CommunicationActivity_MembersInjector implements MembersInjector<CommunicationActivity> {
  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<Gson> gsonProvider;

  public CommunicationActivity_MembersInjector(Provider<AppPreferences> appPreferencesProvider,
                                               Provider<Gson> gsonProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<CommunicationActivity> create(
      Provider<AppPreferences> appPreferencesProvider,
      Provider<Gson> gsonProvider) {
    return new CommunicationActivity_MembersInjector(appPreferencesProvider, gsonProvider);
  }

  @Override
  public void injectMembers(CommunicationActivity instance) {
    // Preferences are fetched and set before Gson, so if a Provider throws, the fields after it
    // stay unset.
    injectAppPreferences(instance, appPreferencesProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  public static void injectAppPreferences(CommunicationActivity instance,
      AppPreferences appPreferences) {
    // The field is assigned directly from this class, so it must be visible at package level or
    // wider. No null check is made here.
    instance.appPreferences = appPreferences;
  }

  public static void injectGson(CommunicationActivity instance, Gson gson) {
    instance.gson = gson;
  }
}
