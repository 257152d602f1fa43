package com.privivio.familyroom.ui.evaluation;

/**
 * Declares the one call that fills an EvaluationFragment's injected members from the component.
 */
public interface EvaluationFragment_GeneratedInjector {
  void injectEvaluationFragment(EvaluationFragment evaluationFragment);
}
