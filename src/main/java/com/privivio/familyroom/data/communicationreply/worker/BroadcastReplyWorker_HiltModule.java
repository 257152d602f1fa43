/*
 * Binds the BroadcastReplyWorker assisted factory as a WorkerAssistedFactory for Hilt worker
 * creation.
 */
package com.privivio.familyroom.data.communicationreply.worker;

import androidx.work.ListenableWorker;

import androidx.hilt.work.WorkerAssistedFactory;

public interface BroadcastReplyWorker_HiltModule {
  WorkerAssistedFactory<? extends ListenableWorker> bind(BroadcastReplyWorker_AssistedFactory impl);
}
