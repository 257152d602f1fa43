/*
 * Declares two module shapes for PortfolioViewModel, neither of which can be instantiated.
 * BindsModule binds it as a ViewModel, and KeyModule supplies its fully qualified class name as a
 * string key.
 */
package com.privivio.familyroom.ui.portfolio;

import androidx.lifecycle.ViewModel;

public final class PortfolioViewModel_HiltModules {
  private PortfolioViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(PortfolioViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.privivio.familyroom.ui.portfolio.PortfolioViewModel";
    }
  }
}
