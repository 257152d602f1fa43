/*
 * Holds the string key and the ViewModel binding for ActivityDetailViewModel, and private
 * constructors block instantiation.
 */
package com.privivio.familyroom.ui.everydayhealth.activity;

import androidx.lifecycle.ViewModel;

public final class ActivityDetailViewModel_HiltModules {
  private ActivityDetailViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // A literal copy of the view model's qualified name, so renaming or moving that class leaves
      // it stale.
      return "com.privivio.familyroom.ui.everydayhealth.activity.ActivityDetailViewModel";
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ActivityDetailViewModel vm);
  }
}
