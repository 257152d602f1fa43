/*
 * Declares the injection entry point that Hilt_InboxFragment reaches by casting its component to
 * this type.
 */
package com.privivio.familyroom.ui.inbox;

public interface InboxFragment_GeneratedInjector {
  void injectInboxFragment(InboxFragment inboxFragment);
}
