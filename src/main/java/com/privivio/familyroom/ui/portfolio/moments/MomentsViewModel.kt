/*
 * Pages portfolio items from the GraphQL server through Apollo's Rx2 bridge and publishes them as
 * Resource values in two LiveData streams: portfoliosLiveInitialData for the first page and
 * portfoliosLiveData for later pages. A successful first page is cached in AppPreferences, and
 * that cache becomes the fallback when the first fetch fails. A connectivity observer started in
 * init reloads from scratch once the connection returns while cached data is shown. Call load()
 * before loadMore(), since load() resets the offset and paging flags. Like and unlike mutations
 * only log their results.
 */
package com.privivio.familyroom.ui.portfolio.moments

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.rx2.Rx2Apollo
import com.github.pwittchen.reactivenetwork.library.rx2.ReactiveNetwork
import com.privivio.familyroom.data.preferences.AppPreferences
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber
import unnamed.FamilyMemberQuery
import unnamed.LikeAlbumMutation
import unnamed.AppNotificationType as NotificationType
import unnamed.PortfolioQuery
import unnamed.Resource
import unnamed.ResourceStatus
import unnamed.UnlikeAlbumMutation

class MomentsViewModel(
    private val appPreferences: AppPreferences,
    private val apolloClient: ApolloClient
) : ViewModel() {
    internal val portfoliosLiveInitialData = MutableLiveData<Resource<List<PortfolioQuery.Portfolio>>>()
    internal val portfoliosLiveData = MutableLiveData<Resource<List<PortfolioQuery.Portfolio>>>()
    /**
     * Serves as both the page size and the offset step, so successive pages start at offsets 0,
     * 10, 20 and so on.
     */
    private val limitAndFetchMoreCount = 10
    private var offset = 0
    /**
     * Reset only by load(); it becomes true when a page comes back empty or when any fetch fails.
     */
    internal var hasAllItems = false
    /**
     * Set true after any fetch error and false after any response that carries portfolio data.
     */
    internal var usingOfflineData = false
    /**
     * The ids of these students become the first query argument; while this is null, a null list
     * is passed.
     */
    internal var selectedStudentList: List<FamilyMemberQuery.Student2>? = null
    private val job = Job()
    /**
     * Bound to job, so cancelling job in onCleared also stops pending cache reads and writes.
     */
    private val ioScope = CoroutineScope(Dispatchers.IO + job)
    private val compositeDisposable = CompositeDisposable()

    init {
        observeInternet()
    }

    private fun observeInternet() {
        ReactiveNetwork.observeInternetConnectivity()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = { isConnected ->
                    // Reload from the server once the connection is back while cached data is shown
                    if (isConnected && usingOfflineData) {
                        // load() resets the offset, so a reconnect always restarts from the first
                        // page.
                        load()
                    }
                }
            ).addTo(compositeDisposable)
    }

    /**
     * Fire-and-forget: the result is only logged and no LiveData changes, so the caller has to
     * update any like state itself.
     */
    fun likeAlbum(albumId: String) {
        Rx2Apollo.from(apolloClient.mutate(LikeAlbumMutation(albumId)))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { error ->
                    Timber.e(error, "LikeAlbumMutation onError()")
                },
                onComplete = {
                    Timber.d("LikeAlbumMutation onComplete() called")
                },
                onNext = { response ->
                    Timber.d("LikeAlbumMutation onNext() called with: response = [$response]")
                }
            ).addTo(compositeDisposable)
    }

    fun unlikeAlbum(albumId: String) {
        Rx2Apollo.from(apolloClient.mutate(UnlikeAlbumMutation(albumId)))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { error ->
                    Timber.e(error, "UnlikeAlbumMutation onError()")
                },
                onComplete = {
                    Timber.d("UnlikeAlbumMutation onComplete() called")
                },
                onNext = { response ->
                    Timber.d("UnlikeAlbumMutation onNext() called with: response = [$response]")
                }
            ).addTo(compositeDisposable)
    }

    fun load() {
        Timber.d("loadFeeAccount() called")
        hasAllItems = false
        offset = 0
        load(true)
    }

    fun loadMore() {
        Timber.d("loadMore() called")
        // The offset advances before the request and is not rolled back on error. For example,
        // after load(), the first loadMore() asks for offset 10.
        offset += limitAndFetchMoreCount
        load(false, offset)
    }

    /**
     * isInitialFetch decides which LiveData receives the result and whether a failure falls back
     * to the cache.
     */
    private fun load(isInitialFetch: Boolean, offset: Int = 0) {
        val childIdList = selectedStudentList?.map { student ->
            student.id
        }
        Rx2Apollo.from(
            apolloClient.query(
                PortfolioQuery(
                    Input.optional(childIdList), Input.absent(), Input.absent(), Input.absent(), Input.absent(), Input.absent(),
                    Input.optional(offset),
                    Input.optional(limitAndFetchMoreCount), Input.absent(), Input.absent()
                )
            )
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { error ->
                    Timber.e(error, "PortfolioQuery onError()")
                    if (isInitialFetch) {
                        // Fall back to the cached portfolio
                        ioScope.launch {
                            // Uses postValue because this runs on the IO dispatcher. Cached data
                            // is reported as SUCCESS even though the network call failed.
                            portfoliosLiveInitialData.postValue(
                                Resource(
                                    status = ResourceStatus.SUCCESS,
                                    data = appPreferences.getPortfolio(),
                                    message = null
                                )
                            )
                        }
                    } else {
                        // Assigned directly because observeOn puts this callback on the main
                        // thread.
                        portfoliosLiveData.value = Resource(
                            status = ResourceStatus.ERROR,
                            data = null,
                            message = error.localizedMessage
                        )
                    }
                    hasAllItems = true
                    usingOfflineData = true
                },
                onComplete = {
                    Timber.d("PortfolioQuery onComplete() called")
                },
                onNext = { response ->
                    Timber.d("PortfolioQuery onNext() called with: response = [${response.data}]")
                    response.data?.portfolio?.let { portfolio ->
                        appPreferences.clearNewNotification(NotificationType.PORTFOLIO)
                        if (isInitialFetch) {
                            portfoliosLiveInitialData.value = Resource(ResourceStatus.SUCCESS, portfolio, null)
                            ioScope.launch {
                                // Only first pages are cached, so the offline fallback shows at
                                // most one page.
                                appPreferences.setPortfolio(portfolio)
                            }
                        } else {
                            portfoliosLiveData.value = Resource(ResourceStatus.SUCCESS, portfolio, null)
                        }
                        // Only an empty page ends paging. A short but non-empty page leaves
                        // hasAllItems false, so one more loadMore() request can still run.
                        if (portfolio.isEmpty()) {
                            hasAllItems = true
                        }
                        usingOfflineData = false
                    }
                }
            ).addTo(compositeDisposable)
    }

    public override fun onCleared() {
        Timber.d("onCleared() called")
        job.cancel()
        // Clearing disposes every subscription, including the connectivity observer started in
        // init.
        compositeDisposable.clear()
        super.onCleared()
    }
}
