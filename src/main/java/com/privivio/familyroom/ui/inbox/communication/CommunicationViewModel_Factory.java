/*
 * Builds CommunicationViewModel instances from nine Providers, one for each constructor argument.
 * The constructor and create only store the Providers, and nothing is fetched until get runs. Each
 * get asks every Provider for a value in constructor order and hands the values to newInstance,
 * which calls the CommunicationViewModel constructor. Every get therefore builds a new view model,
 * and whether two view models share an argument depends only on what that Provider returns.
 * Callers that already hold the values can skip the Providers and call newInstance directly.
 */
package com.privivio.familyroom.ui.inbox.communication;

import android.content.Context;

import com.privivio.familyroom.data.communicationreply.CommunicationReplyRepository;
import com.privivio.familyroom.data.preferences.AppPreferences;

import com.apollographql.apollo.ApolloClient;
import unnamed.BroadcastDetail;
import unnamed.ConversationDetail;
import unnamed.NotificationSubscription;
import javax.inject.Provider;
import io.reactivex.subjects.PublishSubject;
import unnamed.Uploader;
import androidx.work.WorkManager;

/**
 * The suppressed rawtypes warning covers the raw Provider that the class implements.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CommunicationViewModel_Factory implements Provider {
  private final Provider<WorkManager> workManagerProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<ApolloClient> apolloClientProvider;

  private final Provider<NotificationSubscription> notificationSubscriptionProvider;

  private final Provider<CommunicationReplyRepository> communicationReplyRepositoryProvider;

  // A PublishSubject emits only items pushed after a subscriber joins. The view model shares a
  // stream with other holders only if this Provider returns the same subject instance to each of
  // them.
  private final Provider<PublishSubject<BroadcastDetail>> broadcastReplySubscriptionProvider;

  private final Provider<PublishSubject<ConversationDetail>> conversationReplySubscriptionProvider;

  private final Provider<Uploader> uploaderProvider;

  // The binding decides which Context this supplies. This class only forwards it.
  private final Provider<Context> contextProvider;

  public CommunicationViewModel_Factory(Provider<WorkManager> workManagerProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<ApolloClient> apolloClientProvider,
      Provider<NotificationSubscription> notificationSubscriptionProvider,
      Provider<CommunicationReplyRepository> communicationReplyRepositoryProvider,
      Provider<PublishSubject<BroadcastDetail>> broadcastReplySubscriptionProvider,
      Provider<PublishSubject<ConversationDetail>> conversationReplySubscriptionProvider,
      Provider<Uploader> uploaderProvider, Provider<Context> contextProvider) {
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
    // Each call fetches all nine values fresh, in parameter order, before construction. A Provider
    // that throws stops the build before the CommunicationViewModel constructor runs.
    return newInstance(workManagerProvider.get(), appPreferencesProvider.get(), apolloClientProvider.get(), notificationSubscriptionProvider.get(), communicationReplyRepositoryProvider.get(), broadcastReplySubscriptionProvider.get(), conversationReplySubscriptionProvider.get(), uploaderProvider.get(), contextProvider.get());
  }

  // Returns a new factory on every call. The key factories' create, by contrast, always returns
  // one shared instance.
  public static CommunicationViewModel_Factory create(
      Provider<WorkManager> workManagerProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<ApolloClient> apolloClientProvider,
      Provider<NotificationSubscription> notificationSubscriptionProvider,
      Provider<CommunicationReplyRepository> communicationReplyRepositoryProvider,
      Provider<PublishSubject<BroadcastDetail>> broadcastReplySubscriptionProvider,
      Provider<PublishSubject<ConversationDetail>> conversationReplySubscriptionProvider,
      Provider<Uploader> uploaderProvider, Provider<Context> contextProvider) {
    return new CommunicationViewModel_Factory(workManagerProvider, appPreferencesProvider, apolloClientProvider, notificationSubscriptionProvider, communicationReplyRepositoryProvider, broadcastReplySubscriptionProvider, conversationReplySubscriptionProvider, uploaderProvider, contextProvider);
  }

  // Passes the arguments by position. The two PublishSubject parameters have different element
  // types, so swapping them fails at compile time, not at runtime.
  public static CommunicationViewModel newInstance(WorkManager workManager,
      AppPreferences appPreferences, ApolloClient apolloClient,
      NotificationSubscription notificationSubscription,
      CommunicationReplyRepository communicationReplyRepository,
      PublishSubject<BroadcastDetail> broadcastReplySubscription,
      PublishSubject<ConversationDetail> conversationReplySubscription, Uploader uploader,
      Context context) {
    return new CommunicationViewModel(workManager, appPreferences, apolloClient, notificationSubscription, communicationReplyRepository, broadcastReplySubscription, conversationReplySubscription, uploader, context);
  }
}
