/*
 * Loads evaluations through an Apollo GraphQL query filtered by schoolIds and publishes the
 * outcome as a Resource in LiveData. load sets schoolIds into the query, posts LOADING, and then
 * posts SUCCESS with the data or ERROR with a message. Each call starts a Sentry transaction that
 * wraps the request.
 */
package com.privivio.familyroom.ui.evaluationnew.filter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.coroutines.toDeferred
import io.sentry.Sentry
import io.sentry.SpanStatus
import kotlinx.coroutines.launch
import unnamed.Resource
import unnamed.ResourceStatus
import unnamed.SortOrder
import unnamed.EvaluationsQuery

class NewEvaluationFilterViewModel(private val apolloClient: ApolloClient) : ViewModel() {
    val years: MutableList<Int> = ArrayList()
    /**
     * Lists every SortOrder constant except the $UNKNOWN placeholder, each turned into its
     * mapper() form.
     */
    val sorts = SortOrder.values().filter { it != SortOrder.`$UNKNOWN` }.map { it.mapper() }

    /**
     * Read only when load runs, so it must be set beforehand; null goes into the query as a null
     * input.
     */
    var schoolIds: List<Int>? = null

    /**
     * Created on first access, so callers observe the same instance that load later fills.
     */
    private val _itemsLiveData by lazy { MutableLiveData<Resource<EvaluationsQuery.Data>>() }
    fun itemsLiveData(): LiveData<Resource<EvaluationsQuery.Data>> = _itemsLiveData

    fun load() {
        val transaction = Sentry.startTransaction(
            "evaluation_filter",
            "task"
        )

        viewModelScope.launch {
            val query = EvaluationsQuery(Input.fromNullable(schoolIds))

            // LOADING is posted before the request, so observers can show progress while it is in
            // flight.
            _itemsLiveData.value = Resource(ResourceStatus.LOADING, null, null)

            try {
                val response = apolloClient.query(query).toDeferred().await()

                // A response can come back with GraphQL errors instead of throwing; those errors
                // are joined into a single ERROR message.
                if (response.hasErrors()) {
                    transaction.status = SpanStatus.INTERNAL_ERROR
                    transaction.finish()
                    _itemsLiveData.value = Resource(
                        ResourceStatus.ERROR,
                        null,
                        response.errors?.joinToString() ?: ""
                    )
                } else {
                    // The transaction is only finished on failure
                    _itemsLiveData.value = Resource(ResourceStatus.SUCCESS, response.data, null)
                }
            } catch (e: Throwable) {
                // Any exception thrown while sending the query or waiting for the answer ends up
                // here as an ERROR carrying the exception's localized message.
                transaction.finish()
                _itemsLiveData.value = Resource(ResourceStatus.ERROR, null, e.localizedMessage)
            }
        }
    }
}
