/*
 * Declares the single call through which a component fills the injected fields of a
 * CreateConversationSubjectActivity.
 */
package com.privivio.familyroom.ui.inbox.create;

public interface CreateConversationSubjectActivity_GeneratedInjector {
  void injectCreateConversationSubjectActivity(
      CreateConversationSubjectActivity createConversationSubjectActivity);
}
