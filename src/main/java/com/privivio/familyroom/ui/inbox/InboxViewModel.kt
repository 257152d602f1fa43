/*
 * Loads the inbox one page at a time. Each page comes from a single Apollo InboxQuery that takes
 * LIMIT and an offset, and the result is published through inboxLiveData as LOADING, then SUCCESS
 * or ERROR. InboxFragment shares the paging state: it sets isLoadMore before calling inbox() and
 * reads hasAllItems to stop asking for pages. momentItems keeps the raw moments of the loaded
 * pages so momentItem can map a displayed Moment back to what CommunicationActivity opens. Each
 * push on notificationSubscription.communication triggers refresh() on the main thread, and that
 * subscription is disposed in onCleared.
 */
package com.privivio.familyroom.ui.inbox

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.coroutines.toDeferred
import com.apollographql.apollo.exception.ApolloNetworkException
import com.privivio.familyroom.data.preferences.AppPreferences
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.sentry.Sentry
import io.sentry.SpanStatus
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber
import unnamed.InboxQuery
import unnamed.Moment
import unnamed.MomentItem
import unnamed.NotificationSubscription
import unnamed.Resource
import unnamed.ResourceStatus

/**
 * The inbox list (J1): the member's conversations and moments, [LIMIT] of each per page, merged newest first.
 * The first page is kept in the preferences and shown while the list loads; a pushed message reloads it.
 */
