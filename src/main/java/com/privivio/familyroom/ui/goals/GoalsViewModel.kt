/*
 * Fetches goal evaluations over Apollo GraphQL and publishes each outcome as a Resource with
 * SUCCESS or ERROR status on LiveData for the UI to observe. loadMenu reads selectedStudentList,
 * so callers set it before asking for the menu. sortAsc and sortDesc reorder goalsIdTitleList and
 * start a loadGoal for the first entry, so sorting also triggers a fetch. A response with no data
 * posts nothing.
 */
package com.privivio.familyroom.ui.goals

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.coroutines.toDeferred
import com.privivio.familyroom.data.preferences.AppPreferences
import kotlinx.coroutines.launch
import timber.log.Timber
import unnamed.EvaluationMenuQuery
import unnamed.EvaluationQuery
import unnamed.FamilyMemberQuery
import unnamed.AppNotificationType
import unnamed.Resource
import unnamed.ResourceStatus

class GoalsViewModel(
  private val apolloClient: ApolloClient,
  private val appPreferences: AppPreferences
) : ViewModel() {

     /**
      * The ids of these students become the student filter of the menu query in loadMenu.
      */
     internal var selectedStudentList: List<FamilyMemberQuery.Student2>? = null


  internal val goalsLiveData = MutableLiveData<Resource<EvaluationQuery.Evaluation?>>()
  internal val evaluationMenuLiveData =
    MutableLiveData<Resource<List<EvaluationMenuQuery.EvaluationMenu>?>>()



    /**
     * Source list for both sort methods; when it is empty they return an empty list and load no
     * goal.
     */
    var goalsIdTitleList = listOf<GoalsIdTitle>()
    var isDataReady = false



    /**
     * Queries one evaluation by the student, class and goal ids of goalsIdTitle, leaving the other
     * query arguments absent.
     */
    fun loadGoal(goalsIdTitle: GoalsIdTitle) {
        viewModelScope.launch {
                try {
            val response = apolloClient.query(       EvaluationQuery(
                Input.optional(goalsIdTitle.studentId),
                Input.absent(),
                Input.optional(goalsIdTitle.classId),
                Input.optional(goalsIdTitle.id),
                Input.absent()
            )).toDeferred().await()
                    Timber.d("EvaluationQuery onNext() called with: response = [${response}]")

                    // A response without data ends the coroutine quietly, so the previous LiveData
                    // value and the notification flag stay as they were.
                    val data = response.data ?: return@launch


                    // The GOAL notification is cleared only once a goal has actually been fetched
                    // with data.
                    appPreferences.clearNewNotification(AppNotificationType.GOAL)


                    goalsLiveData.postValue(
                        Resource(
                            status = ResourceStatus.SUCCESS,
                            data = data.evaluation
                        )
                    )
                } catch (exception: Exception) {
                    // Any thrown failure is turned into an ERROR Resource carrying the exception's
                    // localized message instead of crashing the coroutine.
                    Timber.e(exception, "EvaluationQuery onError()")

                    goalsLiveData.postValue(
                        Resource(
                            status = ResourceStatus.ERROR,
                            data = null,
                            message = exception.localizedMessage
                        )
                    )
                }
        }
    }


    fun loadMenu() {
        viewModelScope.launch {
            try {
                // Asks for up to 1000 menu entries of type "goal" for the selected students.
                val response = apolloClient.query(
                       EvaluationMenuQuery(
                           Input.optional(selectedStudentList?.map { it.id }),
                           Input.absent(), Input.absent(), Input.absent(), Input.absent(), Input.absent(), Input.absent(),
                           Input.optional(1000),
                           Input.optional("goal"),
                           Input.absent(),
                       )).toDeferred().await()

                    Timber.d("EvaluationMenuQuery onNext() called with: response = [${response}]")

                    val data = response.data ?: return@launch





                    evaluationMenuLiveData.postValue(
                        Resource(
                            status = ResourceStatus.SUCCESS,
                            data = data.evaluationMenus
                        )
                    )
            } catch (exception: Exception) {
                Timber.e(exception, "EvaluationMenuQuery onError()")

                evaluationMenuLiveData.postValue(
                    Resource(
                        status = ResourceStatus.ERROR,
                        data = null,
                        message = exception.localizedMessage
                    )
                )
            }
        }
    }

    /**
     * Years run newest first and terms ascend within a year: (2023,2),(2024,3),(2024,1) becomes
     * (2024,1),(2024,3),(2023,2), and (2024,1) is loaded.
     */
    fun sortAsc(): List<GoalsIdTitle> {
   return goalsIdTitleList.sortedWith(compareByDescending<GoalsIdTitle> { it.year }.thenBy { it.term }).toList().apply {
      this.firstOrNull()?.let {
        loadGoal(it)
      }
    }
    }

    /**
     * Both year and term run descending: the same input becomes (2024,3),(2024,1),(2023,2), and
     * (2024,3) is loaded.
     */
    fun sortDesc(): List<GoalsIdTitle> {
        return goalsIdTitleList.sortedWith(compareByDescending<GoalsIdTitle> { it.year }.thenByDescending { it.term }).toList().apply {
            this.firstOrNull()?.let {
                loadGoal(it)
          }
        }
    }

}
