/*
 * Holds the two Hilt modules for StoryDetailViewModel: KeyModule supplies its fully qualified
 * class name as the map key, and BindsModule binds it as a ViewModel.
 */
package com.privivio.familyroom.ui.portfolio.stories.details;

import androidx.lifecycle.ViewModel;

public final class StoryDetailViewModel_HiltModules {
  private StoryDetailViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.privivio.familyroom.ui.portfolio.stories.details.StoryDetailViewModel";
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(StoryDetailViewModel vm);
  }
}
