package com.privivio.familyroom.ui.portfolio.album;

/**
 * The activity's component implements this, and inject() casts to it.
 */
public interface PortfolioAlbumActivity_GeneratedInjector {
  /**
   * Injects the injectable members of PortfolioAlbumActivity.
   */
  void injectPortfolioAlbumActivity(PortfolioAlbumActivity portfolioAlbumActivity);
}
