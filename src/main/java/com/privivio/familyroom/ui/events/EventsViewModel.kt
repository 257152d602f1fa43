package com.privivio.familyroom.ui.events

import com.privivio.familyroom.data.preferences.AppPreferences
import timber.log.Timber
import unnamed.CalendarEventsQuery
import unnamed.FamilyMemberQuery
import unnamed.NotificationType
import unnamed.ce6
import unnamed.cg
import unnamed.m60
import unnamed.ng
import unnamed.p76
import unnamed.r76
import unnamed.t07
import unnamed.w50
import unnamed.yl
import unnamed.zd6

class EventsViewModel(
    private val appPreferences: AppPreferences,
    private val apolloClient: w50
) : ng() {

    internal var month: Int? = null
    internal var year: Int = t07.h().b + 1

    internal var selectedStudentList: List<FamilyMemberQuery.Student2>? = null

    internal val eventsInitialLiveData = cg<List<CalendarEventsQuery.Event>>()
    internal val eventsLiveData = cg<List<CalendarEventsQuery.Event>>()

    private val compositeDisposable = r76()

    internal var hasAllItems = false
    internal var monthSelection = false

    fun load(firstInitialLoad: Boolean) {
        Timber.d("load() called")

        hasAllItems = false

        load(true, firstInitialLoad)
    }

    fun loadMore() {
        Timber.d("loadMore() called")
        if (month == null || month == 1) {
            year--
        } else {
            month = month?.minus(1)
        }

        load(false, false)
    }

    public override fun onCleared() {
        Timber.d("onCleared() called")
        compositeDisposable.d()
        super.onCleared()
    }

    private fun load(initial: Boolean, firstInitialLoad: Boolean) {
        Timber.d("load() called with: initial = $initial, year = $year")

        val studentIds = selectedStudentList?.map { it.id }
        // Only year, month, students and the last flag are set; the other filters stay absent.
        val request = CalendarEventsQuery(
            m60.b(year),
            m60.b(month),
            m60.b(studentIds),
            m60.a(),
            m60.a(),
            m60.a(),
            m60.a(),
            m60.a(),
            m60.b(firstInitialLoad)
        )
        val observable = yl.l(apolloClient.b(request))
            .r(ce6.b)
            .n(p76.a())

        compositeDisposable.b(zd6.a(observable, {
            Timber.e(it, "CalendarEventsQuery onError()")
        }, {
            Timber.d("CalendarEventsQuery onComplete() called")
            appPreferences.setUserEventRead(true)
        }, {
            Timber.d("CalendarEventsQuery onNext() called with: response = [$it], hasAllItem = $hasAllItems")

            it.b?.run {
                events?.run {
                    appPreferences.clearNewNotification(NotificationType.EVENT)
                    appPreferences.setUserEventRead(true)

                    if (initial) {
                        eventsInitialLiveData.j(this)
                    } else {
                        eventsLiveData.j(this)
                    }

                    if (this.isEmpty() && year < t07.h().b) {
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
