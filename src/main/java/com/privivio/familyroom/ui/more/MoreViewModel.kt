/*
 * Loads banner and fee data and publishes the results through LiveData. The banner and fee-account
 * queries run as Rx2Apollo streams that subscribe on the IO scheduler and deliver on the main
 * thread. Their subscriptions are held in compositeDisposable, which onCleared clears.
 * selectedStudentList must be set before loadFeeAccounts, because both student id lists are
 * derived from it. A fee-account response with data then starts loadPcfInvoice for PCF students,
 * while loadPcfInvoice and loadMiscReceipt run in viewModelScope on Dispatchers.IO.
 */
package com.privivio.familyroom.ui.more

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.exception.ApolloHttpException
import com.apollographql.apollo.rx2.Rx2Apollo
import com.privivio.familyroom.data.preferences.AppPreferences
import com.privivio.familyroom.ui.fees.pcf.PcfInvoice
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber
import unnamed.BannerQuery
import unnamed.FamilyMemberQuery
import unnamed.FeeAccountsQuery
import unnamed.InvoiceGroupByChildIdsQuery
import unnamed.AppNotificationType
import unnamed.Resource
import unnamed.ResourceStatus

class MoreViewModel @Inject constructor(
    val appPreferences: AppPreferences,
    private val apolloClient: ApolloClient,
    val pcfAPI: ApolloClient
) : ViewModel() {
    /**
     * While this is null, geStudentListBaseOnSchoolType returns null for both school types, so the
     * fee query gets no student ids and no PCF invoice load starts.
     */
    internal var selectedStudentList: List<FamilyMemberQuery.Student2>? = null
    internal var initialSelectedStudentList: List<FamilyMemberQuery.Student2>? = null
    internal val feeAccountsLiveData = MutableLiveData<List<FeeAccountsQuery.FeeAccount>>()
    val userBannerLiveData = MutableLiveData<Resource<BannerQuery.Banner>>()

    fun getUsersBanner() {
        try {
            val query = BannerQuery()

            // LOADING is set synchronously before the subscription starts, so observers see it
            // first; setting value directly requires a main-thread caller.
            userBannerLiveData.value = Resource(ResourceStatus.LOADING, null, null)
            compositeDisposable.add(
                Rx2Apollo.from(apolloClient.query(query))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(
                        onError = { exception ->
                            Timber.e(exception, "Banner onError()")
                            userBannerLiveData.value =
                                Resource(ResourceStatus.ERROR, null, exception.localizedMessage)
                        },
                        onComplete = {
                            Timber.d("Banner onComplete() called")
                        },
                        onNext = { response ->
                            Timber.d("Banner onNext() called with: response = [$response]")
                            response.data?.let { data ->
                                userBannerLiveData.value = Resource(ResourceStatus.SUCCESS, data.banner(), null)
                                // The same banner object is also stored in preferences; a response
                                // without data changes neither, so LOADING stays in place.
                                appPreferences.specialBanner = data.banner()
                            }
                        }
                    )
            )
        } catch (exception: ApolloHttpException) {
            Timber.d("Banner onError()")
        } catch (exception: Exception) {
            Timber.d("Banner onError()")
        }
    }

    // Returns 1 when today lies between the start and end date (yyyy-MM-dd), otherwise 0.
    fun isBannerAndPopUpValidForShow(bannerStartDate: String?, bannerEndDate: String?): Int {
        // Formatting today and parsing it back drops the time of day, so today becomes midnight
        // and equals a start or end date of the same day; both bounds are therefore inclusive.
        val format = SimpleDateFormat("yyyy-MM-dd")
        val cal = Date()
        var showIt = 0
        // If either date is null, or either fails to parse (caught below), the result stays 0.
        if (bannerStartDate != null && bannerEndDate != null) {
            try {
                val startDate = format.parse(bannerStartDate)
                val endDate = format.parse(bannerEndDate)
                val today = format.parse(format.format(cal))
                showIt = if (today >= startDate && today <= endDate) {
                    1
                } else {
                    0
                }
            } catch (e: Exception) {
                Timber.d("error ${e.localizedMessage}")
            }
        }
        return showIt
    }

    /**
     * A student is kept when at least one of its schools has isPcfSchool equal to the requested
     * value, so a student with both kinds of school appears in both lists, and a school whose flag
     * is null counts for neither; a null selectedStudentList gives null.
     */
    fun geStudentListBaseOnSchoolType(isPcfSchool: Boolean): List<String>? {
        return if (isPcfSchool) {
            selectedStudentList?.filter { student ->
                student.schools()?.filter { it.isPcfSchool() == true }.orEmpty().isNotEmpty()
            }
                ?.map { student ->
                    student.id()
                }
        } else {
            selectedStudentList?.filter { student ->
                student.schools()?.filter { it.isPcfSchool() == false }.orEmpty().isNotEmpty()
            }
                ?.map { student ->
                    student.id()
                }
        }
    }

    fun loadFeeAccounts() {
        // This is computed before the query and captured by the onNext lambda, so later changes to
        // selectedStudentList do not change which ids get PCF invoices.
        val pcfStudentIds = geStudentListBaseOnSchoolType(true)
        Timber.d("observeSelectedStudentList next $pcfStudentIds")
        // The first argument is left absent, and the second carries only the non-PCF student ids.
        val query = FeeAccountsQuery(
            Input.absent(),
            Input.fromNullable(geStudentListBaseOnSchoolType(false))
        )
        compositeDisposable.add(
            Rx2Apollo.from(apolloClient.query(query))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = { exception ->
                        Timber.e(exception, "FeeAccountsQuery onError()")
                    },
                    onComplete = {
                        Timber.d("FeeAccountsQuery onComplete() called")
                    },
                    onNext = { response ->
                        Timber.d("FeeAccountsQuery onNext() called with: response = [$response]")
                        response.data?.let { data ->
                            appPreferences.clearNewNotification(AppNotificationType.FEES)
                            // The PCF load starts only after a fee-account response with data, and
                            // launch returns at once, so the LiveData update below does not wait
                            // for it.
                            if (!pcfStudentIds.isNullOrEmpty()) {
                                loadPcfInvoice(pcfStudentIds)
                            }
                            feeAccountsLiveData.value = data.feeAccounts()!!
                        }
                    }
                )
        )
    }

    private fun loadPcfInvoice(pcfStudentIds: List<String>) {
        // Runs on the IO dispatcher; the block is given the PCF student ids and this view model.
        viewModelScope.launch(
            Dispatchers.IO + MoreViewModelLoadPcfInvoiceInlinedCoroutineExceptionHandlerClosure(CoroutineExceptionHandler.Key),
            block = MoreViewModelLoadPcfInvoiceClosure2(pcfStudentIds, this)
        )
    }

    fun loadMiscReceipt(
        childIds: List<String>?,
        pcfInvoiceList: List<InvoiceGroupByChildIdsQuery.InvoiceGroupByChildId>?
    ) {
        // Null arguments become empty lists before reaching the block, and this handler only logs
        // exceptions without posting an ERROR state.
        viewModelScope.launch(
            Dispatchers.IO + CoroutineExceptionHandler { _, exception -> Timber.e(exception) },
            block = MoreViewModelLoadMiscReceiptClosure2(childIds.orEmpty(), this, pcfInvoiceList.orEmpty())
        )
    }

    /**
     * Written by the misc receipt callbacks with either the combined list or an error.
     */
    var allPcfInvoiceAndReceiptLiveData = MutableLiveData<Resource<List<PcfInvoice>>>()

    internal val compositeDisposable = CompositeDisposable()

    init {
        Timber.d("init called")
    }

    override fun onCleared() {
        Timber.d("onCleared() called")
        // Clearing disposes every pending query subscription, so no callback writes LiveData after
        // the view model is cleared; viewModelScope coroutines are cancelled by the ViewModel base
        // class.
        compositeDisposable.clear()
        super.onCleared()
    }


}
