/*
 * Runs three GraphQL operations for the activity detail screen through Apollo's RxJava adapter:
 * fetching activities by id, fetching their logs, and marking them as read. Every request runs on
 * the IO scheduler and is observed on the main thread. The two fetches publish Resource values to
 * LiveData, while the mark-as-read result is only logged. Each subscription goes into one
 * CompositeDisposable, which onCleared clears. Only the activity fetch is timed with a Sentry
 * transaction.
 */
package com.privivio.familyroom.ui.everydayhealth.activity

import com.privivio.familyroom.data.preferences.AppPreferences
import timber.log.Timber
import unnamed.ActivitiesLog
import unnamed.ActivitiesQuery
import com.apollographql.apollo.ApolloClient
import io.reactivex.disposables.CompositeDisposable
import com.apollographql.apollo.api.Input
import io.reactivex.android.schedulers.AndroidSchedulers
import unnamed.MarkActivitiesAsReadMutation
import androidx.lifecycle.MutableLiveData
import com.apollographql.apollo.rx2.Rx2Apollo
import io.reactivex.schedulers.Schedulers
import unnamed.Resource
import unnamed.ResourceStatus
import io.sentry.Sentry
import io.sentry.SpanStatus
import androidx.lifecycle.ViewModel
import io.reactivex.rxkotlin.subscribeBy

class ActivityDetailViewModel internal constructor(
    private val appPreferences: AppPreferences,
    private val apolloClient: ApolloClient
) : ViewModel() {

    /**
     * Holds the latest loadActivity result, either ERROR with a message or SUCCESS with the
     * activities list, which may be null if the response has no data.
     */
    internal val activitiesLiveData = MutableLiveData<Resource<List<ActivitiesQuery.Activity>>>()
    internal val activitiesLogsLiveData = MutableLiveData<Resource<List<ActivitiesLog.Activity>>>()
    /**
     * Collects every subscription from the three request methods so they can all be dropped
     * together.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Each call starts its own transaction and subscription, and earlier requests are not
     * cancelled. If calls overlap, whichever response arrives last sets the LiveData value.
     */
    fun loadActivity(activityIds: Array<String>) {
        val transaction = Sentry.startTransaction("health_activity_details", "task")

        // Only the ids filter is set; all other query variables are left absent.
        val query = ActivitiesQuery(
                Input.fromNullable(activityIds.toList()),
                Input.absent(),
                Input.absent(),
                Input.absent(),
                Input.absent(),
                Input.absent(),
                Input.absent(),
                Input.absent(),
                Input.absent(),
                Input.absent()
        )
        // Moving delivery to the main thread is required because the LiveData value setter must be
        // called on the main thread.
        compositeDisposable.add(Rx2Apollo.from(apolloClient.query(query))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onError = { throwable ->
                            Timber.e(throwable, "ActivitiesQuery onError()")
                            activitiesLiveData.value = Resource(ResourceStatus.ERROR, null, throwable.message)
                            transaction.finish()
                        },
                        onComplete = { Timber.d("ActivitiesQuery onComplete() called") },
                        onNext = { response ->
                            Timber.d("ActivitiesQuery onNext() called with: response = [${response.data}]")

                            if (response.hasErrors()) {
                                // Joins every error message with the default ", " separator, so
                                // errors "a" and "b" give "a, b". The result is null when the
                                // errors list is null.
                                val messages = response.errors?.map { it.message }?.joinToString()
                                activitiesLiveData.value = Resource(ResourceStatus.ERROR, null, messages)
                                // Only this path sets a status; the thrown-error path finishes the
                                // transaction without setting one.
                                transaction.status = SpanStatus.INTERNAL_ERROR
                                transaction.finish()
                                // Returning here keeps any partial data in an errored response
                                // from being published as SUCCESS.
                                return@subscribeBy
                            }

                            activitiesLiveData.value = Resource(ResourceStatus.SUCCESS, response.data?.activities, null)
                            transaction.finish()
                        }
                ))
    }

    /**
     * This method is not timed by Sentry. A thrown failure is only logged and leaves
     * activitiesLogsLiveData unchanged; only GraphQL errors in a response set ERROR.
     */
    fun loadActivityLogs(activityIds: Array<String>) {
        val query = ActivitiesLog(activityIds.toList())
        compositeDisposable.add(Rx2Apollo.from(apolloClient.query(query))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onError = { throwable -> Timber.e(throwable, "ActivityLogsQuery onError()") },
                        onComplete = { Timber.d("ActivityLogsQuery onComplete() called") },
                        onNext = { response ->
                            Timber.d("ActivityLogsQuery onNext() called with: response = [${response.data}]")

                            if (response.hasErrors()) {
                                val messages = response.errors?.map { it.message }?.joinToString()
                                activitiesLogsLiveData.value = Resource(ResourceStatus.ERROR, null, messages)
                                return@subscribeBy
                            }

                            activitiesLogsLiveData.value = Resource(ResourceStatus.SUCCESS, response.data?.activityLogs, null)
                        }
                ))
    }

    /**
     * The response is only logged; no LiveData changes, so the UI gets no confirmation that
     * activities were marked as read.
     */
    fun markActivitiesAsRead(activityIds: Array<String>) {
        val query = MarkActivitiesAsReadMutation(activityIds.toList())
        compositeDisposable.add(Rx2Apollo.from(apolloClient.mutate(query))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onError = { throwable -> Timber.e(throwable, "ActivityLogsQuery onError()") },
                        onComplete = { Timber.d("ActivityLogsQuery onComplete() called") },
                        onNext = { response -> Timber.d("markActivitiesAsRead onNext() called with: response = [${response.data}]") }
                ))
    }

    override fun onCleared() {
        Timber.d("onCleared() called")

        // clear disposes all pending subscriptions, so late responses no longer write to LiveData.
        // Unlike dispose, it leaves the container usable.
        compositeDisposable.clear()
        super.onCleared()
    }
}
