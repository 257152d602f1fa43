/*
 * Drives a Malaysian cashless fee-payment flow over Apollo GraphQL. It loads fee accounts and
 * keeps the one matching the chosen child, then builds a list of select-all, child, invoice and
 * divider rows from that account's invoices and its other students' invoices, and fetches payment
 * methods. It then sends either a single-child payment query or a multi-child payment mutation.
 * Results go out through LiveData as LOADING, SUCCESS or ERROR resources. paymentMode and the
 * lateinit info model for the active mode must be set before the load calls, and feeAccount,
 * schoolId, uiModelList and dto are shared state filled by earlier calls and read by later ones.
 */
package com.privivio.familyroom.ui.fees.cashlessmy

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.coroutines.toDeferred
import com.privivio.familyroom.ui.fees.qrcode.HeaderItem
import com.privivio.familyroom.ui.fees.qrcode.PaymentRequestParamsMyDTO
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber
import unnamed.AppUtils
import unnamed.fetchSchoolInfo
import unnamed.ExitPaymentMethodListQuery
import unnamed.ExitPaymentRequestMutation
import unnamed.FeeAccountsQuery
import unnamed.PaymentMethodType
import unnamed.RequestPaymentMultipleChildMutation
import unnamed.RequestPaymentMyQuery
import unnamed.Resource
import unnamed.ResourceStatus
import unnamed.SingleLiveEvent
import com.mikepenz.fastadapter.IItem

/**
 * Every GraphQL call goes through the injected client and is awaited in a coroutine; the private
 * call helpers let exceptions propagate to the launching function.
 */
class CashlessMalaysiaViewModel(private val apolloClient: ApolloClient) : ViewModel() {

