/*
 * Drives the fee view models directly against one stub server. Two clients share it: apollo on the
 * root path, and pcf under "/pcf" with pcfAdapters. The QR test also builds a Retrofit CashlessAPI
 * on the same base URL. Each test sets the view model's inputs, calls a load method and awaits the
 * LiveData. Where a payment holds money, the test also reads the invoice's processing and paid
 * fields from the store through invoice().
 */
package com.privivio.familyroom.ui.fees

import android.os.Looper
import com.privivio.familyroom.await
import com.privivio.familyroom.awaitResult
import com.privivio.familyroom.data.network.CashlessAPI
import com.privivio.familyroom.pcfAdapters
import com.privivio.familyroom.signedInClient
import com.privivio.familyroom.testPreferences
import com.privivio.familyroom.ui.fees.cashlessmy.CashlessMalaysiaViewModel_Factory
import com.privivio.familyroom.ui.fees.cashlessmy.InvoiceUiModel
import com.privivio.familyroom.ui.fees.cashlessmy.MultiChildInfoModel
import com.privivio.familyroom.ui.fees.cashlessmy.SingleChildInfoModel
import com.privivio.familyroom.ui.fees.pcf.pcfreceipts.PcfeeReceiptsViewModel_Factory
import com.privivio.familyroom.ui.fees.qrcode.QRCodeViewModel_Factory
import com.privivio.familyroom.ui.fees.receipts.ReceiptsViewModel_Factory
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubs.server.FeesResolvers
import stubs.server.StubServer
import unnamed.FamilyMemberQuery
import unnamed.GsonProvider
import unnamed.NotificationSubscription
import unnamed.PaymentMethodType
import unnamed.ReceiptType
import unnamed.ResourceStatus

/** Fees: the fees tab, receipts, PCF receipts, PayNow QR, QlicknPay request and cancel. */
@RunWith(RobolectricTestRunner::class)
class FeesTest {
    private val server = StubServer().start()
    private val preferences = testPreferences()
    private val apollo = server.signedInClient()
    /**
     * Same server as apollo, but a different path and adapters for the PCF fee data.
     */
    private val pcf = server.signedInClient("/pcf", adapters = pcfAdapters)

    @After
    fun stopServer() = server.stop()

    /**
     * Searches every account in the store; single throws if the id is missing or appears twice.
     */
    private fun invoice(id: Int) = FeesResolvers.state(server.store).accounts.flatMap { it.invoices }.single { it.id == id }

    @Test
    fun theFeesTabShowsEachChildsAccountOrPcfInvoicesAndReloadsAfterACashlessPayment() {
        // The test keeps this subscription so it can push a cashless event into the view model
        // later.
        val notifications = NotificationSubscription()
        val viewModel = FeesViewModel_Factory.newInstance(preferences, apollo, notifications, pcf)
        // Two children are built through the app's Gson: st-2001 at non-PCF school 3001 and
        // st-2002 at PCF school 3002. They feed the account and PCF results respectively.
        viewModel.selectedStudentList = GsonProvider.gson().fromJson(
            """[{"id":"st-2001","schools":[{"id":3001,"isPcfSchool":false}]},{"id":"st-2002","schools":[{"id":3002,"isPcfSchool":true}]}]""",
            Array<FamilyMemberQuery.Student2>::class.java
        ).toList()

        viewModel.loadNonPcfInvoice()

        val account = viewModel.feeAccountsLiveData.awaitResult().data!!.single()
        assertEquals(885.5, account.balance!!, 0.001)
        assertEquals(listOf(9001, 9002), account.outstandingInvoices!!.map { it.id })
        assertEquals(listOf(5002 to 520.0), account.otherStudents!!.students!!.map { it.fmAccountId to it.balance })
        val pcfChild = viewModel.allPcfInvoiceAndReceiptLiveData.awaitResult().data!!.single()
        assertEquals("st-2002" to 100.0, pcfChild.childId to pcfChild.outstandingAmount)
        assertEquals(listOf("PCF-MISC-0007", "PCF-MISC-0008"), pcfChild.receipt!!.map { it.receiptNumber })

        // Paying 35.5 on 9002 in the store and pushing the event makes the view model reload.
        // Idling the main looper runs it, so the balance drops from 885.5 to 850.0.
        invoice(9002).paid = 35.5 // paid by the cashless service, which then pushes
        notifications.cashlessEvent.onNext(true)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(850.0, viewModel.feeAccountsLiveData.awaitResult().data!!.single().balance!!, 0.001)
    }

