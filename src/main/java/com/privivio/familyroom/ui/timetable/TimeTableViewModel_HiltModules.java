/*
 * Holds TimeTableViewModel's string key and an abstract binding that exposes it as a ViewModel.
 */
package com.privivio.familyroom.ui.timetable;

import androidx.lifecycle.ViewModel;

public final class TimeTableViewModel_HiltModules {
  private TimeTableViewModel_HiltModules() {}

  public static final class KeyModule {
    private KeyModule() {}

    public static String provide() {
      // Must equal TimeTableViewModel's package plus class name.
      return "com.privivio.familyroom.ui.timetable.TimeTableViewModel";
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(TimeTableViewModel vm);
  }
}
