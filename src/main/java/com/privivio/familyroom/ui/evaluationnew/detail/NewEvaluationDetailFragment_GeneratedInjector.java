/*
 * Declares one method that injects dependencies into a NewEvaluationDetailFragment.
 */
package com.privivio.familyroom.ui.evaluationnew.detail;

public interface NewEvaluationDetailFragment_GeneratedInjector {
  void injectNewEvaluationDetailFragment(NewEvaluationDetailFragment newEvaluationDetailFragment);
}
