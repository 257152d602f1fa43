package com.privivio.familyroom.data.communicationreply.worker;

import androidx.work.ListenableWorker;

import unnamed.AssistedWorkerFactory;

public interface ConversationReplyWorker_HiltModule {
  AssistedWorkerFactory<? extends ListenableWorker> bind(ConversationReplyWorker_AssistedFactory impl);
}
