/*
 * Fetches weight and height readings for the selected students over GraphQL and publishes them as
 * one WeightAndHeightModel per activity summary. Callers set selectedStudentList before calling
 * load(), because the query's student filter is built from it when the coroutine starts. On a
 * response with data, the weight-height notification flag is cleared and the readings are grouped
 * by matching each reading's student id to a summary id. Failures are only logged.
 */
package com.privivio.familyroom.ui.weightandheight

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.coroutines.toDeferred
import com.privivio.familyroom.data.percentile.PercentileModel
import com.privivio.familyroom.data.percentile.PercentileReader
import com.privivio.familyroom.data.preferences.AppPreferences
import kotlinx.coroutines.launch
import timber.log.Timber
import unnamed.FamilyMemberQuery
import com.apollographql.apollo.api.Input
import unnamed.AppNotificationType
import unnamed.WeightAndHeightReadingsQuery

class WeightAndHeightViewModel(
    private val appPreferences: AppPreferences,
    private val apolloClient: ApolloClient,
    percentileReader: PercentileReader
) : ViewModel() {

    /**
     * A null list is passed to the query's student input as it is.
     */
    internal var selectedStudentList: List<FamilyMemberQuery.Student2>? = null
    internal val weightHeightLiveData = MutableLiveData<List<WeightAndHeightModel>>()
    /**
     * Read once when the view model is built; load() does not use it.
     */
    internal val percentileList:List<PercentileModel> = percentileReader.getAllPercentile()

    fun load() {
        viewModelScope.launch {
            Timber.d("loadFeeAccount() called")
            // Only the student filter and the limit are set; every other variable is left absent
            val query = WeightAndHeightReadingsQuery(
                Input.optional(selectedStudentList?.map { it.id }),
                Input.absent(),
                Input.absent(),
                Input.absent(),
                Input.absent(),
                Input.absent(),
                Input.absent(),
                Input.optional(1000)
            )
            try {
                apolloClient.query(query).toDeferred().await().let {
                    Timber.d("WeightHeightRecordsQuery onNext() called with: response = [$it]")
                    // A response without data leaves both the LiveData and the notification flag
                    // untouched.
                    it.data?.let {
                        appPreferences.clearNewNotification(AppNotificationType.WEIGHTHEIGHT)
                        var remainingRecords =
                            it.weightHeightReadings.orEmpty().toMutableList()
                        // A null summary list posts an empty list, and a reading whose student
                        // matches no summary appears in no model. For example, readings for
                        // students A, A and B with a summary only for A give one model holding the
                        // two A readings.
                        weightHeightLiveData.value =
                            it.activitySummaries?.map { activitySummary ->
                                val filterRecords = it.weightHeightReadings?.filter { records ->
                                    records?.student?.id == activitySummary?.id
                                }?.map { i -> i }.orEmpty()
                                remainingRecords.removeAll(elements = filterRecords)
                                // Every model built here uses STUDENT_DETAIL and keeps the default
                                // isAgeShown of true.
                                WeightAndHeightModel(
                                    filterRecords,activitySummary,  WeightAndHeightItem.STUDENT_DETAIL)
                            }.orEmpty()
                    }
                }
            } catch (e: Exception) {
                // Errors from the query or from await are logged, and the LiveData keeps its
                // previous value.
                Timber.e(e, "WeightHeightRecordsQuery onError()")
            }
        }
    }
}
