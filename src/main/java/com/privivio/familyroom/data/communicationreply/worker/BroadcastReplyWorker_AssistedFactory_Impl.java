package com.privivio.familyroom.data.communicationreply.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import unnamed.InstanceProvider;
import unnamed.Provider2;

public final class BroadcastReplyWorker_AssistedFactory_Impl implements BroadcastReplyWorker_AssistedFactory {
  private final BroadcastReplyWorker_Factory delegateFactory;

  public BroadcastReplyWorker_AssistedFactory_Impl(BroadcastReplyWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public BroadcastReplyWorker create(Context context, WorkerParameters workerParameters) {
    return delegateFactory.get(context, workerParameters);
  }

  public static Provider2<BroadcastReplyWorker_AssistedFactory> create(
      BroadcastReplyWorker_Factory delegateFactory) {
    return new InstanceProvider<>(new BroadcastReplyWorker_AssistedFactory_Impl(delegateFactory));
  }
}
