/*
 * Builds BroadcastReplyWorker instances. It joins the Context and WorkerParameters, which are
 * known only when the worker is created, with four injected dependencies: an Apollo GraphQL
 * client, the reply repository, a PublishSubject of BroadcastDetail events and a Crashlytics
 * instance. The factory holds providers rather than values, so each get() reads them at the moment
 * of the call. create() builds the factory, and newInstance() is the plain constructor call that
 * get() shares.
 */
package com.privivio.familyroom.data.communicationreply.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.privivio.familyroom.data.communicationreply.CommunicationReplyRepository;

import com.apollographql.apollo.ApolloClient;
import unnamed.BroadcastDetail;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import javax.inject.Provider;
import io.reactivex.subjects.PublishSubject;

public final class BroadcastReplyWorker_Factory {
  private final Provider<ApolloClient> apolloClientProvider;

  private final Provider<CommunicationReplyRepository> communicationReplyRepositoryProvider;

  /**
   * Supplies the subject that the worker is given for broadcast reply events; whether workers
   * share one subject depends on how this provider is bound.
   */
  private final Provider<PublishSubject<BroadcastDetail>> broadcastReplySubscriptionProvider;

  private final Provider<FirebaseCrashlytics> crashlyticsProvider;

  public BroadcastReplyWorker_Factory(Provider<ApolloClient> apolloClientProvider,
      Provider<CommunicationReplyRepository> communicationReplyRepositoryProvider,
      Provider<PublishSubject<BroadcastDetail>> broadcastReplySubscriptionProvider,
      Provider<FirebaseCrashlytics> crashlyticsProvider) {
    this.apolloClientProvider = apolloClientProvider;
    this.communicationReplyRepositoryProvider = communicationReplyRepositoryProvider;
    this.broadcastReplySubscriptionProvider = broadcastReplySubscriptionProvider;
    this.crashlyticsProvider = crashlyticsProvider;
  }

  public BroadcastReplyWorker get(Context context, WorkerParameters workerParams) {
    // Arguments follow the worker constructor's order: the runtime pair comes first, then the four
    // providers, read in field order.
    return newInstance(context, workerParams, apolloClientProvider.get(), communicationReplyRepositoryProvider.get(), broadcastReplySubscriptionProvider.get(), crashlyticsProvider.get());
  }

  public static BroadcastReplyWorker_Factory create(
      Provider<ApolloClient> apolloClientProvider,
      Provider<CommunicationReplyRepository> communicationReplyRepositoryProvider,
      Provider<PublishSubject<BroadcastDetail>> broadcastReplySubscriptionProvider,
      Provider<FirebaseCrashlytics> crashlyticsProvider) {
    return new BroadcastReplyWorker_Factory(apolloClientProvider, communicationReplyRepositoryProvider, broadcastReplySubscriptionProvider, crashlyticsProvider);
  }

  /**
   * Builds a worker from plain values, with no providers involved.
   */
  public static BroadcastReplyWorker newInstance(Context context, WorkerParameters workerParams,
      ApolloClient apolloClient, CommunicationReplyRepository communicationReplyRepository,
      PublishSubject<BroadcastDetail> broadcastReplySubscription, FirebaseCrashlytics crashlytics) {
    return new BroadcastReplyWorker(context, workerParams, apolloClient, communicationReplyRepository, broadcastReplySubscription, crashlytics);
  }
}
