/*
 * Declares the single call through which a component fills an EventsFragment's fields.
 */
package com.privivio.familyroom.ui.events;

public interface EventsFragment_GeneratedInjector {
  void injectEventsFragment(EventsFragment eventsFragment);
}
