package com.privivio.familyroom.ui.fees

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Button
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.privivio.familyroom.awaitText
import com.privivio.familyroom.awaitUntil
import com.privivio.familyroom.beta.R
import com.privivio.familyroom.data.network.APIConfig
import com.privivio.familyroom.signInApp
import com.privivio.familyroom.startSignedIn
import com.privivio.familyroom.tapText
import com.privivio.familyroom.ui.common.PdfViewActivity
import com.privivio.familyroom.ui.fees.cashlessmy.CashlessMalaysiaActivity
import com.privivio.familyroom.ui.fees.pcf.pcfreceipts.PcfeeReceiptsActivity
import com.privivio.familyroom.ui.fees.qrcode.tutorial.QRTutorialActivity
import com.privivio.familyroom.ui.fees.receipts.ReceiptsActivity
import com.privivio.familyroom.ui.fees.receipts.ReceiptsAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.FeesResolvers
import stubs.server.StubServer

/** Fees: a receipt opens as a PDF; a PCF child's receipts page with its dates; the QR payment tutorial's pages and its Skip button;
 *  the Malaysia payment posts to the stand-in's payment page. */
@RunWith(RobolectricTestRunner::class)
class FeesScreensTest {
    private val server = StubServer().start()

    @After
    fun stopServer() {
        System.clearProperty(APIConfig.SERVER_PROPERTY)
        server.stop()
    }

    private fun Activity.list(id: Int) = findViewById<RecyclerView>(id).apply {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
    }

    @Test
    fun tappingAReceiptOpensItsPdf() {
        server.signInApp()
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val activity = Robolectric.buildActivity(ReceiptsActivity::class.java, ReceiptsActivity.getIntent(context, 5001)).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        awaitUntil { (list.adapter as? ReceiptsAdapter)?.itemCount ?: 0 > 0 }

        activity.list(R.id.recyclerView).findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(PdfViewActivity::class.java.name, opened.component!!.className)
        assertEquals("${server.url}/files/fees/receipt-5001.pdf", opened.getStringExtra(PdfViewActivity.EXTRA_URL))

        // offline, the page drops its placeholder rows instead of loading forever
        server.stop()
        val offline = Robolectric.buildActivity(ReceiptsActivity::class.java, ReceiptsActivity.getIntent(context, 5001)).setup().get()
        val offlineList = offline.findViewById<RecyclerView>(R.id.recyclerView)
        awaitUntil { offlineList.adapter is ReceiptsAdapter }
        assertTrue(offlineList.adapter is ReceiptsAdapter)
    }

    @Test
    fun aPcfChildsReceiptsPageShowsEachInvoiceAndReceiptWithItsIssueDate() {
        server.signInApp()
        val intent = PcfeeReceiptsActivity.getIntent(ApplicationProvider.getApplicationContext(), "st-2002", false, 3002, false, false)
        val activity = Robolectric.buildActivity(PcfeeReceiptsActivity::class.java, intent).setup().get()
        fun texts(v: View): List<String> = (v as? TextView)?.let { listOf(it.text.toString()) }
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } }.orEmpty()
        awaitUntil { "Invoice PCF-INV-2025-0201 · 01 Feb 2025" in texts(activity.window.decorView) }

        assertTrue("Receipt PCF-RCP-0201 · 07 Feb 2025" in texts(activity.window.decorView))
    }

    @Test
    fun theQrTutorialHasThreePagesAndSkipClosesIt() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val activity = Robolectric.buildActivity(QRTutorialActivity::class.java, QRTutorialActivity.getIntent(context)).setup().get()
        val pages = activity.list(R.id.discreteScrollViewTutorial)

        assertEquals(3, pages.adapter!!.itemCount)
        val skip = pages.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<Button>(R.id.buttonSkipDone)
        assertEquals(activity.getString(R.string.skip), skip.text.toString())
        skip.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    @Config(qualifiers = "w360dp-h3000dp")
    fun theMalaysiaPaymentPostsToTheStandInsPaymentPage() {
        val main = server.startSignedIn()
        main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.moreFragment
        tapText(main, main.getString(R.string.fees))
        tapText(main, "Pay outstanding 885.5")
        val pay = Robolectric.buildActivity(CashlessMalaysiaActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        awaitText(pay, "March 2025 school fees")
        tapText(pay, pay.getString(R.string.credit_card))
        tapText(pay, pay.getString(R.string.submit))

        val page = shadowOf(pay.findViewById<WebView>(R.id.webView))
        assertEquals("${server.url}/cashlessmy", page.lastLoadedUrl)
        assertTrue("QlicknPay (stand-in)" in page.lastLoadDataWithBaseURL.data)
        assertEquals(850.0, FeesResolvers.state(server.store).accounts.flatMap { it.invoices }.single { it.id == 9001 }.processing, 0.001)
    }
}
