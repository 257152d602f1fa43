/*
 * Loads the fees of the selected students in two branches, each published through its own LiveData
 * as a loading, success or error Resource. loadNonPcfInvoice splits the selection by school type
 * and queries fee accounts on apolloClient for non-PCF students. It starts the PCF branch once
 * those return data, or at once when there are no non-PCF students. The PCF branch queries
 * invoices and then receipts on pcfAPI and merges them. selectedStudentList must be set before
 * loading, and every subscription shares one CompositeDisposable that onCleared empties.
 */
package com.privivio.familyroom.ui.fees

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.rx2.Rx2Apollo
import com.privivio.familyroom.data.preferences.AppPreferences
import com.privivio.familyroom.ui.fees.pcf.PcfInvoice
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber
import unnamed.AppNotificationType
import unnamed.FamilyMemberQuery
import unnamed.FeeAccountsQuery
import unnamed.InvoiceGroupByChildIdsQuery
import unnamed.MiscReceiptQuery
import unnamed.NotificationSubscription
import unnamed.Resource
import unnamed.ResourceStatus

/**
 * apolloClient serves fee accounts; pcfAPI serves PCF invoices and receipts.
 */
class FeesViewModel @Inject constructor(
    val appPreferences: AppPreferences,
    private val apolloClient: ApolloClient,
    private val notificationSubscription: NotificationSubscription,
    private val pcfAPI: ApolloClient
) : ViewModel() {
    internal var selectedStudentList: List<FamilyMemberQuery.Student2>? = null
    internal var initialSelectedStudentList: List<FamilyMemberQuery.Student2>? = null
    val feeAccountsLiveData = MutableLiveData<Resource<List<FeeAccountsQuery.FeeAccount>>>()
    val allPcfInvoiceAndReceiptLiveData = MutableLiveData<Resource<List<PcfInvoice>>>()

    private val compositeDisposable = CompositeDisposable()

    /**
     * A cashless push reloads only while a selection exists. Every chain observes on the main
     * thread because LiveData.value may only be set there.
     */
    init {
        // a cashless payment finished (push): the balances changed
        compositeDisposable.add(
            notificationSubscription.cashlessEvent
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = { Timber.e(it, "cashlessEvent onError()") },
                    onNext = { if (selectedStudentList != null) loadNonPcfInvoice() }
                )
        )
    }

    // Ids of the selected students that are in a PCF school (isPcfSchool) or in another school.
    fun geStudentListBaseOnSchoolType(isPcfSchool: Boolean): List<String>? {
        // A student is kept if any of its schools matches, and a null isPcfSchool counts as
        // non-PCF. Example: A with one PCF school and B with schools flagged false and null give
        // [A] for true and [B] for false. A student with both kinds of school appears in both
        // lists, one with no schools in neither. A null selection returns null.
        return selectedStudentList?.filter { student ->
            student.schools.orEmpty().any { (it.isPcfSchool == true) == isPcfSchool }
        }?.map { student -> student.id }
    }

    fun loadNonPcfInvoice() {
        // Reset on every load, the early-return path included.
        FeesFragment.GOT_CHANGES = false
        val nonPcfStudentIds = geStudentListBaseOnSchoolType(false)
        val pcfStudentIds = geStudentListBaseOnSchoolType(true)
        // With no non-PCF students, success with an empty list is posted at once and no fee query
        // is made; with no PCF students either, nothing else runs.
        if (nonPcfStudentIds.isNullOrEmpty()) {
            feeAccountsLiveData.value = Resource(ResourceStatus.SUCCESS, emptyList(), null)
            if (!pcfStudentIds.isNullOrEmpty()) {
                loadPcfInvoice(pcfStudentIds)
            }
            return
        }
        feeAccountsLiveData.value = Resource(ResourceStatus.LOADING, null, null)
        // The first argument is left absent; only the student ids are sent.
        val query = FeeAccountsQuery(Input.absent(), Input.fromNullable(nonPcfStudentIds))
        compositeDisposable.add(
            Rx2Apollo.from(apolloClient.query(query))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = { exception ->
                        Timber.e(exception, "FeeAccountsQuery onError()")
                        feeAccountsLiveData.value =
                            Resource(ResourceStatus.ERROR, null, exception.localizedMessage)
                    },
                    onComplete = {
                        Timber.d("FeeAccountsQuery onComplete() called")
                    },
                    onNext = { response ->
                        val data = response.data
                        if (data == null) {
                            // A response without data reports the first GraphQL error message,
                            // which may be null. As with a network error, the PCF branch is then
                            // not started.
                            feeAccountsLiveData.value = Resource(
                                ResourceStatus.ERROR, null, response.errors?.firstOrNull()?.message
                            )
                        } else {
                            // The FEES notification flag is cleared and the PCF branch is started
                            // before fee accounts are published, so the PCF data is already
                            // loading when the fee list updates.
                            appPreferences.clearNewNotification(AppNotificationType.FEES)
                            if (!pcfStudentIds.isNullOrEmpty()) {
                                loadPcfInvoice(pcfStudentIds)
                            }
                            feeAccountsLiveData.value =
                                Resource(ResourceStatus.SUCCESS, data.feeAccounts.orEmpty(), null)
                        }
                    }
                )
        )
    }

    /**
     * Success is published only after loadMiscReceipt answers, so a receipts failure marks the
     * whole PCF branch as an error even though invoices were loaded.
     */
    private fun loadPcfInvoice(pcfStudentIds: List<String>) {
        allPcfInvoiceAndReceiptLiveData.value = Resource(ResourceStatus.LOADING, null, null)
        compositeDisposable.add(
            Rx2Apollo.from(pcfAPI.query(InvoiceGroupByChildIdsQuery(Input.fromNullable(pcfStudentIds))))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = { exception ->
                        Timber.e(exception, "InvoiceGroupByChildIdsQuery onError()")
                        allPcfInvoiceAndReceiptLiveData.value =
                            Resource(ResourceStatus.ERROR, null, exception.localizedMessage)
                    },
                    onNext = { response ->
                        val data = response.data
                        if (data == null) {
                            // Without data, the chain stops here and receipts are not fetched.
                            allPcfInvoiceAndReceiptLiveData.value = Resource(
                                ResourceStatus.ERROR, null, response.errors?.firstOrNull()?.message
                            )
                        } else {
                            loadMiscReceipt(pcfStudentIds, data.invoiceGroupByChildIds.orEmpty())
                        }
                    }
                )
        )
    }

    /**
     * Receipts missing from the response count as none, so invoices are still published. Each
     * invoice group takes the receipts of the first entry that matches both childId and schoolId.
     * A group for child c1 at school s1 skips a c1 entry at s2 and takes the c1 entry at s1, and
     * no match leaves receipt null.
     */
    private fun loadMiscReceipt(
        pcfStudentIds: List<String>,
        pcfInvoiceList: List<InvoiceGroupByChildIdsQuery.InvoiceGroupByChildId>
    ) {
        compositeDisposable.add(
            Rx2Apollo.from(pcfAPI.query(MiscReceiptQuery(Input.fromNullable(pcfStudentIds))))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = { exception ->
                        Timber.e(exception, "MiscReceiptQuery onError()")
                        allPcfInvoiceAndReceiptLiveData.value =
                            Resource(ResourceStatus.ERROR, null, exception.localizedMessage)
                    },
                    onNext = { response ->
                        appPreferences.clearNewNotification(AppNotificationType.FEES)
                        val miscReceipts = response.data?.miscReceipts.orEmpty()
                        val combined = pcfInvoiceList.map { pcfInvoice ->
                            PcfInvoice(
                                outstanding = pcfInvoice.outstanding,
                                outstandingAmount = pcfInvoice.outstandingAmount,
                                childId = pcfInvoice.childId,
                                schoolId = pcfInvoice.schoolId,
                                invoices = pcfInvoice.invoices,
                                receipt = miscReceipts.firstOrNull {
                                    it.childId == pcfInvoice.childId && it.schoolId == pcfInvoice.schoolId
                                }?.receipts
                            )
                        }
                        allPcfInvoiceAndReceiptLiveData.value =
                            Resource(ResourceStatus.SUCCESS, combined, null)
                    }
                )
        )
    }

    /**
     * Disposing here ends every subscription, the push one included, so no callback writes to the
     * LiveData of a cleared ViewModel.
     */
    override fun onCleared() {
        compositeDisposable.clear()
        super.onCleared()
    }
}
