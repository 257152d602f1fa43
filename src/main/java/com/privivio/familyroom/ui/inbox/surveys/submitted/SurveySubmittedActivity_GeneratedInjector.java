/*
 * Contract the activity component implements to set SurveySubmittedActivity's injected fields.
 */
package com.privivio.familyroom.ui.inbox.surveys.submitted;

public interface SurveySubmittedActivity_GeneratedInjector {
  void injectSurveySubmittedActivity(SurveySubmittedActivity surveySubmittedActivity);
}
