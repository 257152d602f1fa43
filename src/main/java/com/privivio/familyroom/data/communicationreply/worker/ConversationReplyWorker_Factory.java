package com.privivio.familyroom.data.communicationreply.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.privivio.familyroom.data.communicationreply.CommunicationReplyRepository;

import unnamed.ApolloClient;
import unnamed.ConversationDetail;
import unnamed.Provider2;
import unnamed.Subscription;

public final class ConversationReplyWorker_Factory {
  private final Provider2<ApolloClient> apolloClientProvider;

  private final Provider2<CommunicationReplyRepository> communicationReplyRepositoryProvider;

  private final Provider2<Subscription<ConversationDetail>> conversationReplySubscriptionProvider;

  public ConversationReplyWorker_Factory(Provider2<ApolloClient> apolloClientProvider,
      Provider2<CommunicationReplyRepository> communicationReplyRepositoryProvider,
      Provider2<Subscription<ConversationDetail>> conversationReplySubscriptionProvider) {
    this.apolloClientProvider = apolloClientProvider;
    this.communicationReplyRepositoryProvider = communicationReplyRepositoryProvider;
    this.conversationReplySubscriptionProvider = conversationReplySubscriptionProvider;
  }

  public ConversationReplyWorker get(Context context, WorkerParameters workerParams) {
    return newInstance(context, workerParams, apolloClientProvider.get(), communicationReplyRepositoryProvider.get(), conversationReplySubscriptionProvider.get());
  }

  public static ConversationReplyWorker_Factory create(
      Provider2<ApolloClient> apolloClientProvider,
      Provider2<CommunicationReplyRepository> communicationReplyRepositoryProvider,
      Provider2<Subscription<ConversationDetail>> conversationReplySubscriptionProvider) {
    return new ConversationReplyWorker_Factory(apolloClientProvider, communicationReplyRepositoryProvider, conversationReplySubscriptionProvider);
  }

  public static ConversationReplyWorker newInstance(Context context, WorkerParameters workerParams,
      ApolloClient apolloClient, CommunicationReplyRepository communicationReplyRepository,
      Subscription<ConversationDetail> conversationReplySubscription) {
    return new ConversationReplyWorker(context, workerParams, apolloClient, communicationReplyRepository, conversationReplySubscription);
  }
}
