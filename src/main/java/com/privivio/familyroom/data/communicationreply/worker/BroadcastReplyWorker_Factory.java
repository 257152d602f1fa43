package com.privivio.familyroom.data.communicationreply.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.privivio.familyroom.data.communicationreply.CommunicationReplyRepository;

import unnamed.ApolloClient;
import unnamed.BroadcastDetail;
import unnamed.Crashlytics;
import unnamed.Provider2;
import unnamed.Subscription;

public final class BroadcastReplyWorker_Factory {
  private final Provider2<ApolloClient> apolloClientProvider;

  private final Provider2<CommunicationReplyRepository> communicationReplyRepositoryProvider;

  private final Provider2<Subscription<BroadcastDetail>> broadcastReplySubscriptionProvider;

  private final Provider2<Crashlytics> crashlyticsProvider;

  public BroadcastReplyWorker_Factory(Provider2<ApolloClient> apolloClientProvider,
      Provider2<CommunicationReplyRepository> communicationReplyRepositoryProvider,
      Provider2<Subscription<BroadcastDetail>> broadcastReplySubscriptionProvider,
      Provider2<Crashlytics> crashlyticsProvider) {
    this.apolloClientProvider = apolloClientProvider;
    this.communicationReplyRepositoryProvider = communicationReplyRepositoryProvider;
    this.broadcastReplySubscriptionProvider = broadcastReplySubscriptionProvider;
    this.crashlyticsProvider = crashlyticsProvider;
  }

  public BroadcastReplyWorker get(Context context, WorkerParameters workerParams) {
    return newInstance(context, workerParams, apolloClientProvider.get(), communicationReplyRepositoryProvider.get(), broadcastReplySubscriptionProvider.get(), crashlyticsProvider.get());
  }

  public static BroadcastReplyWorker_Factory create(
      Provider2<ApolloClient> apolloClientProvider,
      Provider2<CommunicationReplyRepository> communicationReplyRepositoryProvider,
      Provider2<Subscription<BroadcastDetail>> broadcastReplySubscriptionProvider,
      Provider2<Crashlytics> crashlyticsProvider) {
    return new BroadcastReplyWorker_Factory(apolloClientProvider, communicationReplyRepositoryProvider, broadcastReplySubscriptionProvider, crashlyticsProvider);
  }

  public static BroadcastReplyWorker newInstance(Context context, WorkerParameters workerParams,
      ApolloClient apolloClient, CommunicationReplyRepository communicationReplyRepository,
      Subscription<BroadcastDetail> broadcastReplySubscription, Crashlytics crashlytics) {
    return new BroadcastReplyWorker(context, workerParams, apolloClient, communicationReplyRepository, broadcastReplySubscription, crashlytics);
  }
}
