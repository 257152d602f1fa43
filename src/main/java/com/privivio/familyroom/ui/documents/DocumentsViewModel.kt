/*
 * Loads the documents for the chosen students through an Apollo GraphQL query run on RxJava, and
 * publishes them to a LiveData for the screen to observe. Callers set selectedStudentList before
 * calling load(). Each load adds its subscription to a CompositeDisposable, and that container is
 * disposed when the ViewModel is cleared.
 */
package com.privivio.familyroom.ui.documents

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.rx2.Rx2Apollo
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import unnamed.FamilyMemberQuery
import unnamed.StudentDocumentsQuery

class DocumentsViewModel(
  private val apolloClient: ApolloClient
) : ViewModel() {

  /**
   * Updated only when a response carries data, so errors and data-less responses leave the last
   * list in place.
   */
  internal val documentsLiveData = MutableLiveData<List<StudentDocumentsQuery.Document>>()

  internal var selectedStudentList: List<FamilyMemberQuery.Student2>? = null
  private val compositeDisposable = CompositeDisposable()

  fun load() {
    // If no students have been selected, studentIds is null.
    val studentIds = selectedStudentList?.map { it.id }

    val query = StudentDocumentsQuery(
      Input.optional(studentIds),
      Input.absent(),
      Input.optional(1000)
    )

    val studentDocumentsDisposable = Rx2Apollo
      .from(apolloClient.query(query))
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribeBy(
        onError = {
          Timber.e(it, "StudentDocumentsQuery onError()")
        },
        onComplete = {
          Timber.d("StudentDocumentsQuery onComplete() called")
        },
        onNext = {
          Timber.d("StudentDocumentsQuery onNext() called with: response = [$it]")

          it.data?.let {
            // Only the documents list is published, and responses with null data are skipped.
            documentsLiveData.postValue(it.documents)
          }
        }
      )
    // Repeated load() calls each add a subscription, and earlier ones are not cancelled.
    compositeDisposable.add(studentDocumentsDisposable)
  }

  override fun onCleared() {
    Timber.d("onCleared() called")
    // Disposing stops any query still running from posting into the LiveData after the ViewModel
    // is gone.
    compositeDisposable.dispose()
    super.onCleared()
  }
}
