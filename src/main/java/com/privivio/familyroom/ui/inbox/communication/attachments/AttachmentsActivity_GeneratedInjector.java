/*
 * Declares the single call through which a component fills the injected fields of an
 * AttachmentsActivity.
 */
package com.privivio.familyroom.ui.inbox.communication.attachments;

public interface AttachmentsActivity_GeneratedInjector {
  void injectAttachmentsActivity(AttachmentsActivity attachmentsActivity);
}
