/*
 * Fetches a paged list of portfolios over GraphQL for the selected students and publishes it
 * through two LiveData streams: one for the first page and one for later pages. load() resets
 * paging and fetches page one, and loadMore() moves the offset forward by the page size and
 * fetches the next page. When a fetch fails, usingOfflineData is set, and the connectivity
 * observer started at construction reloads from page one once the internet returns. The like and
 * unlike mutations only log their results. All Rx subscriptions and the IO coroutine job are
 * released in onCleared.
 */
package com.privivio.familyroom.ui.portfolio

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.exception.ApolloHttpException
import com.apollographql.apollo.rx2.Rx2Apollo
import com.github.pwittchen.reactivenetwork.library.rx2.ReactiveNetwork
import com.privivio.familyroom.data.preferences.AppPreferences
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber
import unnamed.FamilyMemberQuery
import com.apollographql.apollo.api.Input
import unnamed.LikeAlbumMutation
import unnamed.AppNotificationType as NotificationType
import unnamed.PortfolioQuery
import unnamed.Resource
import unnamed.ResourceStatus
import unnamed.UnlikeAlbumMutation

class PortfolioViewModel(
    private val appPreferences: AppPreferences,
    private val apolloClient: ApolloClient
) : ViewModel() {
    /**
     * Used both as the page size sent to the server and as the step added to offset, so pages
     * start at 0, 10, 20 and so on.
     */
    private val limitAndFetchMoreCount = 10
    /**
     * Offset of the most recently requested page; load() resets it to 0 and only loadMore()
     * increases it.
     */
    private var offset = 0

    /**
     * Set when a page comes back empty or any fetch fails; this class never reads it, so callers
     * can check it before calling loadMore().
     */
    internal var hasAllItems = false
    /**
     * True after a failed fetch, which makes the connectivity observer start a full reload; the
     * next successful response with a portfolio clears it.
     */
    internal var usingOfflineData = false

    /**
     * Holds the first page on success, or the portfolio cached in preferences when the first page
     * fails.
     */
    internal val portfoliosLiveInitialData =
        MutableLiveData<Resource<List<PortfolioQuery.Portfolio>>>()
    /**
     * Holds later pages on success, or an ERROR resource carrying the failure message.
     */
    internal val portfoliosLiveData = MutableLiveData<Resource<List<PortfolioQuery.Portfolio>>>()

    internal var selectedStudentList: List<FamilyMemberQuery.Student2>? = null

    private val job = Job()
    /**
     * Cache reads and writes run on the IO dispatcher under job, so cancelling job in onCleared
     * also cancels them.
     */
    private val ioScope = CoroutineScope(Dispatchers.IO + job)
    private val compositeDisposable = CompositeDisposable()

    init {
        observeInternet()
    }

    private fun observeInternet() {
        // Only a connected event while usingOfflineData is set triggers load(); events that arrive
        // while already online do nothing.
        ReactiveNetwork.observeInternetConnectivity()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { isConnected ->
                if (isConnected && usingOfflineData) {
                    load()
                }
            }.let(compositeDisposable::add)
    }

    fun likeAlbum(albumId: String) {
        // The response is only logged and no LiveData is updated, so the screen must show the new
        // like state itself.
        val observable = Rx2Apollo.from(apolloClient.mutate(LikeAlbumMutation(albumId)))
        observable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { Timber.d("LikeAlbumMutation onNext() called with: response = [$it]") },
                { Timber.e(it, "LikeAlbumMutation onError()") },
                { Timber.d("LikeAlbumMutation onComplete() called") }
            ).let(compositeDisposable::add)
    }

    fun unlikeAlbum(albumId: String) {
        val observable = Rx2Apollo.from(apolloClient.mutate(UnlikeAlbumMutation(albumId)))
        observable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { Timber.d("UnlikeAlbumMutation onNext() called with: response = [$it]") },
                { Timber.e(it, "UnlikeAlbumMutation onError()") },
                { Timber.d("UnlikeAlbumMutation onComplete() called") }
            ).let(compositeDisposable::add)
    }

    /**
     * Resets hasAllItems and offset before fetching, so a call made after loadMore starts again
     * from page one.
     */
    fun load() {
        Timber.d("loadFeeAccount() called")
        hasAllItems = false
        offset = 0
        load(true)
    }

    fun loadMore() {
        Timber.d("loadMore() called")
        // The offset moves forward before the request, for example from 10 to 20, and is not moved
        // back if that request fails.
        offset += limitAndFetchMoreCount
        load(false, offset)
    }

    /**
     * initial decides which LiveData gets the result and whether the cache is used; offset
     * defaults to 0 for the first page.
     */
    private fun load(initial: Boolean, offset: Int = 0) {
        val studentIds = selectedStudentList?.map { it.id }
        // Only the student ids, the offset and the page size are set; every other filter stays absent
        val query =
            PortfolioQuery(
                Input.fromNullable(studentIds),
                Input.absent(),
                Input.absent(),
                Input.absent(),
                Input.absent(),
                Input.absent(),
                Input.fromNullable(offset),
                Input.fromNullable(limitAndFetchMoreCount),
                Input.absent(),
                Input.absent()
            )
        // The try covers only building the query and subscribing; network failures arrive in the
        // onError callback instead.
        try {
            val observable = Rx2Apollo.from(apolloClient.query(query))
            observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        Timber.d("PortfolioQuery onNext() called with: response = [${it.data}]")

                        // A response whose data or portfolio is null changes nothing, so the flags
                        // and LiveData keep their previous values.
                        it.data?.portfolio?.run {
                            appPreferences.clearNewNotification(NotificationType.PORTFOLIO)

                            if (initial) {
                                portfoliosLiveInitialData.value =
                                    Resource(
                                        ResourceStatus.SUCCESS,
                                        this,
                                        null
                                    )

                                // Only the first page is written to preferences, off the main
                                // thread.
                                ioScope.launch {
                                    appPreferences.setPortfolio(this@run)
                                }
                            } else {
                                portfoliosLiveData.value = Resource(ResourceStatus.SUCCESS, this, null)
                            }

                            // Only an empty page marks the end. A short page, such as 4 items out
                            // of 10, does not, so one more loadMore call is needed to reach it.
                            if (this.isEmpty()) {
                                hasAllItems = true
                            }
                            usingOfflineData = false
                        }
                    },
                    {
                        Timber.e(it, "PortfolioQuery onError()")
                        if (initial) {
                            // The cached portfolio is read on the IO dispatcher and delivered with
                            // postValue, marked SUCCESS so the screen shows it like fresh data.
                            ioScope.launch {
                                appPreferences.getPortfolio().run {
                                    portfoliosLiveInitialData.postValue(
                                        Resource(
                                            ResourceStatus.SUCCESS,
                                            this,
                                            null
                                        )
                                    )
                                }
                            }
                        } else {
                            // A failed later page reports the error instead of falling back to the
                            // cache.
                            portfoliosLiveData.value = Resource(
                                ResourceStatus.ERROR, null, it.localizedMessage
                            )
                        }
                        // Any failure stops further paging and marks the data as offline, so
                        // reconnecting reloads from page one.
                        hasAllItems = true
                        usingOfflineData = true
                    },
                    {
                        Timber.d("PortfolioQuery onComplete() called")
                    }
                ).let(compositeDisposable::add)
        } catch (e: ApolloHttpException) {
            Timber.d("PortfolioQuery onError()")
        } catch (e: Exception) {
            Timber.d("PortfolioQuery onError()")
        }
    }

    override fun onCleared() {
        Timber.d("onCleared() called")
        // Cancels pending cache coroutines and disposes every subscription, including the
        // connectivity observer, so no callback writes LiveData after the ViewModel is cleared.
        job.cancel()
        compositeDisposable.clear()
        super.onCleared()
    }
}
