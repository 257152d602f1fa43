package com.privivio.familyroom.ui.inbox.request;

/**
 * The activity's component implements this, and inject() casts the component to this type.
 */
public interface RequestStartConversationActivity_GeneratedInjector {
  void injectRequestStartConversationActivity(
      RequestStartConversationActivity requestStartConversationActivity);
}
