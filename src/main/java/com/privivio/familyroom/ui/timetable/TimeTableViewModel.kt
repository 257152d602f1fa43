/*
 * Fetches timetable entries for an optional date and student through an Apollo query and publishes
 * each stage as a Resource on timetableLiveData: LOADING first, then SUCCESS or ERROR on the main
 * thread. The query runs on the io scheduler, and its subscription is held in compositeDisposable
 * until onCleared clears it. Paging fields are updated from the number of entries returned.
 */
package com.privivio.familyroom.ui.timetable

import androidx.lifecycle.ViewModel
import com.privivio.familyroom.data.preferences.AppPreferences
import timber.log.Timber
import java.util.Date
import io.reactivex.disposables.CompositeDisposable
import androidx.lifecycle.MutableLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import com.apollographql.apollo.rx2.Rx2Apollo
import com.apollographql.apollo.api.Input
import unnamed.Resource
import unnamed.ResourceStatus
import io.reactivex.rxkotlin.subscribeBy
import com.apollographql.apollo.ApolloClient
import unnamed.TimetableQuery
import io.reactivex.schedulers.Schedulers

class TimeTableViewModel(
  private val appPreferences: AppPreferences,
  private val timetableAPI: ApolloClient
) : ViewModel() {
  private val compositeDisposable = CompositeDisposable()
  internal val timetableLiveData = MutableLiveData<Resource<TimetableQuery.Data>>()

  var offset = 0
  var limit = LIMIT
  var loadMore = true
  var hasAllItem = false

  companion object {
    const val INITIAL_PAGE = 1
    const val INITIAL_OFFSET = 0
    /**
     * A mutable companion var shared by every instance; the page-size check compares against it,
     * not against the instance's limit.
     */
    var LIMIT = 20
  }

  fun load(
    isFirst: Boolean,
    date: Date?,
    studentId: String?
  ) {
    // offset = limit++ assigns the old limit and then increments it, e.g. limit 20 gives offset 20
    // and limit 21.
    if (isFirst) {
      // the next page starts at the current limit
      offset = limit++
    }

    // setValue requires the main thread, so load must be called there.
    try {
      // setup LiveData
      timetableLiveData.setValue(Resource(ResourceStatus.LOADING, null, null))

      //setup query
      val timetableQuery = TimetableQuery(Input.fromNullable(date), Input.fromNullable(studentId))

      val timetableDisposable = (
        Rx2Apollo.from(timetableAPI.query(timetableQuery))
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())).subscribeBy(
        {
          Timber.e(it, "TimetableQuery onError()")
          timetableLiveData.setValue(
            Resource(ResourceStatus.ERROR, null, it.localizedMessage ?: "")
          )
        }, {
          Timber.d("TimetableQuery onComplete() called")
        }, { response ->
          Timber.d("TimetableQuery onNext() called with: response = [$response]")
          val entries = response.data?.timetables
          // A missing or empty list gives SUCCESS with null data and leaves hasAllItem and offset
          // unchanged.
          if (entries.isNullOrEmpty()) {
            timetableLiveData.setValue(
              Resource(
                ResourceStatus.SUCCESS, null, null
              )
            )
          } else {
            // Fewer than LIMIT entries, e.g. 12 against 20, marks everything loaded; otherwise
            // offset and limit advance again.
            if ((response.data?.timetables?.size ?: 0) < LIMIT) {
              hasAllItem = true
            } else {
              hasAllItem = false
              offset = limit++
            }
            timetableLiveData.setValue(
              Resource(
                ResourceStatus.SUCCESS, response.data, null
              )
            )
          }
        })
      compositeDisposable.add(timetableDisposable)
    } catch (e: Exception) {
      timetableLiveData.setValue(Resource(ResourceStatus.ERROR, null, e.localizedMessage ?: ""))
    }
  }

  override fun onCleared() {
    Timber.d("onCleared() called")
    compositeDisposable.clear()
    super.onCleared()
  }
}
