/*
 * Holds the two Hilt modules for StoriesViewModel: KeyModule supplies its fully qualified class
 * name as the map key, and BindsModule binds it as a ViewModel.
 */
package com.privivio.familyroom.ui.portfolio.stories;

import androidx.lifecycle.ViewModel;

public final class StoriesViewModel_HiltModules {
  private StoriesViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.privivio.familyroom.ui.portfolio.stories.StoriesViewModel";
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(StoriesViewModel vm);
  }
}
