package com.privivio.familyroom.ui.inbox.surveys;

/**
 * Component contract that fills a SurveyDetailActivity's injected members.
 */
public interface SurveyDetailActivity_GeneratedInjector {
  void injectSurveyDetailActivity(SurveyDetailActivity surveyDetailActivity);
}
