/*
 * Loads a fee account over GraphQL, works out how much to pay and which invoices that covers, then
 * requests a payment and turns the returned body into a QR code bitmap through a REST call.
 * Callers set feeAccountId, isPayingSingleInvoice and invoiceId, then call loadinitialData. It
 * publishes the header state and, only for a positive amount, starts loadDataSg, which publishes
 * the bitmap. Both steps run in viewModelScope, where exception handlers turn thrown errors into
 * ERROR resources. The steps share unpaidAmount, invoiceIdList and the student and school ids.
 */
package com.privivio.familyroom.ui.fees.qrcode

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.coroutines.toDeferred
import com.google.gson.JsonParser
import unnamed.FeeAccountsQuery
import unnamed.RequestPaymentMutation
import unnamed.Resource
import unnamed.ResourceStatus
import com.privivio.familyroom.data.network.CashlessAPI
import unnamed.AppUtils
import unnamed.safeLet
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber
import kotlin.math.abs

class QRCodeViewModel(private val apolloClient: ApolloClient, private val cashlessAPI: CashlessAPI) :
    ViewModel() {

    internal val headerItemLiveData: MutableLiveData<Resource<HeaderItem>> = MutableLiveData()
    internal val bitmapQRCodeLiveData: MutableLiveData<Resource<Bitmap>> = MutableLiveData()

    /**
     * Matched against account ids in the query result, so this must be set before loadinitialData
     * runs.
     */
    var feeAccountId: Int = 0
    var isPayingSingleInvoice: Boolean = false
    var invoiceId: Int = 0

    /**
     * Assigned only when the fee account is found; the header reads it only when unpaidAmount is
     * positive.
     */
    lateinit var invoiceIdList: List<Int>

    /**
     * These keep -1 and "" unless the account has both a student id and a school id, since safeLet
     * assigns them only together.
     */
    var schoolId = -1
    var studentId = ""
    var unpaidAmount: Double? = null

    private val compositeDisposable = CompositeDisposable()

    fun loadinitialData() {
        viewModelScope.launch(CoroutineExceptionHandler { _, e ->
            Timber.e(e)
            headerItemLiveData.postValue(Resource(ResourceStatus.ERROR, null, "Failed getting cashless payment info!"))
        }) {
            headerItemLiveData.postValue(Resource(ResourceStatus.LOADING, null, null))
            val feeAccountQuery = callFeesAccountQuery()
            // A null response, null data or no matching id all leave feeAccount null.
            val feeAccount = feeAccountQuery?.feeAccounts?.firstOrNull { it?.id == feeAccountId }
            if (feeAccount != null) {
                if (isPayingSingleInvoice) {
                    // If no outstanding invoice matches, unpaidAmount becomes null and the list
                    // still holds invoiceId, so the zero-amount error follows.
                    val invoice = feeAccount.outstandingInvoices?.firstOrNull { it?.id == invoiceId }
                    unpaidAmount = invoice?.unpaidAmount
                    invoiceIdList = listOf(invoiceId)
                } else {
                    // The whole balance is requested even though invoices under one unit are left
                    // out of the list, e.g. unpaid 0.5 becomes 0 and is dropped, while 1.2 becomes
                    // 1 and is kept.
                    unpaidAmount = feeAccount.balance
                    // Only invoices whose unpaid amount is at least one whole unit are included
                    invoiceIdList = feeAccount.outstandingInvoices
                        ?.filter { (it?.unpaidAmount?.toLong() ?: 0L) > 0L }
                        ?.map { it?.id ?: 0 } ?: listOf()
                }
                AppUtils.safeLet(feeAccount.student?.id, feeAccount.school?.id) { studentId, schoolId ->
                    this@QRCodeViewModel.studentId = studentId
                    this@QRCodeViewModel.schoolId = schoolId
                }
            } else {
                // The error goes to the QR LiveData; the header then also reports zero, unless
                // unpaidAmount is left over from an earlier call.
                bitmapQRCodeLiveData.postValue(
                    Resource(
                        ResourceStatus.ERROR,
                        null,
                        "Failed getting cashless payment info!"
                    )
                )
            }

            // abs turns a negative balance positive, e.g. -25.5 becomes 25.5; null becomes 0.0 and
            // takes the error branch.
            val unpaidAmountChecked = abs(unpaidAmount ?: 0.0)
            if (unpaidAmountChecked > 0.0) {
                val headerItem = HeaderItem(
                    feeAccount?.school?.id,
                    feeAccount?.school?.name,
                    invoiceIdList.size,
                    unpaidAmountChecked.toString()
                )
                headerItemLiveData.postValue(Resource(ResourceStatus.SUCCESS, headerItem, null))
                // The payment request starts only after the header has been published as SUCCESS,
                // and it uses the same checked amount.
                loadDataSg(unpaidAmountChecked)
            } else {
                headerItemLiveData.postValue(
                    Resource(
                        ResourceStatus.ERROR,
                        null,
                        "Unpaid Amount is zero or empty!"
                    )
                )
            }
        }
    }

    private fun loadDataSg(unpaidAmountChecked: Double) {
        viewModelScope.launch(CoroutineExceptionHandler { _, e ->
            Timber.e(e)
            bitmapQRCodeLiveData.postValue(Resource(ResourceStatus.ERROR, null, "Failed getting QR Code!"))
        }) {
            bitmapQRCodeLiveData.postValue(Resource(ResourceStatus.LOADING, null, null))
            val requestPayment = callRequestPaymentMutation(
                feeAccountId,
                invoiceIdList,
                unpaidAmountChecked
            )
            // A null mutation result or a null body both end in the error branch.
            requestPayment?.body?.let { body ->
                val bitmap = callCashlessPaymentApi(body)
                bitmapQRCodeLiveData.postValue(Resource(ResourceStatus.SUCCESS, bitmap, null))
            } ?: kotlin.run {
                bitmapQRCodeLiveData.postValue(
                    Resource(
                        ResourceStatus.ERROR,
                        null,
                        "Failed getting QR Code!"
                    )
                )
            }
        }
    }

    private suspend fun callFeesAccountQuery(): FeeAccountsQuery.Data? {
        // Both inputs are absent, so all fee accounts the query returns are searched locally.
        val query = FeeAccountsQuery(Input.absent(), Input.absent())
        val feeAccountsQuery = apolloClient.query(query)
        val response = feeAccountsQuery.toDeferred().await()
        return response.data
    }

    private suspend fun callRequestPaymentMutation(
        feeAccountId: Int,
        invoiceIdList: List<Int>,
        unpaidAmountChecked: Double
    ): RequestPaymentMutation.RequestPayment? {
        val requestPaymentMutation = RequestPaymentMutation(
            feeAccountId,
            invoiceIdList,
            unpaidAmountChecked
        )
        val requestPaymentMutationResponse = apolloClient.mutate(requestPaymentMutation)
        val response = requestPaymentMutationResponse.toDeferred().await()
        // Null data yields null, which loadDataSg reports as an error.
        return response.data?.requestPayment
    }

    private suspend fun callCashlessPaymentApi(body: String): Bitmap {
        // The body must parse as a JSON object, or asJsonObject throws and the launch handler
        // posts the QR error.
        val jsonElement = JsonParser.parseString(body)
        val responseBody = cashlessAPI.paymentDbsQr(jsonElement.asJsonObject)
        return BitmapFactory.decodeStream(responseBody.byteStream())
    }

    override fun onCleared() {
        Timber.d("onCleared() called")
        compositeDisposable.clear()
        super.onCleared()
    }
}
