/*
 * Runs the child evaluations query and the print evaluation mutation through Apollo. It publishes
 * each request's progress as Resource states for the screen to observe. Callers set the filter and
 * child ids before load(), because the query is built from them. Each call starts a Sentry
 * transaction and launches in the view model scope. It emits loading, then emits success or error
 * once the response or an exception arrives.
 */
package com.privivio.familyroom.ui.evaluationnew

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.coroutines.toDeferred
import com.privivio.familyroom.ui.evaluationnew.filter.FilterResult
import com.privivio.familyroom.ui.evaluationnew.filter.toSortEvaluationList
import io.sentry.Sentry
import io.sentry.SpanStatus
import kotlinx.coroutines.launch
import unnamed.ChildEvaluationsQuery
import unnamed.PrintEvaluationMutation
import unnamed.Resource
import unnamed.SingleLiveEvent
import com.apollographql.apollo.api.Input

class NewEvaluationViewModel(
  private val apolloClient: ApolloClient,
) : ViewModel() {
  /**
   * Read only when load() builds its query. A null value is wrapped unchanged by
   * Input.fromNullable.
   */
  var childIds: List<String>? = null

  var filterResult: FilterResult = FilterResult()

  private val _itemsLiveData: MutableLiveData<Resource<ChildEvaluationsQuery.Data>> by
      lazy { MutableLiveData() }

  fun itemsLiveData(): LiveData<Resource<ChildEvaluationsQuery.Data>> = _itemsLiveData

  private val _printEvaluationLiveData: SingleLiveEvent<Resource<PrintEvaluationMutation.Data>>
      by lazy { SingleLiveEvent() }

  fun printEvaluationLiveData(): SingleLiveEvent<Resource<PrintEvaluationMutation.Data>> =
      _printEvaluationLiveData

  fun load() {
    val transaction = Sentry.startTransaction("evaluation_load", "task")

    viewModelScope.launch {
      // Year, sort and child ids come from the state current when this request is built. The sort
      // is converted with toSortEvaluationList first.
      val request = ChildEvaluationsQuery(
        Input.fromNullable(filterResult.year),
        Input.fromNullable(toSortEvaluationList(filterResult.sort)),
        Input.fromNullable(childIds)
      )
      val deferred = apolloClient.query(request).toDeferred()

      // Loading is set after the query is started and before the await, so observers see it while
      // the response is pending.
      _itemsLiveData.value = Resource.loading()

      try {
        val response = deferred.await()

        // GraphQL errors come back inside a normal response rather than as exceptions, so they are
        // checked separately. Their messages are joined, and a null error list gives an empty
        // message.
        if (response.hasErrors()) {
          transaction.status = SpanStatus.INTERNAL_ERROR
          transaction.finish()

          _itemsLiveData.value = Resource.error(
            msg = response.errors?.joinToString() ?: ""
          )
        } else {
          transaction.finish()

          _itemsLiveData.value = Resource.success(
            data = response.data
          )
        }
      } catch (throwable: Throwable) {
        transaction.finish()

        _itemsLiveData.value = Resource.error(
          msg = throwable.localizedMessage ?: ""
        )
      }
    }
  }

  /**
   * Follows the same transaction, loading, and success-or-error sequence as load(), but runs a
   * mutation keyed by childId and classId. Results are published to a separate SingleLiveEvent.
   */
  fun printEvaluation(childId: String, classId: Int) {
    val transaction = Sentry.startTransaction("evaluation_print_pdf", "task")

    viewModelScope.launch {
      val request = PrintEvaluationMutation(
        childId,
        classId
      )
      val deferred = apolloClient.mutate(request).toDeferred()

      // Set only after the mutation is started, matching the order used in load().
      _printEvaluationLiveData.value = Resource.loading()

      try {
        val response = deferred.await()

        // GraphQL errors mark the transaction as an internal error before finishing it. Thrown
        // failures below only finish the transaction.
        if (response.hasErrors()) {
          transaction.status = SpanStatus.INTERNAL_ERROR
          transaction.finish()

          _printEvaluationLiveData.value = Resource.error(
            msg = response.errors?.joinToString() ?: ""
          )
        } else {
          transaction.finish()

          _printEvaluationLiveData.value = Resource.success(
            data = response.data
          )
        }
      } catch (throwable: Throwable) {
        transaction.finish()

        _printEvaluationLiveData.value = Resource.error(
          msg = throwable.localizedMessage ?: ""
        )
      }
    }
  }
}
