/*
 * Loads evaluation data through Apollo queries and exposes each result as a Resource in LiveData
 * for the UI. loadMenu fetches the evaluation menu for the students in selectedStudentList into
 * evaluationMenuLiveData. sortAsc and sortDesc order evaluationIdTitleList and pass its first
 * entry to loadEvaluation, which fills evaluationLiveData. Each query runs in viewModelScope, uses
 * only the first response of its flow, and reports a thrown exception as ERROR with its message.
 */
package com.privivio.familyroom.ui.evaluation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.coroutines.toFlow
import com.privivio.familyroom.data.preferences.AppPreferences
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import timber.log.Timber
import unnamed.EvaluationMenuQuery
import unnamed.EvaluationQuery
import unnamed.FamilyMemberQuery
import com.apollographql.apollo.api.Input
import unnamed.AppNotificationType
import unnamed.Resource
import unnamed.ResourceStatus

class EvaluationViewModel(
    private val appPreferences: AppPreferences,
    private val apolloClient: ApolloClient
) : ViewModel() {
    /**
     * Must be set before loadMenu, because its student ids become the menu query's first argument.
     */
    internal var selectedStudentList: List<FamilyMemberQuery.Student2>? = null
    internal val evaluationLiveData = MutableLiveData<Resource<EvaluationQuery.Evaluation>>()
    internal val evaluationMenuLiveData =
        MutableLiveData<Resource<List<EvaluationMenuQuery.EvaluationMenu>>>()
    var isDataReady = false
    var lastEvalutionsEachKid = listOf<EvaluationIdTitle>()
    /**
     * Read by sortAsc and sortDesc, which return sorted copies and leave this list unchanged.
     */
    var evaluationIdTitleList: List<EvaluationIdTitle> = mutableListOf()

    fun loadEvaluation(evaluationIdTitle: EvaluationIdTitle) {
        viewModelScope.launch {
            // The evaluation is chosen by student, class and evaluation id, and the second and
            // fifth arguments are left absent.
            val query = EvaluationQuery(
                Input.fromNullable(evaluationIdTitle.studentId), Input.absent(),
                Input.fromNullable(evaluationIdTitle.classId),
                Input.fromNullable(evaluationIdTitle.id), Input.absent()
            )
            try {
                apolloClient.query(query)
                    .toFlow()
                    .first().also { response ->
                        Timber.d("EvaluationQuery onNext() called with: response = [$response]")

                        // A response without data posts nothing, so observers keep the previous
                        // value.
                        response.data?.also { data ->
                            evaluationLiveData.value = Resource(ResourceStatus.SUCCESS,
                                data.evaluation,
                                null)
                        }
                    }
            } catch (e: Exception) {
                Timber.e(e, "EvaluationQuery onError()")
                evaluationLiveData.value = Resource(ResourceStatus.ERROR, null, e.localizedMessage)
            }
        }
    }

    fun loadMenu() {

        viewModelScope.launch {
            val query = EvaluationMenuQuery(
                Input.fromNullable(selectedStudentList?.map { it.id }),
                Input.absent(), Input.absent(), Input.absent(), Input.absent(), Input.absent(), Input.absent(),
                Input.fromNullable(1000), Input.absent(),
                Input.fromNullable(listOf("checklist", "option_checklist"))
            )
            try {
                apolloClient.query(query).toFlow().first()
                    .also {
                    Timber.d("EvaluationMenuQuery onNext() called with: response = [${it.data?.evaluationMenus}]")
                    // The evaluation notification is cleared only after a response that carries
                    // data, not on failure or on empty data.
                    it.data?.also { data ->
                        appPreferences.clearNewNotification(AppNotificationType.EVALUATION)
                        evaluationMenuLiveData.value = Resource(ResourceStatus.SUCCESS, data.evaluationMenus, null)
                    }
                }
            } catch (e: Exception) {
                Timber.e(e, "EvaluationMenuQuery onError()")
                evaluationMenuLiveData.value = Resource(ResourceStatus.ERROR, null, e.localizedMessage)
            }
        }
    }

    fun sortAsc(): List<EvaluationIdTitle> {
        // Orders by year newest first, then by term ascending, so (2022,1),(2023,2),(2023,1)
        // becomes (2023,1),(2023,2),(2022,1). On an empty list nothing is loaded.
        val list = evaluationIdTitleList.sortedWith(
            compareByDescending<EvaluationIdTitle>{it.year}.thenBy{it.term})
        list.firstOrNull()?.also {
            loadEvaluation(it)
        }
        return list
    }

    fun sortDesc(): List<EvaluationIdTitle> {
        // Uses the same year order but with terms descending, so the example above gives
        // (2023,2),(2023,1),(2022,1), and that first entry is loaded.
        val list = evaluationIdTitleList.sortedWith(
            compareByDescending<EvaluationIdTitle>{it.year}.thenByDescending{it.term})
        list.firstOrNull()?.also {
            loadEvaluation(it)
        }

        return list
    }
}
