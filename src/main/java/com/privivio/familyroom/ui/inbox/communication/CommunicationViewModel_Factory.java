package com.privivio.familyroom.ui.inbox.communication;

import android.content.Context;

import com.privivio.familyroom.data.communicationreply.CommunicationReplyRepository;
import com.privivio.familyroom.data.preferences.AppPreferences;

import unnamed.ApolloClient;
import unnamed.BroadcastDetail;
import unnamed.ConversationDetail;
import unnamed.NotificationSubscription;
import unnamed.Provider2;
import unnamed.Subscription;
import unnamed.Uploader;
import unnamed.WorkManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CommunicationViewModel_Factory implements Provider2 {
  private final Provider2<WorkManager> workManagerProvider;

  private final Provider2<AppPreferences> appPreferencesProvider;

  private final Provider2<ApolloClient> apolloClientProvider;

  private final Provider2<NotificationSubscription> notificationSubscriptionProvider;

  private final Provider2<CommunicationReplyRepository> communicationReplyRepositoryProvider;

  private final Provider2<Subscription<BroadcastDetail>> broadcastReplySubscriptionProvider;

  private final Provider2<Subscription<ConversationDetail>> conversationReplySubscriptionProvider;

  private final Provider2<Uploader> uploaderProvider;

  private final Provider2<Context> contextProvider;

  public CommunicationViewModel_Factory(Provider2<WorkManager> workManagerProvider,
      Provider2<AppPreferences> appPreferencesProvider,
      Provider2<ApolloClient> apolloClientProvider,
      Provider2<NotificationSubscription> notificationSubscriptionProvider,
      Provider2<CommunicationReplyRepository> communicationReplyRepositoryProvider,
      Provider2<Subscription<BroadcastDetail>> broadcastReplySubscriptionProvider,
      Provider2<Subscription<ConversationDetail>> conversationReplySubscriptionProvider,
      Provider2<Uploader> uploaderProvider, Provider2<Context> contextProvider) {
    this.workManagerProvider = workManagerProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.apolloClientProvider = apolloClientProvider;
    this.notificationSubscriptionProvider = notificationSubscriptionProvider;
    this.communicationReplyRepositoryProvider = communicationReplyRepositoryProvider;
    this.broadcastReplySubscriptionProvider = broadcastReplySubscriptionProvider;
    this.conversationReplySubscriptionProvider = conversationReplySubscriptionProvider;
    this.uploaderProvider = uploaderProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public CommunicationViewModel get() {
    return newInstance(workManagerProvider.get(), appPreferencesProvider.get(), apolloClientProvider.get(), notificationSubscriptionProvider.get(), communicationReplyRepositoryProvider.get(), broadcastReplySubscriptionProvider.get(), conversationReplySubscriptionProvider.get(), uploaderProvider.get(), contextProvider.get());
  }

  public static CommunicationViewModel_Factory create(
      Provider2<WorkManager> workManagerProvider,
      Provider2<AppPreferences> appPreferencesProvider,
      Provider2<ApolloClient> apolloClientProvider,
      Provider2<NotificationSubscription> notificationSubscriptionProvider,
      Provider2<CommunicationReplyRepository> communicationReplyRepositoryProvider,
      Provider2<Subscription<BroadcastDetail>> broadcastReplySubscriptionProvider,
      Provider2<Subscription<ConversationDetail>> conversationReplySubscriptionProvider,
      Provider2<Uploader> uploaderProvider, Provider2<Context> contextProvider) {
    return new CommunicationViewModel_Factory(workManagerProvider, appPreferencesProvider, apolloClientProvider, notificationSubscriptionProvider, communicationReplyRepositoryProvider, broadcastReplySubscriptionProvider, conversationReplySubscriptionProvider, uploaderProvider, contextProvider);
  }

  public static CommunicationViewModel newInstance(WorkManager workManager,
      AppPreferences appPreferences, ApolloClient apolloClient,
      NotificationSubscription notificationSubscription,
      CommunicationReplyRepository communicationReplyRepository,
      Subscription<BroadcastDetail> broadcastReplySubscription,
      Subscription<ConversationDetail> conversationReplySubscription, Uploader uploader,
      Context context) {
    return new CommunicationViewModel(workManager, appPreferences, apolloClient, notificationSubscription, communicationReplyRepository, broadcastReplySubscription, conversationReplySubscription, uploader, context);
  }
}
