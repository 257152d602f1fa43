package com.privivio.familyroom.ui.newinbox

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.rx2.Rx2Apollo
import com.privivio.familyroom.data.preferences.AppPreferences
import com.privivio.familyroom.ui.newinbox.search.SearchPosition
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import unnamed.InboxUnreadCountQuery
import unnamed.LiveDataHolder
import unnamed.NotificationSubscription
import unnamed.Resource
import unnamed.ResourceStatus
import unnamed.SurveyUnreadCountQuery
import unnamed.SurveyUnreadState

/**
 * The new inbox's container (J2): which tab is shown, and the unread counts behind the tab badges
 * (inbox conversations and broadcasts from the family API, surveys from SIX), reloaded on pushes.
 */
class NewInboxViewModel(
    private val appPreferences: AppPreferences,
    private val applicationContext: Context,
    private val apolloClient: ApolloClient,
    private val notificationSubscription: NotificationSubscription,
    private val sixApi: ApolloClient
) : ViewModel() {

    /** The tab shown: [SearchPosition.position] of conversations, broadcasts or surveys. */
    internal val currentTabLiveData = MutableLiveData(SearchPosition.CONVERSATIONS.position)

    private val compositeDisposable = CompositeDisposable()

    init {
        notificationSubscription
            .communication
            .subscribeBy(
                onError = { Timber.e("notificationSubscription.communication onError = ${it.localizedMessage}") },
                onNext = { loadInboxUnreadCount() }
            )
            .addTo(compositeDisposable)

        notificationSubscription
            .badge
            .subscribeBy(
                onError = { Timber.e("notificationSubscription.badge onError = ${it.localizedMessage}") },
                onNext = { loadUnreadCounts() }
            )
            .addTo(compositeDisposable)
    }

    fun selectTab(position: Int) {
        if (currentTabLiveData.value != position) {
            currentTabLiveData.value = position
        }
    }

    fun loadUnreadCounts() {
        loadInboxUnreadCount()
        loadSurveyUnreadCount()
    }

    private fun loadInboxUnreadCount() {
        Rx2Apollo.from(apolloClient.query(InboxUnreadCountQuery()))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { Timber.e(it, "InboxUnreadCountQuery onError()") },
                onNext = {
                    Timber.d("InboxUnreadCountQuery onNext() called with: response = ${it.data}")
                    if (!it.hasErrors()) {
                        LiveDataHolder.inboxUnreadCountLiveData().value =
                            Resource(ResourceStatus.SUCCESS, it.data?.inboxUnreadCount, null)
                    }
                }
            )
            .addTo(compositeDisposable)
    }

    private fun loadSurveyUnreadCount() {
        Rx2Apollo.from(sixApi.query(SurveyUnreadCountQuery()))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { Timber.e(it, "SurveyUnreadCountQuery onError()") },
                onNext = {
                    if (it.hasErrors()) {
                        SurveyUnreadState.liveData().value =
                            Resource(ResourceStatus.ERROR, null, it.errors.toString())
                    } else {
                        SurveyUnreadState.liveData().value = Resource(ResourceStatus.SUCCESS, it.data, null)
                    }
                }
            )
            .addTo(compositeDisposable)
    }

    override fun onCleared() {
        compositeDisposable.clear()
        super.onCleared()
    }
}
