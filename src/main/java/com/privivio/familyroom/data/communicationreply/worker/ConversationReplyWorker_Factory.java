/*
 * Builds ConversationReplyWorker instances. It joins the Context and WorkerParameters, which are
 * known only when the worker is created, with three injected dependencies: an Apollo GraphQL
 * client, the reply repository and a PublishSubject of ConversationDetail events. Providers are
 * held rather than values, so each get() reads them at the moment of the call. create() builds the
 * factory, and newInstance() is the plain constructor call that get() shares.
 */
package com.privivio.familyroom.data.communicationreply.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.privivio.familyroom.data.communicationreply.CommunicationReplyRepository;

import com.apollographql.apollo.ApolloClient;
import unnamed.ConversationDetail;
import javax.inject.Provider;
import io.reactivex.subjects.PublishSubject;

public final class ConversationReplyWorker_Factory {
  private final Provider<ApolloClient> apolloClientProvider;

  private final Provider<CommunicationReplyRepository> communicationReplyRepositoryProvider;

  /**
   * Supplies the subject that the worker is given for conversation reply events; whether workers
   * share one subject depends on how this provider is bound.
   */
  private final Provider<PublishSubject<ConversationDetail>> conversationReplySubscriptionProvider;

  public ConversationReplyWorker_Factory(Provider<ApolloClient> apolloClientProvider,
      Provider<CommunicationReplyRepository> communicationReplyRepositoryProvider,
      Provider<PublishSubject<ConversationDetail>> conversationReplySubscriptionProvider) {
    this.apolloClientProvider = apolloClientProvider;
    this.communicationReplyRepositoryProvider = communicationReplyRepositoryProvider;
    this.conversationReplySubscriptionProvider = conversationReplySubscriptionProvider;
  }

  public ConversationReplyWorker get(Context context, WorkerParameters workerParams) {
    // Arguments follow the worker constructor's order: the runtime pair comes first, then the
    // three providers, read in field order.
    return newInstance(context, workerParams, apolloClientProvider.get(), communicationReplyRepositoryProvider.get(), conversationReplySubscriptionProvider.get());
  }

  public static ConversationReplyWorker_Factory create(
      Provider<ApolloClient> apolloClientProvider,
      Provider<CommunicationReplyRepository> communicationReplyRepositoryProvider,
      Provider<PublishSubject<ConversationDetail>> conversationReplySubscriptionProvider) {
    return new ConversationReplyWorker_Factory(apolloClientProvider, communicationReplyRepositoryProvider, conversationReplySubscriptionProvider);
  }

  /**
   * Builds a worker from plain values, with no providers involved.
   */
  public static ConversationReplyWorker newInstance(Context context, WorkerParameters workerParams,
      ApolloClient apolloClient, CommunicationReplyRepository communicationReplyRepository,
      PublishSubject<ConversationDetail> conversationReplySubscription) {
    return new ConversationReplyWorker(context, workerParams, apolloClient, communicationReplyRepository, conversationReplySubscription);
  }
}
