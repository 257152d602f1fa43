package com.privivio.familyroom.data.communicationreply.worker;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import unnamed.AssistedWorkerFactory;

public interface BroadcastReplyWorker_AssistedFactory extends AssistedWorkerFactory {
  @Override
  ListenableWorker create(Context context, WorkerParameters params);
}
