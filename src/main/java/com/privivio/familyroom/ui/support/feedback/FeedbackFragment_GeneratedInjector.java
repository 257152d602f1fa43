/*
 * Contract that the fragment component implements to inject a FeedbackFragment through its single
 * method.
 */
package com.privivio.familyroom.ui.support.feedback;

public interface FeedbackFragment_GeneratedInjector {
  void injectFeedbackFragment(FeedbackFragment feedbackFragment);
}
