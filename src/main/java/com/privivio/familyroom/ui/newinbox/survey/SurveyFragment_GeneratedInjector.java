/*
 * The component is cast to this type so it can set SurveyFragment's injected fields.
 */
package com.privivio.familyroom.ui.newinbox.survey;

public interface SurveyFragment_GeneratedInjector {
    void injectSurveyFragment(SurveyFragment surveyFragment);
}
