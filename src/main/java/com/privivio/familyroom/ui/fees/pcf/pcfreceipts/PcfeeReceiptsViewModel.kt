/*
 * Fetches a child's invoices and miscellaneous receipts through an Apollo GraphQL client with
 * RxJava and publishes them to two LiveData fields that a screen observes. It also reads student
 * names, schools and avatars from the family member cached in AppPreferences. Each query sends a
 * one-element list holding the child ID, runs on the IO scheduler and delivers on the main thread.
 * Both subscriptions share one CompositeDisposable, which onCleared disposes. Only the
 * miscellaneous receipt stream is wrapped in a Resource with LOADING, SUCCESS or ERROR, while
 * invoice errors are only logged.
 */
package com.privivio.familyroom.ui.fees.pcf.pcfreceipts

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.privivio.familyroom.data.preferences.AppPreferences
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber
import kotlinx.coroutines.Dispatchers
import io.reactivex.disposables.CompositeDisposable
import com.apollographql.apollo.api.Input
import unnamed.InvoiceGroupByChildIdsQuery
import io.reactivex.android.schedulers.AndroidSchedulers
import unnamed.MiscReceiptQuery
import com.apollographql.apollo.rx2.Rx2Apollo
import com.apollographql.apollo.ApolloClient
import unnamed.Resource
import unnamed.ResourceStatus
import io.reactivex.schedulers.Schedulers
import io.reactivex.rxkotlin.subscribeBy

class PcfeeReceiptsViewModel(
        private val pcfAPI: ApolloClient,
        private val appPreferences: AppPreferences
) : ViewModel() {
    /**
     * Each returned invoice group posts its own invoice list, so with several groups every post
     * replaces the one before and observers end up with the last group's list.
     */
    internal val pcfeeAccountLiveData = MutableLiveData<List<InvoiceGroupByChildIdsQuery.Invoice>>()
    internal val miscReceiptLiveData = MutableLiveData<Resource<List<MiscReceiptQuery.MiscReceipt>>>()

    private val compositeDisposable = CompositeDisposable()

     fun loadPcfReceipts(childId : String){
         val pcfQuery = InvoiceGroupByChildIdsQuery(
                 Input.optional(listOf(childId))
         )
         // On error nothing is posted, so observers keep whatever list they had before.
         compositeDisposable.add(Rx2Apollo.from(pcfAPI.query(pcfQuery))
                 .subscribeOn(Schedulers.io())
                 .observeOn(AndroidSchedulers.mainThread())
                 .subscribeBy(
                 onNext = { response ->
                     response.data?.let { data ->
                         data.invoiceGroupByChildIds?.forEach { func ->
                             func.invoices.apply {
                                 pcfeeAccountLiveData.postValue(this)
                             }

                         }
                     }
                 },
                 onError = { e ->
                     Timber.e(e, "FeeAccountsQuery onError()")
                 },
                 onComplete = {
                     Timber.d("FeeAccountsQuery onComplete() called")
                 }
         ))
    }

    fun loadMiscReceipt(childId: String){
        // LOADING is set with value, which LiveData only allows on the main thread, so this method
        // must be called from there.
        miscReceiptLiveData.value = Resource(ResourceStatus.LOADING, null, null)
        // The coroutine only builds and subscribes the Rx chain, and the handler logs any
        // exception thrown while doing that. The network call itself runs on Schedulers.io.
        viewModelScope.launch(context = Dispatchers.IO + CoroutineExceptionHandler { _, e ->
            Timber.d(e)
        }) {
            val miscReceiptQuery = MiscReceiptQuery(
                    Input.optional(listOf(childId))
            )
            compositeDisposable.add(Rx2Apollo.from(pcfAPI.query(miscReceiptQuery))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(
                    onNext = { response ->
                        if (response.data?.miscReceipts().isNullOrEmpty()) {
                            miscReceiptLiveData.value = Resource(ResourceStatus.SUCCESS, emptyList<MiscReceiptQuery.MiscReceipt>(), null)
                        }
                        response.data?.let { data ->
                            data.miscReceipts()?.forEach { func ->
                                func.receipts.apply {
                                    miscReceiptLiveData.value = Resource(ResourceStatus.SUCCESS, this, null)
                                }
                            }
                        }
                    },
                    onError = { error ->
                        miscReceiptLiveData.value = Resource(ResourceStatus.ERROR, null, error.localizedMessage)
                    },
                    onComplete = {
                        Timber.d("FeeAccountsQuery onComplete() called")
                    }
            ))

        }
    }

    /**
     * The !! throws a NullPointerException if the family member, the matching student or its name
     * is missing.
     */
    fun loadName(studentId: String): String {
        return appPreferences.familyMember?.students?.filterNotNull()?.find { it.id == studentId }?.name!!
    }

    /**
     * The school is matched by comparing schoolId with each school's id. It throws like loadName
     * if no student, school or name is found.
     */
    fun loadSchool(studentId: String, schoolId: Int?): String {
        return appPreferences.familyMember?.students?.filterNotNull()?.find { it.id == studentId }?.schools?.find { it.id == schoolId }?.name!!
    }

    /**
     * Uses the same lookup as loadName but returns null instead of throwing.
     */
    fun loadStudentAvatar(studentId: String): String? {
        return appPreferences.familyMember?.students?.filterNotNull()?.find { it.id == studentId }?.profileImageUrl
    }

    /**
     * Disposing ends any query that is still pending, so it cannot write to LiveData after the
     * ViewModel is gone.
     */
    override fun onCleared() {
        compositeDisposable.dispose()
        super.onCleared()
    }
}
