package com.privivio.familyroom.ui.portfolio.moments;

/**
 * The fragment's component implements this, and inject() casts to it.
 */
public interface MomentsFragment_GeneratedInjector {
  /**
   * Injects the injectable members of MomentsFragment.
   */
  void injectMomentsFragment(MomentsFragment momentsFragment);
}
