package com.privivio.familyroom.ui.events;

import com.privivio.familyroom.data.preferences.AppPreferences;

import unnamed.mk6;
import unnamed.w50;

public final class EventsViewModel_Factory implements mk6 {
  private final mk6<AppPreferences> appPreferencesProvider;

  private final mk6<w50> apolloClientProvider;

  public EventsViewModel_Factory(mk6<AppPreferences> appPreferencesProvider,
      mk6<w50> apolloClientProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public EventsViewModel get() {
    return newInstance(appPreferencesProvider.get(), apolloClientProvider.get());
  }

  public static EventsViewModel_Factory create(mk6<AppPreferences> appPreferencesProvider,
      mk6<w50> apolloClientProvider) {
    return new EventsViewModel_Factory(appPreferencesProvider, apolloClientProvider);
  }

  public static EventsViewModel newInstance(AppPreferences appPreferences,
      w50 apolloClient) {
    return new EventsViewModel(appPreferences, apolloClient);
  }
}
