/*
 * Fetches bulletins over GraphQL for the chosen students and publishes them through LiveData,
 * posting null when no data comes back or the request fails. Set selectedStudentList before
 * calling load; each call starts a new coroutine tied to the view model's lifetime.
 */
package com.privivio.familyroom.ui.bulletins

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.coroutines.toDeferred
import unnamed.BulletinsQuery
import unnamed.FamilyMemberQuery
import kotlinx.coroutines.launch
import timber.log.Timber

class BulletinsViewModel constructor(
        private val apolloClient: ApolloClient
): ViewModel() {
    /**
     * When this is null, the id list handed to the query is null as well.
     */
    internal var selectedStudentList: List<FamilyMemberQuery.Student2>? = null
    internal val bulletinsLiveData = MutableLiveData<List<BulletinsQuery.Bulletin>>()

    fun load() {
        viewModelScope.launch {
            try {
                val studentIdList = selectedStudentList?.map { student -> student.id }
                // Only the student ids and the final value are supplied; the other six inputs stay
                // absent.
                val response = apolloClient.query(
                        BulletinsQuery(
                                Input.fromNullable(studentIdList),
                                Input.absent(),
                                Input.absent(),
                                Input.absent(),
                                Input.absent(),
                                Input.absent(),
                                Input.absent(),
                                Input.fromNullable(1000)
                        )
                ).toDeferred().await()

                Timber.d("BulletinsQuery onNext() called with: response = [$response]")

                // Missing data sets null and ends the coroutine early.
                val data = response.data ?: return@launch bulletinsLiveData.setValue(null)

                bulletinsLiveData.value = data.bulletins
            } catch (e: Exception) {
                Timber.e(e, "BulletinsQuery onError()")
                bulletinsLiveData.value = null
            }
        }
    }
}
