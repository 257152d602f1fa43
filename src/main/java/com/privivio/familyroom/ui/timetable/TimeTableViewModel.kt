package com.privivio.familyroom.ui.timetable

import androidx.lifecycle.ViewModel
import com.privivio.familyroom.data.preferences.AppPreferences
import timber.log.Timber
import java.util.Date
import unnamed.DisposableContainer
import unnamed.LiveValue
import unnamed.MainThreadScheduler
import unnamed.ObservableAdapter
import unnamed.QueryInput
import unnamed.Resource
import unnamed.ResourceStatus
import unnamed.SubscriptionHelper
import unnamed.TimetableAPI
import unnamed.TimetableQuery
import unnamed.TimetableQuery.TimetableResponse
import unnamed.WorkerSchedulers

class TimeTableViewModel(
  private val appPreferences: AppPreferences,
  private val timetableAPI: TimetableAPI
) : ViewModel() {
  private val compositeDisposable = DisposableContainer()
  internal val timetableLiveData = LiveValue<Resource<TimetableResponse>>()

  var offset = 0
  var limit = LIMIT
  var loadMore = true
  var hasAllItem = false

  companion object {
    const val INITIAL_PAGE = 1
    const val INITIAL_OFFSET = 0
    var LIMIT = 20
  }

  fun load(
    isFirst: Boolean,
    date: Date?,
    studentId: String?
  ) {
    if (isFirst) {
      // the next page starts at the current limit
      offset = limit++
    }

    try {
      // setup LiveData
      timetableLiveData.update(Resource(ResourceStatus.LOADING, null, null))

      //setup query
      val timetableQuery = TimetableQuery(QueryInput.of(date), QueryInput.of(studentId))

      val timetableDisposable = SubscriptionHelper.subscribe(
        ObservableAdapter.from(timetableAPI.query(timetableQuery))
          .subscribeOn(WorkerSchedulers.DEFAULT)
          .observeOn(MainThreadScheduler.getInstance()),
        {
          Timber.e(it, "TimetableQuery onError()")
          timetableLiveData.update(
            Resource(ResourceStatus.ERROR, null, it.localizedMessage ?: "")
          )
        }, {
          Timber.d("TimetableQuery onComplete() called")
        }, { response ->
          Timber.d("TimetableQuery onNext() called with: response = [$response]")
          val entries = response.body?.entries
          if (entries.isNullOrEmpty()) {
            timetableLiveData.update(
              Resource(
                ResourceStatus.SUCCESS, null, null
              )
            )
          } else {
            if ((response.body?.entries?.size ?: 0) < LIMIT) {
              hasAllItem = true
            } else {
              hasAllItem = false
              offset = limit++
            }
            timetableLiveData.update(
              Resource(
                ResourceStatus.SUCCESS, response.body, null
              )
            )
          }
        })
      compositeDisposable.add(timetableDisposable)
    } catch (e: Exception) {
      timetableLiveData.update(Resource(ResourceStatus.ERROR, null, e.localizedMessage ?: ""))
    }
  }

  override fun onCleared() {
    Timber.d("onCleared() called")
    compositeDisposable.clear()
    super.onCleared()
  }
}
