/*
 * Two module shapes for MomentsViewModel, neither of which can be instantiated. BindsModule binds
 * it as a ViewModel, and KeyModule returns its fully qualified class name to use as a key.
 */
package com.privivio.familyroom.ui.portfolio.moments;

import androidx.lifecycle.ViewModel;

public final class MomentsViewModel_HiltModules {
  private MomentsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(MomentsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.privivio.familyroom.ui.portfolio.moments.MomentsViewModel";
    }
  }
}
