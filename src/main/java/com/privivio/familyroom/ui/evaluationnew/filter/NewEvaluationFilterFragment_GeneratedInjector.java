/*
 * Declares one method that injects dependencies into a NewEvaluationFilterFragment.
 */
package com.privivio.familyroom.ui.evaluationnew.filter;

public interface NewEvaluationFilterFragment_GeneratedInjector {
  void injectNewEvaluationFilterFragment(NewEvaluationFilterFragment newEvaluationFilterFragment);
}
