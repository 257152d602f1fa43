/*
 * Fetches attendance summaries for a year, an optional month and the selected students, and
 * publishes them newest first without zero-count entries. load() resets the end-of-list flag and
 * fetches the current year and month. loadMore() moves that cursor back before fetching. The first
 * fetch goes to attendanceSummariesInitialLiveData and later pages go to
 * attendanceSummariesLiveData. Callers set year, month, selectedStudentList and monthSelection
 * before calling, because every request reads them as they are at that moment.
 */
package com.privivio.familyroom.ui.attendance

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo.ApolloClient
import kotlinx.coroutines.launch
import java.util.Calendar
import timber.log.Timber
import unnamed.AttendanceSummariesQuery
import unnamed.FamilyMemberQuery
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.coroutines.toDeferred

class AttendanceViewModel(
    private val apolloClient: ApolloClient
) : ViewModel() {
    /**
     * Only load() writes here, while loadMore() results go to attendanceSummariesLiveData, so an
     * observer can tell a fresh load from a further page.
     */
    internal val attendanceSummariesInitialLiveData = MutableLiveData<List<AttendanceSummariesQuery.AttendanceSummary>>()
    internal val attendanceSummariesLiveData = MutableLiveData<List<AttendanceSummariesQuery.AttendanceSummary>>()
    /**
     * When null, the query gets a null student filter instead of a list of ids.
     */
    internal var selectedStudentList: List<FamilyMemberQuery.Student2>? = null
    internal var hasAllItems: Boolean = false
    /**
     * When true, any response that returns data sets hasAllItems, so a single-month view stops
     * paging after one fetch.
     */
    internal var monthSelection = false

    internal var month: Int? = null
    /**
     * Starts at the current calendar year, and loadMore() lowers it by one each time month is null
     * or 1.
     */
    internal var year: Int = Calendar.getInstance().get(Calendar.YEAR)

    fun load() {
        Timber.d("load() called")
        // Clearing the flag first lets a fresh load page backward again after an earlier one
        // reached the end.
        hasAllItems = false
        load(true)
    }

    fun loadMore() {
        Timber.d("loadMore() called")
        // Without a month (or at January) step back a whole year, otherwise one month
        if (month == null || month == 1) {
            year--
        } else {
            // For example, month 5 becomes 4 and year stays the same.
            month?.minus(1)?.let {
                month = it
            }
        }
        load(false)
    }

    private fun load(initial: Boolean) {
        viewModelScope.launch {
            try {
                Timber.d("load() called with: initial = $initial, year = $year")
                val studentIds = selectedStudentList?.map {
                    it.id
                }

                val response = apolloClient
                    .query(AttendanceSummariesQuery(
                        Input.fromNullable(year),
                        Input.fromNullable(month),
                        Input.fromNullable(studentIds),
                        Input.absent(),
                        Input.absent(),
                        Input.absent(),
                        Input.absent(),
                        Input.absent()
                    ))
                    .toDeferred()
                    .await()

                Timber.d("AttendanceSummariesQuery onNext() called with: response = [${response}]")

                // If the response has no data, the coroutine ends without touching the LiveData or
                // hasAllItems.
                val newList = response.data?.attendanceSummaries ?: return@launch

                // A null count is treated as 0, so that entry is dropped.
                val results = newList
                    .filter { it.count ?: 0 > 0 }
                    .sortedByDescending { it.date }

                if (initial) {
                    attendanceSummariesInitialLiveData.value = results
                } else {
                    attendanceSummariesLiveData.value = results
                }

                // An empty page for a past year means there is nothing older left to load
                if (newList.isEmpty() && year < Calendar.getInstance().get(Calendar.YEAR)) {
                    hasAllItems = true
                }
                if (monthSelection) hasAllItems = true
            } catch (e: Exception) {
                Timber.e(e, "AttendanceSummariesQuery onError()")
            }
        }
    }
}
