/*
 * Loads Everyday Health activities one page at a time through an Apollo GraphQL query, and sets
 * activity end times through a mutation. Results go out as Resource values in two LiveData fields.
 * Callers set the filter fields before calling load, and refresh resets paging and then loads the
 * first page. Each request runs on the io scheduler, delivers on the main thread and is held in
 * one CompositeDisposable, which onCleared clears. Both load and updateActivityEndTime open a
 * Sentry transaction that their result callbacks finish.
 */
package com.privivio.familyroom.ui.everydayhealth

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.exception.ApolloHttpException
import com.apollographql.apollo.rx2.Rx2Apollo
import com.privivio.familyroom.data.preferences.AppPreferences
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.sentry.Sentry
import io.sentry.SpanStatus
import java.util.Calendar
import java.util.Date
import timber.log.Timber
import unnamed.ActivitiesQuery
import unnamed.FamilyMemberQuery
import unnamed.AppNotificationType as NotificationType
import unnamed.Resource
import unnamed.ResourceStatus
import unnamed.UpdateActivitiesMutation
import unnamed.dateTimeModelSimpleDateFormat
import unnamed.date
import unnamed.groupKey

class EverydayHealthViewModel(
    private val appPreferences: AppPreferences,
    private val apolloClient: ApolloClient
) : ViewModel() {
    /**
     * The query filters on the ids from this list. They are read when load builds the call, so a
     * change takes effect from the next load.
     */
    internal var selectedStudentList: List<FamilyMemberQuery.Student2>? = null
    /**
     * When this is null, the activity type argument is left absent from the query instead of being
     * sent.
     */
    internal var selectedActivityType: ActivityType? = null
    /**
     * Counts the pages already requested. load increments it before computing the offset, and its
     * onError decrements it, so a retry asks for the same page.
     */
    internal var page = 0

    /**
     * Each successful load replaces the value with only the page just fetched. That page is a flat
     * list of Day headers, each followed by that day's GroupedActivity items.
     */
    internal val activitiesLiveData = MutableLiveData<Resource<List<EverydayHealthModels>>>()
    /**
     * Receives the outcome of updateActivityEndTime. A SUCCESS carries null data, so observers get
     * only the status.
     */
    internal val updateActivityResponseLiveData =
        MutableLiveData<Resource<List<UpdateActivitiesMutation.EditActivity>>>()

    /**
     * refresh resets this to false before it reloads the first page.
     */
    internal var hasAllItems = false

    /**
     * Holds every query and mutation subscription so that onCleared can dispose of them together.
     */
    private val compositeDisposable = CompositeDisposable()

    companion object {
        // Page size: sent as the query's limit and used to derive each page's offset.
        const val LIMIT = 10
    }

    /**
     * Requests the next page with the current filters. The result or the error arrives later in
     * activitiesLiveData.
     */
    fun load() {
        try {
            val tx = Sentry.startTransaction("health_load", "task")

            // The offset argument is ++page * LIMIT - LIMIT. With page at 0 the counter becomes 1
            // and the offset is 0; with page at 1 it becomes 2 and the offset is 10.
            val apolloCall = apolloClient.query(
                ActivitiesQuery(
                    Input.absent(),
                    Input.absent(),
                    Input.absent(),
                    Input.fromNullable(selectedStudentList?.map { it.id }),
                    selectedActivityType?.let { Input.fromNullable(it.toActivityType()) } ?: Input.absent(),
                    Input.absent(),
                    Input.absent(),
                    Input.absent(),
                    Input.fromNullable(++page * LIMIT - LIMIT),
                    Input.fromNullable(LIMIT)
                )
            )

            compositeDisposable.add(
                Rx2Apollo.from(apolloCall)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(
                        onNext = { response ->
                            if (response.hasErrors()) {
                                val spanStatus = SpanStatus.INTERNAL_ERROR
                                tx.setStatus(spanStatus)
                                tx.finish()
                                // An exception thrown inside onNext is routed to onError, which
                                // steps page back and publishes an ERROR resource.
                                throw RuntimeException(response.errors?.joinToString())
                            }
                            Timber.d("EverydayHealthQuery onNext() called with: response = [${response.data}]")
                            response.data?.let { data ->
                                appPreferences.clearNewNotification(NotificationType.EVERYDAYHEALTH)
                                // One Calendar is reused inside the grouping lambda to turn each
                                // date into a key.
                                val calendar = Calendar.getInstance()
                                // Activities that share a groupKey merge into one GroupedActivity.
                                // Those items are then grouped by a year and day-of-year key, so
                                // items from the same calendar day share an entry whatever their
                                // time. groupBy keeps first-seen order, so days keep the server's
                                // ordering.
                                val newList: Map<String, List<GroupedActivity>>? =
                                    data.activities?.groupBy { it.groupKey }?.let { map ->
                                        map.values.map { activityData ->
                                            GroupedActivity(activityData)
                                        }.groupBy {
                                            // A null date falls back to the current time, which
                                            // files the item under today.
                                            calendar.time = it.activity.date ?: Date()
                                            "${calendar[Calendar.YEAR]} ${calendar[Calendar.DAY_OF_YEAR]}"
                                        }
                                    }

                                val newDateList = arrayListOf<EverydayHealthModels>()

                                // Each day's header is built from its first item's own date, which
                                // may still be null even though grouping treated it as today.
                                newList?.entries?.forEach {
                                    newDateList.add(Day(it.value.first().activity.date))
                                    newDateList.addAll(it.value)
                                }

                                // setValue needs the main thread, which observeOn above provides.
                                // The notification flag for this type has already been cleared by
                                // this point.
                                activitiesLiveData.value =
                                    Resource(ResourceStatus.SUCCESS, newDateList, null)

                                tx.finish()
                            }
                        },
                        onError = { t ->
                            Timber.e(t, "EverydayHealthQuery exception")
                            page--
                            activitiesLiveData.value =
                                Resource(
                                    ResourceStatus.ERROR, message = t.localizedMessage ?: "Unknown Error",
                                    data = null
                                )
                            tx.finish()
                        },
                        onComplete = {}
                    )
            )
        } catch (e: ApolloHttpException) {
            // Catches exceptions thrown synchronously while building or subscribing to the call.
            // Failures of the request itself arrive in onError instead.
            Timber.d("Health load onError()")
        } catch (e: Exception) {
            Timber.d("Health load onError()")
        }


    }

    /**
     * Disposes of pending requests so that no callback updates LiveData after the ViewModel is
     * cleared.
     */
    public override fun onCleared() {
        Timber.d("onCleared() called")
        compositeDisposable.clear()
        super.onCleared()
    }

    /**
     * Setting page to 0 makes the next load request offset 0, which is the first page.
     */
    fun refresh() {
        page = 0
        hasAllItems = false

        load()
    }

    /**
     * Sets one end time on all the given activities in a single mutation. Only the ids and the
     * end-time argument are defined; the others stay absent.
     */
    fun updateActivityEndTime(activityIds: Array<String>, selectedEndTime: Date) {
        val tx = Sentry.startTransaction("health_update_activity_end_time", "task")

        val mutationCall = apolloClient.mutate(
            UpdateActivitiesMutation(
                activityIds.toList(),
                Input.absent(),
                Input.absent(),
                Input.absent(),
                Input.absent(),
                Input.absent(),
                Input.fromNullable(selectedEndTime.dateTimeModelSimpleDateFormat()),
                Input.absent()
            )
        )

        compositeDisposable.add(
            Rx2Apollo.from(mutationCall)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onNext = { response ->
                        Timber.d("UpdateActivitiesMutation onNext() called with: response = [$response]")
                        if (response.hasErrors()) {
                            // Messages are joined with joinToString's default separator, so the
                            // errors "A" and "B" become "A, B".
                            val errorMessage =
                                response.errors?.joinToString { c -> c.message }
                            updateActivityResponseLiveData.postValue(
                                Resource(
                                    ResourceStatus.ERROR, null, errorMessage
                                )
                            )

                            val spanStatus = SpanStatus.INTERNAL_ERROR
                            tx.setStatus(spanStatus)
                            tx.finish()
                        }
                        response.data?.editActivity?.run {
                            updateActivityResponseLiveData.postValue(
                                Resource(
                                    ResourceStatus.SUCCESS, null, null
                                )
                            )
                            tx.finish()
                        }
                    },
                    onError = { e ->
                        Timber.e(e, "UpdateActivitiesMutation onError()")
                        updateActivityResponseLiveData.postValue(
                            Resource(
                                ResourceStatus.ERROR, null, e.localizedMessage ?: "Unknown Error"
                            )
                        )
                        tx.setStatus(SpanStatus.INTERNAL_ERROR)
                        tx.finish()
                    },
                    onComplete = {
                        Timber.d("UpdateActivitiesMutation onComplete() called")
                    }
                )
        )
    }
}
