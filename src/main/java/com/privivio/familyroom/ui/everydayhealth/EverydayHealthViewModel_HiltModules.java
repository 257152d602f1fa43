package com.privivio.familyroom.ui.everydayhealth;

import unnamed.ng;

public final class EverydayHealthViewModel_HiltModules {
  private EverydayHealthViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ng binds(EverydayHealthViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.privivio.familyroom.ui.everydayhealth.EverydayHealthViewModel";
    }
  }
}
