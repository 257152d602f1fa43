package com.privivio.familyroom.ui.portfolio;

/**
 * The fragment's component implements this, and inject() casts to it.
 */
public interface PortfolioFragment_GeneratedInjector {
  /**
   * Injects the injectable members of PortfolioFragment.
   */
  void injectPortfolioFragment(PortfolioFragment portfolioFragment);
}
