package com.privivio.familyroom.ui.evaluationnew;

/**
 * Declares the one call that fills a NewEvaluationActivity's injected members from the component.
 */
public interface NewEvaluationActivity_GeneratedInjector {
  void injectNewEvaluationActivity(NewEvaluationActivity newEvaluationActivity);
}