class InboxViewModel(
    private val appPreferences: AppPreferences,
    private val applicationContext: Context,
    private val apolloClient: ApolloClient,
    private val notificationSubscription: NotificationSubscription
) : ViewModel() {

    /** The SIX API client (injected by InboxViewModel_MembersInjector). */
    lateinit var sixAPI: ApolloClient

    /**
     * Becomes true when a page returns fewer than LIMIT conversations and fewer than LIMIT
     * moments. refresh() resets it.
     */
    internal var hasAllItems: Boolean = false

    /**
     * Set by the fragment before a next-page request and cleared by the fragment once that page
     * succeeds or fails. Here it selects the offset step and whether LOADING carries the cached
     * list.
     */
    internal var isLoadMore: Boolean = false

    /**
     * Offset of the last requested page. For example, the first page uses 0 and two next-page
     * loads bring it to 40. A failed next page steps it back by LIMIT so that the same page is
     * requested again.
     */
    private var offset = INITIAL_OFFSET

    /** The moments of the loaded pages as CommunicationActivity opens them. */
    private val momentItems = mutableListOf<MomentItem>()

    /**
     * Carries the list for the fragment. LOADING may hold the cached first page, SUCCESS holds the
     * merged holders, and ERROR holds only a message.
     */
    internal val inboxLiveData = MutableLiveData<Resource<List<InboxHolder>>>()

    private val compositeDisposable = CompositeDisposable()

    init {
        notificationSubscription
            .communication
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { Timber.e("notificationSubscription.communication onError = ${it.localizedMessage}") },
                onNext = { refresh() }
            )
            .addTo(compositeDisposable)
    }

    /** Loads the first page again. */
    fun refresh() {
        // Clears both flags before inbox(), so the offset goes back to INITIAL_OFFSET and the
        // cached list is shown while loading.
        isLoadMore = false
        hasAllItems = false
        inbox()
    }

    /** Loads the first page, or the next one when [isLoadMore]. */
    fun inbox() {
        if (isLoadMore) {
            offset += LIMIT
        } else {
            offset = INITIAL_OFFSET
        }
        // The offset is captured here, so the query and the first-page checks below use the page
        // this call asked for, even if offset changes before the response arrives.
        val page = offset

        inboxLiveData.value = Resource(
            ResourceStatus.LOADING,
            if (isLoadMore) null else appPreferences.getInbox(),
            null
        )

        // Finished on each way out of the request: a thrown failure, an error response, or
        // success.
        val transaction = Sentry.startTransaction("ParentInboxLoad", "task")
        // Handles exceptions thrown by the query, such as network failures. It steps the offset
        // back for a next page and reports ERROR. ApolloNetworkException gets a fixed message;
        // other failures use their own message.
        val coroutineExceptionHandler = CoroutineExceptionHandler { _, throwable ->
            Timber.e(throwable, "inbox() failed")
            if (isLoadMore) offset -= LIMIT
            transaction.status = SpanStatus.INTERNAL_ERROR
            transaction.finish()
            inboxLiveData.value = Resource(
                ResourceStatus.ERROR,
                null,
                if (throwable is ApolloNetworkException) "Unknown host exception" else throwable.localizedMessage
            )
        }

        // Runs on the main dispatcher, so inboxLiveData.value can be set directly.
        viewModelScope.launch(Dispatchers.Main + coroutineExceptionHandler) {
            val response = apolloClient.query(InboxQuery(LIMIT, page)).toDeferred().await()
            Timber.d("InboxQuery(offset = $page) data = ${response.data} errors = ${response.errors}")

            // A response is treated as failed only when it has errors and no data at all. Partial
            // data with errors is shown.
            if (response.hasErrors() && response.data == null) {
                if (isLoadMore) offset -= LIMIT
                transaction.status = SpanStatus.INTERNAL_ERROR
                transaction.finish()
                inboxLiveData.value = Resource(ResourceStatus.ERROR, null, response.errors?.firstOrNull()?.message)
                return@launch
            }

            val conversations = response.data?.conversations.orEmpty().filterNotNull()
            val moments = response.data?.moments.orEmpty().filterNotNull()
            // For example, 20 conversations and 3 moments leave more to load, while 7 and 3 mark
            // the end.
            hasAllItems = conversations.size < LIMIT && moments.size < LIMIT

            // A first page replaces the moments kept for momentItem, and later pages add to them.
            if (page == INITIAL_OFFSET) momentItems.clear()
            momentItems.addAll(moments)

            // A conversation is dated by its last message, falling back to its own creation time.
            // A holder without a date counts as time 0 and sorts last.
            val holders = (conversations.map { item ->
                val conversation = item.fragments.conversation
                InboxHolder(
                    date = conversation.messages?.lastOrNull()?.createdAt?.date ?: conversation.createdAt?.date,
                    conversation = conversation
                )
            } + moments.map { item ->
                InboxHolder(date = item.fragments.moment.createdAt?.date, moment = item.fragments.moment)
            }).sortedByDescending { it.date?.time ?: 0L }

            // Only the first page is cached, so the next launch shows it while loading.
            if (page == INITIAL_OFFSET) {
                appPreferences.setInbox(holders)
            }

            transaction.finish()
            // An empty first page becomes a single holder flagged empty. An empty later page is
            // passed on as an empty list.
            inboxLiveData.value = Resource(
                ResourceStatus.SUCCESS,
                if (page == INITIAL_OFFSET && holders.isEmpty()) listOf(InboxHolder(empty = true)) else holders,
                null
            )
        }
    }

    /** Whether any loaded conversation or moment is still unread. */
    fun hasUnread(holders: List<InboxHolder>): Boolean = holders.any { holder ->
        (holder.conversation?.unreadCount ?: 0) > 0 || holder.moment?.isRead == false
    }

    /** The moment as CommunicationActivity opens it (null for a list shown from the cache). */
    fun momentItem(moment: Moment): MomentItem? =
        momentItems.firstOrNull { it.fragments.moment === moment || it.fragments.moment == moment }

    /**
     * Disposes the push subscription. Coroutines in viewModelScope are cancelled by the ViewModel
     * itself.
     */
    override fun onCleared() {
        Timber.d("onCleared() called")
        compositeDisposable.clear()
        super.onCleared()
    }

    companion object {
        const val INITIAL_OFFSET = 0
        const val LIMIT = 20
    }
}
