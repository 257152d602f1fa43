package com.privivio.familyroom.data.communicationreply.worker;

import androidx.work.ListenableWorker;

import unnamed.AssistedWorkerFactory;

public interface BroadcastReplyWorker_HiltModule {
  AssistedWorkerFactory<? extends ListenableWorker> bind(BroadcastReplyWorker_AssistedFactory impl);
}
