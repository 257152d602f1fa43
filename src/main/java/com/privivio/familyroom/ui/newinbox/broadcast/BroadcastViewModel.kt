package com.privivio.familyroom.ui.newinbox.broadcast

import android.content.Context
import android.net.NetworkInfo
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo.exception.ApolloNetworkException
import com.privivio.familyroom.data.preferences.AppPreferences
import com.privivio.familyroom.ui.inbox.BroadcastHolders
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber
import io.reactivex.android.schedulers.AndroidSchedulers
import com.apollographql.apollo.ApolloClient
import unnamed.BroadcastsQuery
import io.reactivex.disposables.CompositeDisposable
import unnamed.FamilyMemberQuery
import unnamed.InboxUnreadCountQuery
import com.apollographql.apollo.api.Input
import unnamed.LiveDataHolder
import unnamed.NotificationSubscription
import com.apollographql.apollo.rx2.Rx2Apollo
import io.sentry.Sentry
import com.github.pwittchen.reactivenetwork.library.rx2.ReactiveNetwork
import unnamed.Resource
import unnamed.ResourceStatus
import io.reactivex.schedulers.Schedulers
import com.github.pwittchen.reactivenetwork.library.rx2.ConnectivityPredicate
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import com.apollographql.apollo.coroutines.toDeferred

class BroadcastViewModel(
    private val appPreferences: AppPreferences,
    private val applicationContext: Context,
    private val apolloClient: ApolloClient,
    private val notificationSubscription: NotificationSubscription
) : ViewModel() {

    private var _hasAllItems = false
    var hasAllItems: Boolean
        get() = _hasAllItems
        set(value) {
            _hasAllItems = value
        }

    private var _isLoadMore = false
    var isLoadMore: Boolean
        get() = _isLoadMore
        set(value) {
            _isLoadMore = value
        }

    private var offset = INITIAL_OFFSET

    private var _selectedStudentList: List<FamilyMemberQuery.Student2>? = null
    internal var selectedStudentList: List<FamilyMemberQuery.Student2>?
        get() = _selectedStudentList
        set(value) {
            _selectedStudentList = value
        }

    private var _singleSelectedStudent: String? = null
    internal var singleSelectedStudent: String?
        get() = _singleSelectedStudent
        set(value) {
            _singleSelectedStudent = value
        }

    private var limit = LIMIT

    internal val broadcastLiveData = MutableLiveData<Resource<List<BroadcastHolders>>>()

    private val compositeDisposable = CompositeDisposable()

    init {
        observeInternet()

        notificationSubscription
            .badge
            .subscribeBy(
                onError = { Timber.e("notificationSubscription.badge onError = ${it.localizedMessage}") },
                onNext = { broadcasts() }
            )
            .addTo(compositeDisposable)
    }

    private fun loadInboxUnreadCount() {
        val coroutineExceptionHandler = CoroutineExceptionHandler { _, throwable ->
            Timber.d(throwable)
        }

        viewModelScope.launch(Dispatchers.Main + coroutineExceptionHandler) {
            Timber.d("loadInboxUnreadCountLiveData()")

            apolloClient.query(InboxUnreadCountQuery())
                .toDeferred()
                .await()
                .run {
                    Timber.d("InboxUnreadCountQuery onNext() called with: response = $this")

                    LiveDataHolder.inboxUnreadCountLiveData().value =
                        Resource(
                            ResourceStatus.SUCCESS,
                            data?.inboxUnreadCount,
                            null
                        )
                }
        }
    }

    private fun observeInternet() {
        ReactiveNetwork
            .observeNetworkConnectivity(applicationContext)
            .subscribeOn(Schedulers.io())
            .filter(ConnectivityPredicate.hasState(*arrayOf(NetworkInfo.State.CONNECTED)))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { Timber.d(it.localizedMessage) },
                onNext = { Timber.d("Connectivity = $it") })
            .addTo(compositeDisposable)
    }

    fun broadcasts() {
        if (isLoadMore) {
            hasAllItems = false
            offset += limit
            loadInboxUnreadCount()
        } else {
            offset = INITIAL_OFFSET
        }

        Sentry.startTransaction("ParentBroadcastLoad", "task")
        broadcastLiveData.value = Resource(ResourceStatus.LOADING, null, null)
        val broadcastsQuery = BroadcastsQuery(
            Input.absent<Int>(),
            Input.absent<List<Int>>(),
            Input.fromNullable(LIMIT),
            Input.fromNullable(offset),
            Input.fromNullable(singleSelectedStudent)
        )

        Rx2Apollo.from(apolloClient.query(broadcastsQuery))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    Timber.e(it, "broadcasts onError()")
                    if (it is ApolloNetworkException) {
                        broadcastLiveData.value = Resource(ResourceStatus.ERROR, null, "Unknown host exception")
                    } else {
                        broadcastLiveData.value =
                            Resource(ResourceStatus.ERROR, null, it.localizedMessage)
                    }
                },
                onNext = {
                    try {
                        if ((it.data?.broadcasts?.size ?: 0) < LIMIT) {
                            hasAllItems = true
                        }
                        if (it.data == null) {
                            broadcastLiveData.value = Resource(ResourceStatus.SUCCESS, null, null)
                        } else {
                            val broadcastList = it.data?.broadcasts?.map {
                                BroadcastHolders(it, false)
                            }?.toMutableList() ?: ArrayList()
                            broadcastLiveData.value =
                                Resource(ResourceStatus.SUCCESS, broadcastList, null)
                        }
                    } catch (ex: Exception) {
                        Toast.makeText(
                            applicationContext,
                            ex.localizedMessage,
                            Toast.LENGTH_LONG
                        ).show()
                    }

                    Timber.d("broadcasts onNext() called with: response = ${it.data}")
                },
                onComplete = {
                    Timber.d("broadcasts onComplete() called")
                }
            )
            .addTo(compositeDisposable)
    }

    override fun onCleared() {
        Timber.d("onCleared() called")
        compositeDisposable.clear()
        super.onCleared()
    }

    companion object {
        const val INITIAL_PAGE = 1
        const val INITIAL_OFFSET = 0
        const val LIMIT = 20
    }

}
