/*
 * Holds two pieces of view model wiring: an abstract binding that exposes CheckInOutViewModel as a
 * ViewModel, and a key holder that returns that class's fully qualified name.
 */
package com.privivio.familyroom.ui.checkinandout;

import androidx.lifecycle.ViewModel;

public final class CheckInOutViewModel_HiltModules {
  private CheckInOutViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(CheckInOutViewModel checkInOutViewModel);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static String provide() {
      return "com.privivio.familyroom.ui.checkinandout.CheckInOutViewModel";
    }
  }
}
