/*
 * Component contract that fills a SurveyDetailFragment's injected members.
 */
package com.privivio.familyroom.ui.inbox.surveys.detail;

public interface SurveyDetailFragment_GeneratedInjector {
  void injectSurveyDetailFragment(SurveyDetailFragment surveyDetailFragment);
}
