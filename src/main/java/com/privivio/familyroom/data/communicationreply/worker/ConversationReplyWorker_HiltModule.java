/*
 * Binds the ConversationReplyWorker assisted factory as a WorkerAssistedFactory for Hilt worker
 * creation.
 */
package com.privivio.familyroom.data.communicationreply.worker;

import androidx.work.ListenableWorker;

import androidx.hilt.work.WorkerAssistedFactory;

public interface ConversationReplyWorker_HiltModule {
  WorkerAssistedFactory<? extends ListenableWorker> bind(ConversationReplyWorker_AssistedFactory impl);
}
