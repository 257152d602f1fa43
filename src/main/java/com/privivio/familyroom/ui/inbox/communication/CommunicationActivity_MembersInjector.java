package com.privivio.familyroom.ui.inbox.communication;

import com.google.gson.Gson;
import com.privivio.familyroom.data.preferences.AppPreferences;

import unnamed.MembersInjector;
import unnamed.Provider2;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CommunicationActivity_MembersInjector implements MembersInjector<CommunicationActivity> {
  private final Provider2<AppPreferences> appPreferencesProvider;

  private final Provider2<Gson> gsonProvider;

  public CommunicationActivity_MembersInjector(Provider2<AppPreferences> appPreferencesProvider,
                                               Provider2<Gson> gsonProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<CommunicationActivity> create(
      Provider2<AppPreferences> appPreferencesProvider,
      Provider2<Gson> gsonProvider) {
    return new CommunicationActivity_MembersInjector(appPreferencesProvider, gsonProvider);
  }

  @Override
  public void injectMembers(CommunicationActivity instance) {
    injectAppPreferences(instance, appPreferencesProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  public static void injectAppPreferences(CommunicationActivity instance,
      AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }

  public static void injectGson(CommunicationActivity instance, Gson gson) {
    instance.gson = gson;
  }
}
