/*
 * Implements the ConversationReplyWorker assisted factory. It forwards the runtime Context and
 * WorkerParameters to ConversationReplyWorker_Factory, which adds the injected dependencies.
 */
package com.privivio.familyroom.data.communicationreply.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;

public final class ConversationReplyWorker_AssistedFactory_Impl implements ConversationReplyWorker_AssistedFactory {
  private final ConversationReplyWorker_Factory delegateFactory;

  public ConversationReplyWorker_AssistedFactory_Impl(ConversationReplyWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ConversationReplyWorker create(Context context, WorkerParameters workerParameters) {
    // Each call builds a new worker and reads the delegate's providers again.
    return delegateFactory.get(context, workerParameters);
  }

  public static Provider<ConversationReplyWorker_AssistedFactory> create(
      ConversationReplyWorker_Factory delegateFactory) {
    // InstanceFactory wraps this single adapter, so every get() on the returned provider yields
    // that same instance.
    return InstanceFactory.create(new ConversationReplyWorker_AssistedFactory_Impl(delegateFactory));
  }
}
