/*
 * Implements the BroadcastReplyWorker assisted factory. It forwards the runtime Context and
 * WorkerParameters to BroadcastReplyWorker_Factory, which adds the injected dependencies.
 */
package com.privivio.familyroom.data.communicationreply.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;

public final class BroadcastReplyWorker_AssistedFactory_Impl implements BroadcastReplyWorker_AssistedFactory {
  private final BroadcastReplyWorker_Factory delegateFactory;

  public BroadcastReplyWorker_AssistedFactory_Impl(BroadcastReplyWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public BroadcastReplyWorker create(Context context, WorkerParameters workerParameters) {
    // Each call builds a new worker and reads the delegate's providers again.
    return delegateFactory.get(context, workerParameters);
  }

  public static Provider<BroadcastReplyWorker_AssistedFactory> create(
      BroadcastReplyWorker_Factory delegateFactory) {
    // InstanceFactory wraps this single adapter, so every get() on the returned provider yields
    // that same instance.
    return InstanceFactory.create(new BroadcastReplyWorker_AssistedFactory_Impl(delegateFactory));
  }
}