    /**
     * isMultiChild and isSingleChild both read this value, so while it is unset or its data is
     * null both return false, and loadHeaderForBulkPayment then takes the multi-child branch.
     */
    val paymentMode = MutableLiveData<Resource<Int>>()
    internal val headerItemLiveData = MutableLiveData<Resource<HeaderItem>>()
    internal val uiModelListLiveData = MutableLiveData<Resource<List<IItem<out RecyclerView.ViewHolder>>>>()
    /**
     * Backing rows read by selectedInvoices; prepareUIModel clears and refills it, and
     * loadHeaderForBulkPayment only builds rows while it is empty.
     */
    internal val uiModelList = mutableListOf<IItem<out RecyclerView.ViewHolder>>()
    /**
     * Carries the LOADING, ERROR and SUCCESS results of both the single-child and the bulk payment
     * requests.
     */
    internal val requestPaymentMyLiveData = SingleLiveEvent<Resource<PaymentRequestParamsMyDTO>>()
    val isDoneLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }

    var studentId: String = ""
    /**
     * Stays -1 until the fetchSchoolInfo callback assigns it, yet it is sent with the
     * payment-method query and both payment requests.
     */
    var schoolId: Int = -1
    var cashlessPaymentMethodList: ExitPaymentMethodListQuery.PaymentMethodList? = null
    var cashlessPaymentMethodType: PaymentMethodType = PaymentMethodType.`$UNKNOWN`

    /**
     * Set by a successful payment request, and also on a bulk-request GraphQL error;
     * callExitPaymentRequestMY takes its fmInvoiceIds by default, or an empty list when dto is
     * null.
     */
    var dto: PaymentRequestParamsMyDTO? = null
    /**
     * loadHeaderData fetches fee accounts only while this is null, so a value set by
     * loadHeaderForBulkPayment is reused there.
     */
    var feeAccount: FeeAccountsQuery.FeeAccount? = null

    // 22 = multiple children payment mode
    fun isMultiChild(): Boolean = paymentMode.value?.data == 22

    // 11 = single child payment mode
    fun isSingleChild(): Boolean = paymentMode.value?.data == 11

    /**
     * Keeps list order, so invoices of the main child come before those of other students.
     */
    fun selectedInvoices(): List<InvoiceUiModel> = uiModelList.filterIsInstance<InvoiceUiModel>().filter { it.isChecked }
    /**
     * An empty selection sums to 0.0; two checked invoices of 120.5 and 30.0 give 150.5.
     */
    fun selectedInvoicesTotalAmount(): Double = selectedInvoices().sumByDouble { it.amount }

    /**
     * Read only when the mode is not single-child; reading it before assignment throws, which
     * loadHeaderForBulkPayment catches and only logs.
     */
    lateinit var multiChildInfoModel: MultiChildInfoModel

    /**
     * Read by the single-child request, by the pre-check rule in prepareUIModel and by
     * loadHeaderForBulkPayment in single-child mode.
     */
    lateinit var singleChildInfoModel: SingleChildInfoModel

    // Fee accounts
    private suspend fun callFeesAccountQuery(): FeeAccountsQuery.Data? = apolloClient
        .query(
            FeeAccountsQuery(
                Input.absent(),
                Input.absent()
            )
        )
        .toDeferred()
        .await()
        .data

    // Payment Methods
    private suspend fun callGetCashlessPaymentMethodListQuery(): ExitPaymentMethodListQuery.Data? = apolloClient
        .query(
            ExitPaymentMethodListQuery(
                schoolId
            )
        )
        .toDeferred()
        .await()
        .data

    // Single child payment request
    private suspend fun callRequestPaymentMyQuery(bankCode: String): Response<RequestPaymentMyQuery.Data> = apolloClient
        .query(
            RequestPaymentMyQuery(
                schoolId,
                bankCode,
                singleChildInfoModel.feeAccountId,
                singleChildInfoModel.invoiceIdList,
                cashlessPaymentMethodType
            )
        )
        .toDeferred()
        .await()

    // Multiple children payment request
    private suspend fun callRequestPaymentMultipleChildMY(bankCode: String): Response<RequestPaymentMultipleChildMutation.Data> {
        // Built from the checked invoices at call time, so the rows' check state decides what is
        // paid.
        val fmInvoices = CashlessMalaysiaMapper.mapToRequest(selectedInvoices())
        return apolloClient
            .mutate(
                RequestPaymentMultipleChildMutation(
                    schoolId,
                    bankCode,
                    fmInvoices,
                    cashlessPaymentMethodType
                )
            )
            .toDeferred()
            .await()
    }

    /**
     * Public and suspending with no catch, so the caller handles network exceptions; returns null
     * when the response carries no data.
     */
    suspend fun callExitPaymentRequestMY(
        fmInvoiceIds: List<Int> = dto?.fmInvoiceIds ?: emptyList()
    ): ExitPaymentRequestMutation.ExitPaymentRequest? = apolloClient
        .mutate(
            ExitPaymentRequestMutation(
                fmInvoiceIds
            )
        )
        .toDeferred()
        .await()
        .data?.exitPaymentRequest

    //region BusinessService

    private fun prepareUIModel() {
        // Launched without a dispatcher, so the rows are built on the scope's main dispatcher and
        // only the payment-method query suspends.
        viewModelScope.launch {
            uiModelListLiveData.postValue(Resource(ResourceStatus.LOADING, null, null))
            // Row order: select-all with the school name, the main child, that child's invoices, a
            // divider, then for each other student a child row, its invoices and a divider.
            val uiModelList1 = buildList<IItem<out RecyclerView.ViewHolder>> {

                add(SelectAllUiModel(feeAccount?.school?.name ?: ""))
                add(
                    Child(
                        feeAccount?.student?.name ?: "Unknown",
                        feeAccount?.student?.profileThumbnailUrl
                    )
                )

                addAll(
                    feeAccount?.outstandingInvoices?.mapNotNull { invoice ->
                        invoice.items?.firstOrNull() ?: return@mapNotNull null
                        // With invoiceIdList [57] and invoices 57 and 60, only 57 starts checked;
                        // with two or more ids, or in multi-child mode, every main-child invoice
                        // starts checked.
                        val checked = if (isSingleChild() && singleChildInfoModel.invoiceIdList.size == 1) {
                            invoice.id == singleChildInfoModel.invoiceIdList.first()
                        } else {
                            true
                        }

                        // A missing id becomes -1 and a missing unpaid amount becomes 0.0, which
                        // then counts as zero in the selected total.
                        InvoiceUiModel(
                            id = invoice.id ?: -1,
                            name = invoice.items?.firstOrNull()?.description ?: "",
                            amount = invoice.unpaidAmount?.toDouble() ?: 0.0,
                            itemCount = invoice.items?.size ?: 0,
                            feeAccountId = feeAccount?.id ?: -1,
                            isChecked = checked
                        )
                    } ?: emptyList()
                )
                add(DividerUiModel(""))

                feeAccount?.otherStudents?.students?.forEach { student ->
                    add(
                        Child(
                            student.name ?: "Unknown",
                            student.profileThumbnailUrl
                        )
                    )

                    addAll(
                        student.outstandingInvoiceDetails?.mapNotNull { invoice ->
                            invoice.items?.firstOrNull() ?: return@mapNotNull null
                            // isChecked is not passed, so other students' invoices take
                            // InvoiceUiModel's default, and each carries its student's fmAccountId
                            // instead of the main account id.
                            InvoiceUiModel(
                                id = invoice.id ?: -1,
                                name = invoice.items?.firstOrNull()?.description ?: "",
                                amount = invoice.unpaidAmount?.toDouble() ?: 0.0,
                                itemCount = invoice.items?.size ?: 0,
                                feeAccountId = student.fmAccountId ?: -1
                            )
                        } ?: emptyList()
                    )
                    add(DividerUiModel(""))
                }
            }

            // The shared list is swapped only after the new rows are fully built.
            uiModelList.clear()
            uiModelList.addAll(uiModelList1)
            // A payment-method failure is logged and leaves the method list null, while the rows
            // are still posted as SUCCESS.
            cashlessPaymentMethodList = try {
                callGetCashlessPaymentMethodListQuery()?.paymentMethodList
            } catch (e: Exception) {
                Timber.d("Fail to load payment methods ${e.localizedMessage}")
                null
            }
            uiModelListLiveData.postValue(Resource(ResourceStatus.SUCCESS, uiModelList, null))
        }
    }

    /**
     * Picks the fee account id by mode, then rows are built even when no account matched, giving
     * an empty school name and an Unknown child with no invoices.
     */
    fun loadHeaderForBulkPayment() {
        viewModelScope.launch {
            try {
                val feeAccountsData = callFeesAccountQuery()
                val feeAccountId = if (isSingleChild()) {
                    singleChildInfoModel.feeAccountId
                } else {
                    multiChildInfoModel.mainChildInfoModel?.feeAccountId
                }
                feeAccount = feeAccountsData
                    ?.feeAccounts?.firstOrNull { it.id == feeAccountId }

                val account = feeAccount
                if (account != null) {
                    // studentId and schoolId are assigned only inside this callback.
                    AppUtils.fetchSchoolInfo(account.student?.id, account.school?.id) { safeStudentId, safeSchoolId ->
                        studentId = safeStudentId
                        schoolId = safeSchoolId
                    }
                } else {
                    headerItemLiveData.postValue(Resource(ResourceStatus.ERROR, null, "Failed getting cashless payment info!"))
                }

                // Runs only on the first successful load, so later calls keep existing rows and
                // their check state.
                if (uiModelList.isEmpty()) prepareUIModel()
            } catch (e: Exception) {
                // Any failure, including a query error or an unassigned info model, is only
                // logged, and no LiveData changes.
                Timber.d("Fail to load header for bulk payment ${e.localizedMessage}")
            }
        }
    }

    /**
     * Posts LOADING first; the fee-account lookup and school info run only on the first call while
     * feeAccount is null.
     */
    fun loadHeaderData(feeAccountId: Int?, invoiceCount: Int, amount: String) {
        viewModelScope.launch {
            headerItemLiveData.postValue(Resource(ResourceStatus.LOADING, null, null))
            // A lookup failure posts ERROR, and a non-blank amount then follows it with a SUCCESS
            // header whose school fields are null.
            if (feeAccount == null) {
                feeAccount = try {
                    callFeesAccountQuery()
                        ?.feeAccounts?.find { it.id == feeAccountId }
                } catch (e: Exception) {
                    Timber.d("Fail to load fee accounts ${e.localizedMessage}")
                    null
                }
                val account = feeAccount
                if (account != null) {
                    AppUtils.fetchSchoolInfo(account.student?.id, account.school?.id) { safeStudentId, safeSchoolId ->
                        studentId = safeStudentId
                        schoolId = safeSchoolId
                    }
                } else {
                    headerItemLiveData.postValue(Resource(ResourceStatus.ERROR, null, "Failed getting cashless payment info!"))
                }
            }

            // Cashless Header
            if (amount.isNotBlank()) {
                val item = HeaderItem(
                    schoolId = feeAccount?.school?.id,
                    schoolName = feeAccount?.school?.name,
                    invoiceCount = invoiceCount,
                    amount = amount
                )
                headerItemLiveData.postValue(Resource(ResourceStatus.SUCCESS, item, null))
            } else {
                headerItemLiveData.postValue(Resource(ResourceStatus.ERROR, null, "Unpaid Amount is zero or empty!"))
            }
        }
    }

    fun loadCashlessMy(bankCode: String) {
        // Runs on the IO dispatcher, which is why every result goes out through postValue.
        viewModelScope.launch(Dispatchers.IO) {
            requestPaymentMyLiveData.postValue(Resource(ResourceStatus.LOADING, null, null))
            try {
                val response = callRequestPaymentMyQuery(bankCode)

                // GraphQL errors post the first error message, or an empty string, and stop before
                // dto changes.
                if (response.hasErrors()) {
                    requestPaymentMyLiveData.postValue(
                        Resource(ResourceStatus.ERROR, null, response.errors?.firstOrNull()?.message ?: "")
                    )
                    return@launch
                }

                val paymentRequest = response.data?.requestPaymentMy
                // dto and SUCCESS are set only when a payment URL came back; otherwise LOADING is
                // the last value posted.
                if (paymentRequest?.paymentUrl != null) {
                    dto = PaymentRequestParamsMyDTO(paymentRequest, singleChildInfoModel.invoiceIdList)
                    requestPaymentMyLiveData.postValue(Resource(ResourceStatus.SUCCESS, dto, null))
                }
            } catch (e: Exception) {
                requestPaymentMyLiveData.postValue(Resource(ResourceStatus.ERROR, null, e.localizedMessage))
            }
        }
    }

    fun loadCashlessMyBulk(bankCode: String) {
        viewModelScope.launch(Dispatchers.IO) {
            requestPaymentMyLiveData.postValue(Resource(ResourceStatus.LOADING, null, null))
            // The ids are captured before the request from the same selection the mutation maps,
            // so dto matches what was sent.
            val invoiceIdList = mutableListOf<Int>()
            invoiceIdList.addAll(selectedInvoices().map { it.id })

            try {
                val response = callRequestPaymentMultipleChildMY(bankCode)

                if (response.hasErrors()) {
                    requestPaymentMyLiveData.postValue(
                        Resource(ResourceStatus.ERROR, null, response.errors?.firstOrNull()?.message ?: "")
                    )
                    // Unlike the single-child path, dto is still replaced here, holding only the
                    // selected invoice ids with the other fields null.
                    dto = PaymentRequestParamsMyDTO(null, null, null, null, null, invoiceIdList)
                    return@launch
                }

                val paymentRequest = response.data?.requestPaymentMultipleChild
                if (paymentRequest?.paymentUrl != null) {
                    dto = PaymentRequestParamsMyDTO(paymentRequest, invoiceIdList)
                    requestPaymentMyLiveData.postValue(Resource(ResourceStatus.SUCCESS, dto, null))
                }
            } catch (e: Exception) {
                // Network and parsing exceptions post ERROR with the exception message and leave
                // dto unchanged.
                requestPaymentMyLiveData.postValue(Resource(ResourceStatus.ERROR, null, e.localizedMessage))
            }
        }
    }
    //endregion
}
