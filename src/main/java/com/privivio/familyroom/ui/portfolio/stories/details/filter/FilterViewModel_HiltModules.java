/*
 * Supplies two things for FilterViewModel: an abstract binding that exposes it as a ViewModel, and
 * a key string equal to its fully qualified class name.
 */
package com.privivio.familyroom.ui.portfolio.stories.details.filter;

import androidx.lifecycle.ViewModel;

public final class FilterViewModel_HiltModules {
  private FilterViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(FilterViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.privivio.familyroom.ui.portfolio.stories.details.filter.FilterViewModel";
    }
  }
}