    @Test
    fun theReceiptsListHasEveryAccountsReceipts() {
        val viewModel = ReceiptsViewModel_Factory.newInstance(apollo)

        viewModel.load()

        val accounts = viewModel.feeAccountsLiveData.await()!!
        // For each account the receipts' paymentsTotal values are listed: 850 for 5001 and 200 for
        // 5002.
        assertEquals(listOf(5001 to listOf(850.0), 5002 to listOf(200.0)), accounts.map { a -> a.id to a.receipts!!.map { it.paymentsTotal } })
    }

    @Test
    fun aPcfChildsInvoicesAndMiscReceiptsAreListed() {
        val viewModel = PcfeeReceiptsViewModel_Factory.newInstance(pcf, preferences)

        viewModel.loadPcfReceipts("st-2002")
        viewModel.loadMiscReceipt("st-2002")

        val invoices = viewModel.pcfeeAccountLiveData.await()!!
        // Invoices come back with the later one first, and only the first carries receipt
        // PCF-RCP-0301.
        assertEquals(listOf("PCF-INV-2025-0301", "PCF-INV-2025-0201"), invoices.map { it.invoiceNumber })
        assertEquals(listOf("PCF-RCP-0301"), invoices.first().receipts!!.map { it.receiptNumber })
        assertEquals(listOf(ReceiptType.PAYMENT, ReceiptType.REFUND), viewModel.miscReceiptLiveData.awaitResult().data!!.map { it.receiptType })
    }

    @Test
    fun payNowShowsTheQrCodeForTheWholeBalance() {
        val cashless = Retrofit.Builder().baseUrl(server.url + "/").addConverterFactory(GsonConverterFactory.create()).build()
            .create(CashlessAPI::class.java)
        val viewModel = QRCodeViewModel_Factory.newInstance(apollo, cashless)
        viewModel.feeAccountId = 5001

        viewModel.loadinitialData()

        val header = viewModel.headerItemLiveData.awaitResult().data!!
        // The header counts two invoices and shows the whole balance as the text "885.5".
        assertEquals(2 to "885.5", header.invoiceCount to header.amount)
        val qr = viewModel.bitmapQRCodeLiveData.awaitResult()
        assertEquals(ResourceStatus.SUCCESS, qr.status)
        assertNotNull(qr.data)
        // After the QR loads, the store shows 850 processing on invoice 9001.
        assertEquals(850.0, invoice(9001).processing, 0.0)
    }

    @Test
    fun aQlicknPayRequestAddsTheBankFeeAndCancellingFreesTheInvoice() {
        val viewModel = CashlessMalaysiaViewModel_Factory.newInstance(apollo)
        viewModel.singleChildInfoModel = SingleChildInfoModel(5002, listOf(9003), "520.00")
        viewModel.schoolId = 3001
        viewModel.cashlessPaymentMethodType = PaymentMethodType.ONLINE_BANKING

        viewModel.loadCashlessMy("MB2U0227")

        val request = viewModel.requestPaymentMyLiveData.awaitResult().data!!
        // The bank fee is added on top: 520.00 + 1.00 = 521.00.
        assertEquals(listOf("520.00", "1.00", "521.00"), listOf(request.invoiceAmount, request.feeAmount, request.totalAmount))
        assertEquals(520.0, invoice(9003).processing, 0.0)
        // callExitPaymentRequestMY suspends, so runBlocking waits for it. Its success sets the
        // invoice's processing back from 520 to 0.
        assertEquals(true, runBlocking { viewModel.callExitPaymentRequestMY() }!!.success)
        assertEquals(0.0, invoice(9003).processing, 0.0)
    }

    @Test
    fun leavingABulkQlicknPayFreesOnlyTheInvoicesItWasFor() {
        val viewModel = CashlessMalaysiaViewModel_Factory.newInstance(apollo)
        // Account 5001 with invoices 9001 and 9002, 885.50 in total over two invoices.
        viewModel.multiChildInfoModel = MultiChildInfoModel(SingleChildInfoModel(5001, listOf(9001, 9002), "885.50"), emptyList(), "885.50", 2)
        viewModel.cashlessPaymentMethodType = PaymentMethodType.ONLINE_BANKING
        viewModel.loadHeaderForBulkPayment()
        // Unchecking 9002 in the UI models leaves only 9001, so the request covers 885.50 − 35.50
        // = 850.00.
        viewModel.uiModelListLiveData.awaitResult().data!!.filterIsInstance<InvoiceUiModel>().single { it.id == 9002 }.isChecked = false

        viewModel.loadCashlessMyBulk("MB2U0227")

        assertEquals("850.00", viewModel.requestPaymentMyLiveData.awaitResult().data!!.invoiceAmount)
        // The dto keeps the invoice ids the request was sent for, here only 9001.
        assertEquals(listOf(9001), viewModel.dto!!.fmInvoiceIds) // what leaving the payment frees
    }
}
