/*
 * Holds two module shapes for PortfolioAlbumViewModel, neither of which can be instantiated.
 * BindsModule maps it to ViewModel, and KeyModule returns its fully qualified class name as the
 * lookup key.
 */
package com.privivio.familyroom.ui.portfolio.album;

import androidx.lifecycle.ViewModel;

public final class PortfolioAlbumViewModel_HiltModules {
  private PortfolioAlbumViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(PortfolioAlbumViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.privivio.familyroom.ui.portfolio.album.PortfolioAlbumViewModel";
    }
  }
}
