/*
 * Holds two modules for EventsViewModel: one binds the view model as a ViewModel, the other
 * supplies its string key.
 */
package com.privivio.familyroom.ui.events;

import androidx.lifecycle.ViewModel;

public final class EventsViewModel_HiltModules {
  /**
   * Private constructors here and in both nested classes stop any instance from being made.
   */
  private EventsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(EventsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // The key is the view model's fully qualified class name.
      return "com.privivio.familyroom.ui.events.EventsViewModel";
    }
  }
}
