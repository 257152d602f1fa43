/*
 * Groups the registration pieces for CommunicationViewModel. BindsModule declares the view model
 * as a ViewModel binding, and KeyModule supplies its fully qualified class name as the key string.
 */
package com.privivio.familyroom.ui.inbox.communication;

import androidx.lifecycle.ViewModel;

public final class CommunicationViewModel_HiltModules {
  private CommunicationViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(CommunicationViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static String provide() {
      return "com.privivio.familyroom.ui.inbox.communication.CommunicationViewModel";
    }
  }
}
