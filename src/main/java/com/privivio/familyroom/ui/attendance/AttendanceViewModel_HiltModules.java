/*
 * Holds the two Hilt bindings for AttendanceViewModel: a string key equal to its fully qualified
 * class name, and an abstract binding that exposes the view model as a ViewModel.
 */
package com.privivio.familyroom.ui.attendance;

import androidx.lifecycle.ViewModel;

/**
 * Binding modules for {@link AttendanceViewModel}.
 */
public final class AttendanceViewModel_HiltModules {
  private AttendanceViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.privivio.familyroom.ui.attendance.AttendanceViewModel";
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(AttendanceViewModel vm);
  }
}
