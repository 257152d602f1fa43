/*
 * Hilt modules for NewsViewModel: BindsModule binds it as a ViewModel, and KeyModule supplies its
 * fully qualified class name as the key for that binding.
 */
package com.privivio.familyroom.ui.news;

import androidx.lifecycle.ViewModel;

public final class NewsViewModel_HiltModules {
  private NewsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(NewsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.privivio.familyroom.ui.news.NewsViewModel";
    }
  }
}
