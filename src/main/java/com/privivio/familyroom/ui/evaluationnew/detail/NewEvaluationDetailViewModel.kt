/*
 * Loads an evaluation's detail and then the user info for its evaluator through two Apollo
 * queries, and publishes LOADING, ERROR or SUCCESS as a Resource holding both results through
 * networkItemsLiveData. The caller must set id before calling load, because the detail query is
 * built from it. Each load runs in viewModelScope and is timed by a Sentry transaction.
 */
package com.privivio.familyroom.ui.evaluationnew.detail

import androidx.lifecycle.LiveData
import com.mikepenz.fastadapter.IItem
import com.apollographql.apollo.ApolloClient
import unnamed.EvaluationDetailQuery
import unnamed.FourUserInfoQuery
import com.apollographql.apollo.api.Input
import androidx.lifecycle.MutableLiveData
import unnamed.Resource
import io.sentry.Sentry
import io.sentry.SpanStatus
import unnamed.ResourceStatus
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.launch
import com.apollographql.apollo.coroutines.toDeferred
import androidx.lifecycle.viewModelScope

class NewEvaluationDetailViewModel(
  private val apolloClient: ApolloClient,
) : ViewModel() {
  /**
   * Stays -1 until it is set, and load queries with whatever value this holds.
   */
  var id: Int = -1

  private val _networkItemsLiveData by lazy {
    MutableLiveData<Resource<Pair<EvaluationDetailQuery.Data2?, FourUserInfoQuery.Data?>>>()
  }

  val uiItemsLiveData by lazy {
    MutableLiveData<List<IItem<*>>>()
  }

  /**
   * Any thrown error is caught and returned as null, which load reports as an ERROR.
   */
  private suspend fun loadEvaluationDetail() : EvaluationDetailQuery.Data2? {
    val query = EvaluationDetailQuery(id)
    return try {
      apolloClient.query(query).toDeferred().await().data
    } catch (ignore: Throwable) {
      null
    }


  }

  /**
   * Also returns null on any error; load still posts SUCCESS in that case, with null as the second
   * element.
   */
  private suspend fun loadFourUserInfo(
    list: List<String>
  ) : FourUserInfoQuery.Data? {
    val query = FourUserInfoQuery(
      Input.fromNullable(list)
    )
    return try {
      apolloClient.query(query).toDeferred().await().data
    } catch (ignore: Throwable) {
      null
    }
  }

  fun load() {
    val transaction = Sentry.startTransaction("evaluation_load_details", "task")

    viewModelScope.launch {
      _networkItemsLiveData.postValue(Resource(ResourceStatus.LOADING, null, null))


      val evaluationDetailResult = loadEvaluationDetail()

      val evaluatorId = evaluationDetailResult?.childEvaluation?.evaluatorId
      // Wraps the single evaluator id in a list, or uses an empty list when there is none.
      val evaluatorIds = evaluatorId?.let {
        listOf(it)
      } ?: emptyList()

      // A missing evaluator marks the transaction as an internal error but does not stop the load;
      // only a missing detail posts ERROR and returns.
      if (evaluatorId == null || evaluationDetailResult == null) {
        transaction.setStatus(SpanStatus.INTERNAL_ERROR)
        transaction.finish()
        if (evaluationDetailResult == null) {
          _networkItemsLiveData.postValue(Resource(ResourceStatus.ERROR, null, "Unknown Error"))
          return@launch
        }
      }

      val result = loadFourUserInfo(
        list = evaluatorIds
      )

      val data = Pair(
        evaluationDetailResult,
        result
      )

      transaction.finish()

      _networkItemsLiveData.postValue(Resource(ResourceStatus.SUCCESS, data, null))
    }
  }

  fun networkItemsLiveData(): LiveData<Resource<Pair<EvaluationDetailQuery.Data2?, FourUserInfoQuery.Data?>>> {
    return _networkItemsLiveData
  }
}
