/*
 * Loads check-in records with Apollo GraphQL queries run through RxJava and publishes each result
 * to the UI as a Resource in LiveData (loading, success or error). load() either pages through
 * check-ins with a cursor or fetches a whole year/month at once, depending on whether year and
 * month are both set, and keeps hasAllItems up to date for the caller. loadById() fetches specific
 * records into a separate LiveData. getUsersBanner() fills the banner LiveData, and a date-range
 * check decides whether a banner or popup is shown. Every subscription goes into one
 * CompositeDisposable, which is cleared in onCleared().
 */
package com.privivio.familyroom.ui.checkinandout

import androidx.lifecycle.LiveData
import com.apollographql.apollo.exception.ApolloHttpException
import com.privivio.familyroom.data.preferences.AppPreferences
import java.text.SimpleDateFormat
import java.util.Date
import timber.log.Timber
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.fetcher.ApolloResponseFetchers
import unnamed.BannerQuery
import unnamed.CheckInsQuery
import io.reactivex.disposables.CompositeDisposable
import com.apollographql.apollo.api.Input
import io.reactivex.android.schedulers.AndroidSchedulers
import androidx.lifecycle.MutableLiveData
import unnamed.AppNotificationType
import com.apollographql.apollo.rx2.Rx2Apollo
import io.reactivex.schedulers.Schedulers
import io.sentry.Sentry
import unnamed.SpecialEventsPopupQuery
import unnamed.Resource
import unnamed.ResourceStatus
import io.sentry.SpanStatus
import unnamed.FamilyMemberQuery.Student2
import androidx.lifecycle.ViewModel
import io.reactivex.rxkotlin.subscribeBy

