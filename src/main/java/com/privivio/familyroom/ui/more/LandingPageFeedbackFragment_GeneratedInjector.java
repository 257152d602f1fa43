/*
 * Contract the fragment component fulfils so that Hilt_LandingPageFeedbackFragment can inject its
 * fragment.
 */
package com.privivio.familyroom.ui.more;

public interface LandingPageFeedbackFragment_GeneratedInjector {
  void injectLandingPageFeedbackFragment(LandingPageFeedbackFragment landingPageFeedbackFragment);
}
