/*
 * Builds TimeTableViewModel objects for injection. get() asks both providers for current values
 * and passes them through newInstance to the constructor. The static create and newInstance let
 * callers build the factory, or the view model, directly.
 */
package com.privivio.familyroom.ui.timetable;

import com.privivio.familyroom.data.preferences.AppPreferences;

import com.apollographql.apollo.ApolloClient;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TimeTableViewModel_Factory implements Provider<TimeTableViewModel> {
  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<ApolloClient> timetableAPIProvider;

  public TimeTableViewModel_Factory(Provider<AppPreferences> appPreferencesProvider,
      Provider<ApolloClient> timetableAPIProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.timetableAPIProvider = timetableAPIProvider;
  }

  @Override
  public TimeTableViewModel get() {
    // Each get() builds a new view model; argument order follows the constructor, preferences
    // first and the ApolloClient second.
    return newInstance(appPreferencesProvider.get(), timetableAPIProvider.get());
  }

  public static TimeTableViewModel_Factory create(
      Provider<AppPreferences> appPreferencesProvider,
      Provider<ApolloClient> timetableAPIProvider) {
    return new TimeTableViewModel_Factory(appPreferencesProvider, timetableAPIProvider);
  }

  public static TimeTableViewModel newInstance(AppPreferences appPreferences,
      ApolloClient timetableAPI) {
    return new TimeTableViewModel(appPreferences, timetableAPI);
  }
}