class CheckInOutViewModel(
    private val appPreferences: AppPreferences,
    private val apolloClient: ApolloClient) : ViewModel() {

    companion object {
        /**
         * Page size for cursor paging. A page that returns fewer rows than this is treated as the
         * last one.
         */
        private const val LIMIT_PER_PAGE = 15
    }

    /**
     * Cursor for the next page, built from the last check-in's date and attendance record id. Null
     * means the next load starts from the first page.
     */
    private var after: String? = null

    /**
     * Holds the results of loadById(), kept apart from the paged list in _checkIns.
     */
    private val _checkIn by lazy { MutableLiveData<Resource<List<CheckInWrapper>>>() }
    internal val _checkIns by lazy { MutableLiveData<Resource<List<CheckInWrapper>>>() }

    val checkIn: LiveData<Resource<List<CheckInWrapper>>> = _checkIn
    val checkIns: LiveData<Resource<List<CheckInWrapper>>> = _checkIns

    /**
     * When both year and month are set, load() fetches that whole month instead of paging.
     */
    internal var year: Int? = null
    internal var month: Int? = null

    /**
     * The ids of these students are passed as the student filter in both query modes of load().
     */
    internal var selectedStudentList: List<Student2>? = null

    /**
     * Set once the last page or the whole month has been received, and also by loadById(). Only a
     * forced refresh in load() resets it.
     */
    internal var hasAllItems = false

    /**
     * True unless both year and month are set. For example, a set year with a null month still
     * pages.
     */
    private val paging get() = year == null || month == null

    /**
     * Written only by getUsersBanner().
     */
    val userBannerLiveData = MutableLiveData<Resource<BannerQuery.Banner>>()

    val userPopupLiveData = MutableLiveData<Resource<SpecialEventsPopupQuery.SpecialEventsPopup>>()

    /**
     * Holds every subscription started here so that onCleared() can dispose of them together.
     */
    private val compositeDisposable = CompositeDisposable()

    fun load(forceRefresh: Boolean = false) {
        try {
            Timber.d(
                "load() called with: after = $after, " +
                    "year = $year, month = $month, selectedStudentList = $selectedStudentList"
            )
            // Sentry transaction that times this load. It is finished in onNext on success, or in
            // onErrorReturn on failure.
            val transaction =
                Sentry.startTransaction("check_in", "task")

            // A forced refresh drops the cursor so the query starts again from the first page, and
            // it allows further pages to be loaded.
            if (forceRefresh) {
                hasAllItems = false
                after = null
            }
            val studentIds = selectedStudentList?.map { student -> student.id }

            // NETWORK_ONLY skips the Apollo cache, and the request runs on the IO scheduler.
            val observable = Rx2Apollo.from(apolloClient.query(
                if (paging) {
                    // Paging mode sends the cursor and page size, with year and month absent.
                    CheckInsQuery(
                        Input.fromNullable(after),
                        Input.fromNullable(LIMIT_PER_PAGE), Input.absent(), Input.absent(),
                        Input.fromNullable(studentIds),
                        Input.absent(), Input.absent(), Input.absent(), Input.absent(), Input.absent(), Input.absent()
                    )
                } else {
                    // Month mode leaves the cursor and page size absent, so the whole month comes
                    // back in one response.
                    CheckInsQuery(
                        Input.absent(), Input.absent(),
                        Input.fromNullable(year),
                        Input.fromNullable(month),
                        Input.fromNullable(studentIds),
                        Input.absent(), Input.absent(), Input.absent(), Input.absent(), Input.absent(), Input.absent()
                    )
                }
            )
                .responseFetcher(ApolloResponseFetchers.NETWORK_ONLY))
                .subscribeOn(Schedulers.io())
                .map {
                    // clear the new check-in notification
                    appPreferences.clearNewNotification(AppNotificationType.CHECKIN)

                    // Plain let (not ?.let) runs even when data or checkIns is null, which yields
                    // a SUCCESS with null data.
                    it.data?.checkIns.let { checkIns ->
                        if (paging) {
                            // A short page ends paging. For example, 9 rows against the limit of
                            // 15 sets hasAllItems, and a null list counts as 0 rows.
                            if ((checkIns?.count() ?: 0) < LIMIT_PER_PAGE) {
                                hasAllItems = true
                            } else {
                                // A full page of 15 moves the cursor to
                                // "<date>.<attendanceRecordId>" of its last row, ready for the
                                // next call.
                                val last = checkIns?.last()
                                after =
                                    "${last?.date}.${last?.attendanceRecordId}"
                            }
                        } else {
                            // Month mode returns everything at once, so no more loads are needed.
                            hasAllItems = true
                        }

                        val checkIns2 = checkIns?.map { CheckInWrapper(checkIn = it) }

                        Resource(
                            status = ResourceStatus.SUCCESS,
                            data = checkIns2
                        )
                    }
                }
                .onErrorReturn { e ->
                    transaction.status = SpanStatus.INTERNAL_ERROR
                    transaction.finish()
                    // A failure becomes an ERROR Resource emitted as a normal item instead of a
                    // stream error, so subscribeBy below needs no onError handler.
                    Resource(
                        status = ResourceStatus.ERROR,
                        errorMsg = e.localizedMessage
                    )
                }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    // doOnSubscribe runs on the thread that subscribes, so load() must be called
                    // on the main thread for this setValue to work.
                    _checkIns.value = Resource(status = ResourceStatus.LOADING)
                }

            // onComplete marks check-ins as read in preferences after the response has been
            // delivered.
            compositeDisposable.add(
                observable.subscribeBy(
                    onComplete = {
                        Timber.d("CheckInsQuery onComplete()")
                        appPreferences.setUserCheckInRead(true)
                    },
                    onNext = {
                        Timber.d("Resource = $it")
                        transaction.finish()
                        _checkIns.value = it
                    }
                )
            )
        } catch (e: ApolloHttpException) {
            // Only exceptions thrown while building the query or subscribing land here. Request
            // failures are handled by onErrorReturn.
            Timber.d("CheckInsQuery onError()")
        } catch (e: Exception) {
            Timber.d("CheckInsQuery onError()")
        }
    }

    /**
     * Fetches only the given attendance record ids, with every other input absent, and publishes
     * the result to _checkIn rather than the paged list.
     */
    fun loadById(attendanceRecordIds: List<String>) {
        try {
            val observable = Rx2Apollo.from(apolloClient.query(
                CheckInsQuery(
                    Input.absent(), Input.absent(), Input.absent(), Input.absent(), Input.absent(), Input.absent(),
                    Input.absent(), Input.absent(), Input.absent(), Input.absent(),
                    Input.fromNullable(attendanceRecordIds)
                )
            )
                .responseFetcher(ApolloResponseFetchers.NETWORK_ONLY))
                .subscribeOn(Schedulers.io())
                .map {
                    it.data?.checkIns.let { checkIns ->
                        val checkIns2 = checkIns?.map { CheckInWrapper(checkIn = it) }

                        Resource(
                            status = ResourceStatus.SUCCESS,
                            data = checkIns2
                        )
                    }
                }
                .onErrorReturn { e ->
                    Resource(
                        status = ResourceStatus.ERROR,
                        errorMsg = e.localizedMessage
                    )
                }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    // As in load(), this runs on the subscribing thread, so the caller must be on
                    // the main thread.
                    _checkIn.value = Resource(status = ResourceStatus.LOADING)
                }

            compositeDisposable.add(
                observable.subscribeBy(
                    onComplete = {
                        Timber.d("CheckInsQuery onComplete()")
                    },
                    onNext = {
                        Timber.d("Resource = $it")
                        hasAllItems = true
                        _checkIn.value = it
                    }
                )
            )
        } catch (e: ApolloHttpException) {
            Timber.d("Banner onError()")
        } catch (e: Exception) {
            Timber.d("Banner onError()")
        }
    }

    fun getUsersBanner() {
        try {
            // Set synchronously before the query starts, so this method must be called on the main
            // thread.
            userBannerLiveData.value = Resource(status = ResourceStatus.LOADING)
            val result = apolloClient.query(BannerQuery())
            // Uses the client's default response fetcher, unlike the check-in queries, which go to
            // the network only.
            val userResultObservable =
                Rx2Apollo.from(result).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
            // Unlike the check-in loads, failures arrive in onError and are turned into an ERROR
            // Resource here. A response with null data leaves the LiveData at LOADING.
            compositeDisposable.add(userResultObservable.subscribeBy(onError = { throwable: Throwable ->
                Timber.e(throwable, "Banner onError()")
                userBannerLiveData.value = Resource(
                    status = ResourceStatus.ERROR,
                    errorMsg = throwable.localizedMessage
                )
            }, onComplete = {
                Timber.d("Banner onComplete() called")
            }, onNext = {
                Timber.d("Banner onNext() called with: response = [$it]")
                it.data?.let { data ->
                    userBannerLiveData.value = Resource(
                        status = ResourceStatus.SUCCESS,
                        data = data.banner
                    )
                }
            }))
        } catch (e: ApolloHttpException) {
            Timber.d("Banner onError()")
        } catch (e: Exception) {
            Timber.d("Banner onError()")
        }
    }

    /**
     * Returns 1 when the current moment is on or after startDate and today is on or before
     * endDate, otherwise 0. A date that fails to parse also gives 0. The end check uses today's
     * midnight, so the whole end day still counts; for example, an endDate equal to today returns
     * 1.
     */
    fun isBannerAndPopUpValidForShow(startDate: String, endDate: String): Int {
        // Parses in the default time zone, so both bounds are local midnights.
        val serverDateFormat = SimpleDateFormat("yyyy-MM-dd")
        val currentDate = Date()
        try {
            val startDate = serverDateFormat.parse(startDate)
            val endDate = serverDateFormat.parse(endDate)
            // Formatting the current date and parsing it back drops the time of day, giving
            // today's midnight.
            val today = serverDateFormat.parse(serverDateFormat.format(currentDate))
            return if (currentDate >= startDate && today <= endDate) 1 else 0
        } catch (ex: Exception) {
            Timber.d("error ${ex.localizedMessage}")
        }
        return 0
    }

    override fun onCleared() {
        Timber.d("onCleared() called")
        // clear() disposes of every subscription, so no callback writes to LiveData after the
        // ViewModel is gone.
        compositeDisposable.clear()

        super.onCleared()
    }
}
