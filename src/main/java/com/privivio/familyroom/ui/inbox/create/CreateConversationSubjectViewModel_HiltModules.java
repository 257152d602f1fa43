/*
 * Groups the registration pieces for CreateConversationSubjectViewModel. BindsModule declares it
 * as a ViewModel binding, and KeyModule returns its fully qualified class name as the key.
 */
package com.privivio.familyroom.ui.inbox.create;

import androidx.lifecycle.ViewModel;

public final class CreateConversationSubjectViewModel_HiltModules {
  private CreateConversationSubjectViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(CreateConversationSubjectViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static String provide() {
      return "com.privivio.familyroom.ui.inbox.create.CreateConversationSubjectViewModel";
    }
  }
}
