/*
 * Declares the injection entry point that Hilt_GoalsFragment reaches by casting its component to
 * this type.
 */
package com.privivio.familyroom.ui.goals;

public interface GoalsFragment_GeneratedInjector {
  void injectGoalsFragment(GoalsFragment goalsFragment);
}
