package com.privivio.familyroom.ui.fees.pcf.pcfreceipts

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.privivio.familyroom.data.preferences.AppPreferences
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber
import unnamed.DispatcherHolder
import unnamed.DisposableContainer
import unnamed.Input
import unnamed.InvoiceGroupByChildIdsQuery
import unnamed.MainThreadScheduler
import unnamed.MiscReceiptQuery
import unnamed.ObservableAdapter
import unnamed.PcfApi
import unnamed.Resource
import unnamed.ResourceStatus
import unnamed.WorkerSchedulers
import unnamed.subscribeBy

class PcfeeReceiptsViewModel(
        private val pcfAPI: PcfApi,
        private val appPreferences: AppPreferences
) : ViewModel() {
    internal val pcfeeAccountLiveData = MutableLiveData<List<InvoiceGroupByChildIdsQuery.Invoice>>()
    internal val miscReceiptLiveData = MutableLiveData<Resource<List<MiscReceiptQuery.Receipt>>>()

    private val compositeDisposable = DisposableContainer()

     fun loadPcfReceipts(childId : String){
         val pcfQuery = InvoiceGroupByChildIdsQuery(
                 Input.optional(listOf(childId))
         )
         compositeDisposable.add(ObservableAdapter.from(pcfAPI.query(pcfQuery))
                 .subscribeOn(WorkerSchedulers.background)
                 .observeOn(MainThreadScheduler.mainThread())
                 .subscribeBy(
                 onNext = { response ->
                     response.data?.let { data ->
                         data.invoiceGroupByChildIds()?.forEach { func ->
                             func.invoices().apply {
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
        miscReceiptLiveData.value = Resource(ResourceStatus.LOADING, null, null)
        viewModelScope.launch(context = DispatcherHolder.dispatcher + CoroutineExceptionHandler { _, e ->
            Timber.d(e)
        }) {
            val miscReceiptQuery = MiscReceiptQuery(
                    Input.optional(listOf(childId))
            )
            compositeDisposable.add(ObservableAdapter.from(pcfAPI.query(miscReceiptQuery))
                    .subscribeOn(WorkerSchedulers.background)
                    .observeOn(MainThreadScheduler.mainThread())
                    .subscribeBy(
                    onNext = { response ->
                        response.data?.let { data ->
                            data.miscReceipts()?.forEach { func ->
                                func.receipts().apply {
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

    fun loadName(studentId: String): String {
        return appPreferences.familyMember?.students()?.filterNotNull()?.find { it.id() == studentId }?.name()!!
    }

    fun loadSchool(studentId: String, schoolId: Int?): String {
        return appPreferences.familyMember?.students()?.filterNotNull()?.find { it.id() == studentId }?.schools()?.find { it.id() == schoolId }?.name()!!
    }

    fun loadStudentAvatar(studentId: String): String? {
        return appPreferences.familyMember?.students()?.filterNotNull()?.find { it.id() == studentId }?.profileImageUrl()
    }

    override fun onCleared() {
        compositeDisposable.dispose()
        super.onCleared()
    }
}
