/*
 * Holds the string key and the ViewModel binding for CreateActivityViewModel, and private
 * constructors prevent instantiation.
 */
package com.privivio.familyroom.ui.everydayhealth.create;

import androidx.lifecycle.ViewModel;

public final class CreateActivityViewModel_HiltModules {
  private CreateActivityViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // A literal copy of the view model's qualified name, so it goes stale if that class is
      // renamed or moved.
      return "com.privivio.familyroom.ui.everydayhealth.create.CreateActivityViewModel";
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(CreateActivityViewModel vm);
  }
}
