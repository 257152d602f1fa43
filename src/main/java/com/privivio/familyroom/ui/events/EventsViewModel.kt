/*
 * Loads calendar events page by page through an Apollo GraphQL query and publishes them to the UI
 * through LiveData. load() starts a fresh listing that goes to eventsInitialLiveData, while
 * loadMore() steps the month or year back and sends the next page to eventsLiveData. Both go
 * through the private load(initial, firstInitialLoad), which builds the query from the shared
 * month, year and selectedStudentList fields. It runs the query on the IO scheduler and handles
 * results on the main thread. hasAllItems tells callers when to stop paging, and onCleared
 * disposes any pending query.
 */
package com.privivio.familyroom.ui.events

import com.privivio.familyroom.data.preferences.AppPreferences
import timber.log.Timber
import unnamed.CalendarEventsQuery
import unnamed.FamilyMemberQuery
import unnamed.AppNotificationType
import io.reactivex.schedulers.Schedulers
import androidx.lifecycle.MutableLiveData
import com.apollographql.apollo.api.Input
import androidx.lifecycle.ViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import org.threeten.bp.LocalDate
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.rx2.Rx2Apollo
import io.reactivex.rxkotlin.subscribeBy

class EventsViewModel(
    private val appPreferences: AppPreferences,
    private val apolloClient: ApolloClient
) : ViewModel() {

    internal var month: Int? = null
    /**
     * Starts one year after the current year, and loadMore decrements it, so this field is the
     * cursor for paging backwards.
     */
    internal var year: Int = LocalDate.now().year + 1

    internal var selectedStudentList: List<FamilyMemberQuery.Student2>? = null

    internal val eventsInitialLiveData = MutableLiveData<List<CalendarEventsQuery.Event>>()
    internal val eventsLiveData = MutableLiveData<List<CalendarEventsQuery.Event>>()

    private val compositeDisposable = CompositeDisposable()

    /**
     * Becomes true when paging should stop: either a page came back empty for a year before the
     * current one, or a page arrived while monthSelection was set.
     */
    internal var hasAllItems = false
    internal var monthSelection = false

    fun load(firstInitialLoad: Boolean) {
        Timber.d("load() called")

        hasAllItems = false

        load(true, firstInitialLoad)
    }

    fun loadMore() {
        Timber.d("loadMore() called")
        // With no month chosen, paging moves by whole years; otherwise the month steps back, so
        // month 5 becomes 4. When month is 1, the year drops and the month keeps its value.
        if (month == null || month == 1) {
            year--
        } else {
            month = month?.minus(1)
        }

        load(false, false)
    }

    public override fun onCleared() {
        Timber.d("onCleared() called")
        // Disposes in-flight queries so that their callbacks do not run on a cleared ViewModel.
        compositeDisposable.clear()
        super.onCleared()
    }

    private fun load(initial: Boolean, firstInitialLoad: Boolean) {
        Timber.d("load() called with: initial = $initial, year = $year")

        val studentIds = selectedStudentList?.map { it.id }
        // Only year, month, students and the last flag are set; the other filters stay absent.
        val request = CalendarEventsQuery(
            Input.fromNullable(year),
            Input.fromNullable(month),
            Input.fromNullable(studentIds),
            Input.absent(),
            Input.absent(),
            Input.absent(),
            Input.absent(),
            Input.absent(),
            Input.fromNullable(firstInitialLoad)
        )
        val observable = Rx2Apollo.from(apolloClient.query(request))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        compositeDisposable.add(observable.subscribeBy({
            Timber.e(it, "CalendarEventsQuery onError()")
        }, {
            Timber.d("CalendarEventsQuery onComplete() called")
            appPreferences.setUserEventRead(true)
        }, {
            Timber.d("CalendarEventsQuery onNext() called with: response = [$it], hasAllItem = $hasAllItems")

            it.data?.run {
                events?.run {
                    appPreferences.clearNewNotification(AppNotificationType.EVENT)
                    appPreferences.setUserEventRead(true)

                    // The first page of a fresh load goes to eventsInitialLiveData, and pages from
                    // loadMore go to eventsLiveData.
                    if (initial) {
                        eventsInitialLiveData.setValue(this)
                    } else {
                        eventsLiveData.setValue(this)
                    }

                    // For example, if the current year is Y, an empty result for Y-1 ends paging,
                    // but an empty result for Y does not.
                    if (this.isEmpty() && year < LocalDate.now().year) {
                        hasAllItems = true
                    }

                    if (monthSelection) {
                        hasAllItems = true
                    }
                }
            }
        }))
    }
}
