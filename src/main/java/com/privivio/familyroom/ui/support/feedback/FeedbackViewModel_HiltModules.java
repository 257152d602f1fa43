/*
 * Holds FeedbackViewModel's key and binding. KeyModule returns the class's fully qualified name as
 * the key, and BindsModule exposes FeedbackViewModel as a ViewModel.
 */
package com.privivio.familyroom.ui.support.feedback;

import androidx.lifecycle.ViewModel;

public final class FeedbackViewModel_HiltModules {
  private FeedbackViewModel_HiltModules() {}

  public static final class KeyModule {
    private KeyModule() {}

    public static String provide() {
      return "com.privivio.familyroom.ui.support.feedback.FeedbackViewModel";
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(FeedbackViewModel vm);
  }
}
