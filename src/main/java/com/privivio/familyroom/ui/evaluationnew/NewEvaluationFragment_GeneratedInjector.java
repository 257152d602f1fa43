package com.privivio.familyroom.ui.evaluationnew;

/**
 * Declares the one call that fills a NewEvaluationFragment's injected members from the component.
 */
public interface NewEvaluationFragment_GeneratedInjector {
  void injectNewEvaluationFragment(NewEvaluationFragment newEvaluationFragment);
}
