/*
 * Declares the single call through which a component fills the injected fields of a
 * CommunicationActivity.
 */
package com.privivio.familyroom.ui.inbox.communication;

public interface CommunicationActivity_GeneratedInjector {
  void injectCommunicationActivity(CommunicationActivity communicationActivity);
}
