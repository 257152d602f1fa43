package com.privivio.familyroom.ui.checkinandout;

import unnamed.ViewModelBase;

public final class CheckInOutViewModel_HiltModules {
  private CheckInOutViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModelBase binds(CheckInOutViewModel checkInOutViewModel);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static String provide() {
      return "com.privivio.familyroom.ui.checkinandout.CheckInOutViewModel";
    }
  }
}
