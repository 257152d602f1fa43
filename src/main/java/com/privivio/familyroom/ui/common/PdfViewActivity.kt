/*
 * Downloads a PDF from the url extra, with a bearer token when one is available, into a cache
 * file. tryPdf then renders every page to a screen-wide bitmap with PdfRenderer and stacks the
 * pages as ImageViews in a LinearLayout. onCreate reads the extras, marks a bulletin viewed if a
 * bulletin id was passed, and starts loadPdf. Both loadPdf and the Download menu action run the
 * blocking download on an IO coroutine, reporting through completion, error and progress callback
 * objects. The Download action copies the cached file when it is usable and fetches again
 * otherwise. Every companion getIntent overload funnels into the private intent builder.
 */
package com.privivio.familyroom.ui.common

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.os.Bundle
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.webkit.URLUtil
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Toast
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.privivio.familyroom.beta.R
import com.privivio.familyroom.data.network.NetworkValidator
import com.privivio.familyroom.ui.inbox.communication.Attachment
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.Request
import timber.log.Timber
import unnamed.AppAnalytics
import unnamed.BulletinsQuery
import unnamed.FeeAccountsQuery
import unnamed.InvoiceGroupByChildIdsQuery
import unnamed.MiscReceiptQuery
import unnamed.StudentDocumentsQuery

@AndroidEntryPoint
class PdfViewActivity : Hilt_PdfViewActivity() {

    @Inject
    lateinit var analytics: AppAnalytics

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var networkValidator: NetworkValidator

    /**
     * Created on first access, which onCreate makes only when a bulletin id extra is present.
     */
    val viewModel: PdfViewViewModel by ViewModelLazy(
        PdfViewViewModel::class,
        PdfViewActivitySpecialInlinedViewModelsDefaultClosure2(this),
        PdfViewActivitySpecialInlinedViewModelsDefaultClosure(this)
    )

    /**
     * Set to the destination of the latest download-to-storage request before the copy or fetch
     * begins.
     */
    var waitingToDownloadPdf: File? = null

    private var url: String? = null
    /**
     * The cache file for the current URL; tryPdf renders it and downloadToPublicStorage reuses it
     * when it is non-empty.
     */
    private var pdfFile: File? = null
    private var menuDownload: MenuItem? = null
    /**
     * Starts false, so the Download item is created disabled and stays so until
     * setOptionsMenuEnabled(true) runs.
     */
    private var menuEnabled = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pdf_view)
        url = intent.getStringExtra(EXTRA_URL)
        title = intent.getStringExtra(EXTRA_TITLE) ?: URLUtil.guessFileName(url, null, "application/pdf")
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        analytics.logEvent("pdf_view", mapOf("url" to (url ?: "")))

        // Only bulletin opens set RESULT_OK, so other callers receive the default result.
        intent.getStringExtra(EXTRA_BULLETIN_ID)?.let { bulletinId ->
            viewModel.markBulletinViewed(bulletinId)
            setResult(Activity.RESULT_OK)
        }

        val source = url
        // A missing or blank URL closes the screen with a toast before any file or network work is
        // done.
        if (source.isNullOrBlank()) {
            Toast.makeText(this, R.string.something_went_wrong, Toast.LENGTH_SHORT).show()
            finish()
            return
        }
        loadPdf(source)
    }

    private fun loadPdf(source: String) {
        // The same URL always maps to the same file name and is overwritten on each load. hashCode
        // can be negative, giving names such as pdf_-17.pdf, and different URLs can share a hash.
        val file = File(cacheDir, "pdf_${source.hashCode()}.pdf")
        pdfFile = file
        // The progress bar and menu state are set on the main thread before the work moves to IO.
        showProgressBar(true)
        setOptionsMenuEnabled(false)
        lifecycleScope.launch(
            Dispatchers.IO + PdfViewActivityLoadPdfInlinedCoroutineExceptionHandlerClosure(CoroutineExceptionHandler.Key, this)
        ) {
            // Callbacks run on this IO thread, and their parameter order is completion, error,
            // then progress.
            download(
                source, file,
                PdfViewActivityLoadPdfClosure2x1x1(this@PdfViewActivity),
                PdfViewActivityLoadPdfClosure2x1x2(this@PdfViewActivity),
                PdfViewActivityLoadPdfClosure2x1x3(this@PdfViewActivity)
            )
        }
    }

    private fun downloadToPublicStorage() {
        val source = url ?: return
        // getExternalFilesDir returns null when shared storage is unavailable, which is when the
        // public Downloads folder is used instead.
        @Suppress("DEPRECATION")
        val dir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
            ?: Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        dir.mkdirs()
        // Both the copy (overwrite = true) and the fetch replace any existing file with the
        // guessed name.
        val target = File(dir, URLUtil.guessFileName(source, null, "application/pdf"))
        waitingToDownloadPdf = target
        showProgressBar(true)
        setOptionsMenuEnabled(false)
        lifecycleScope.launch(
            Dispatchers.IO + PdfViewActivityDownloadInlinedCoroutineExceptionHandlerClosure(CoroutineExceptionHandler.Key, this)
        ) {
            val cached = pdfFile
            // A non-empty cached copy avoids a second network fetch; an empty or missing one means
            // fetching straight into the target.
            if (cached != null && cached.exists() && cached.length() > 0) {
                cached.copyTo(target, overwrite = true)
                PdfViewActivityDownloadClosure3x1x1(this@PdfViewActivity).invoke()
            } else {
                download(
                    source, target,
                    PdfViewActivityDownloadClosure3x1x1(this@PdfViewActivity),
                    PdfViewActivityDownloadClosure3x1x2(this@PdfViewActivity),
                    PdfViewActivityDownloadClosure3x1x3(this@PdfViewActivity)
                )
            }
        }
    }

    // Authenticated GET of [source] into [file], reporting progress in percent.
    private fun download(
        source: String,
        file: File,
        onComplete: () -> Unit,
        onError: (Throwable) -> Unit,
        onProgress: (Double) -> Unit
    ) {
        try {
            val builder = Request.Builder().url(source)
            // The Authorization header is added only when a token is returned; otherwise the
            // request goes out without it.
            networkValidator.retrieveValidatedToken()?.let { builder.header("Authorization", "Bearer $it") }
            // A new OkHttpClient with default settings is built for each call, rather than using
            // an injected client.
            OkHttpClient().newCall(builder.build()).execute().use { response ->
                if (!response.isSuccessful) {
                    throw IllegalStateException("HTTP ${response.code}")
                }
                val body = response.body ?: throw IllegalStateException("Empty body")
                // contentLength() is -1 when the length is unknown, and progress is then never
                // reported.
                val total = body.contentLength()
                var read = 0L
                body.byteStream().use { input ->
                    file.outputStream().use { output ->
                        val buffer = ByteArray(8192)
                        while (true) {
                            val count = input.read(buffer)
                            if (count < 0) break
                            output.write(buffer, 0, count)
                            read += count
                            if (total > 0) onProgress(read * 100.0 / total)
                        }
                    }
                }
            }
            // Runs only after both streams are closed, so the file is complete when the completion
            // callback sees it.
            onComplete()
        } catch (e: Exception) {
            // Network, HTTP-status and IO failures all end here and are not rethrown; the target
            // file may keep partial bytes.
            Timber.e(e, "download failed")
            onError(e)
        }
    }

    /**
     * Touches views, so it must be called on the main thread. Clearing the old pages first keeps
     * repeated calls from duplicating them.
     */
    fun tryPdf() {
        val file = pdfFile
        val pages = findViewById<LinearLayout>(R.id.linearLayoutPages)
        pages.removeAllViews()
        // A missing or empty file hides the progress bar and shows a toast instead of rendering.
        if (file == null || !file.exists() || file.length() == 0L) {
            showProgressBar(false)
            Toast.makeText(this, R.string.something_went_wrong, Toast.LENGTH_SHORT).show()
            return
        }
        try {
            ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY).use { descriptor ->
                PdfRenderer(descriptor).use { renderer ->
                    val width = resources.displayMetrics.widthPixels
                    for (index in 0 until renderer.pageCount) {
                        // PdfRenderer allows one open page at a time, so each page is closed by
                        // use before the next is opened.
                        renderer.openPage(index).use { page ->
                            val height = width * page.height / page.width
                            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                            // Without the white fill, areas the page does not paint would stay
                            // transparent in the bitmap.
                            bitmap.eraseColor(Color.WHITE)
                            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                            pages.addView(ImageView(this).apply {
                                adjustViewBounds = true
                                setImageBitmap(bitmap)
                            })
                        }
                    }
                }
            }
        } catch (e: Exception) {
            Timber.e(e, "tryPdf failed")
            Toast.makeText(this, R.string.something_went_wrong, Toast.LENGTH_SHORT).show()
        }
    }

    fun showProgressBar(show: Boolean) {
        findViewById<ProgressBar>(R.id.progressBarDownload).visibility = if (show) View.VISIBLE else View.GONE
    }

    fun setOptionsMenuEnabled(enabled: Boolean) {
        menuEnabled = enabled
        menuDownload?.isEnabled = enabled
    }

    /**
     * Applies the remembered flag because the menu can be created after the state was last
     * changed.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_pdf_view, menu)
        menuDownload = menu.findItem(R.id.action_download)
        menuDownload?.isEnabled = menuEnabled
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_download -> {
                downloadToPublicStorage()
                true
            }
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    companion object {
        const val EXTRA_URL = "url"
        const val EXTRA_TITLE = "title"
        const val EXTRA_BULLETIN_ID = "bulletin_id"
        const val EXTRA_HAS_CASHLESS_PAYMENTS = "has_cashless_payments"
        const val EXTRA_HAS_CASHLESS_PAYMENTS_MY = "has_cashless_payments_my"
        const val EXTRA_ID = "id"

        /**
         * Both cashless flags default to false; a null url or title is stored as a null extra.
         */
        private fun intent(
            context: Context,
            url: String?,
            title: String?,
            hasCashlessPayments: Boolean = false,
            hasCashlessPaymentsMY: Boolean = false
        ): Intent = Intent(context, PdfViewActivity::class.java).apply {
            putExtra(EXTRA_URL, url)
            putExtra(EXTRA_TITLE, title)
            putExtra(EXTRA_HAS_CASHLESS_PAYMENTS, hasCashlessPayments)
            putExtra(EXTRA_HAS_CASHLESS_PAYMENTS_MY, hasCashlessPaymentsMY)
        }

        /**
         * A null receipt yields a null URL, which onCreate rejects with a toast.
         */
        fun getIntent(context: Context, receipt: FeeAccountsQuery.Receipt?): Intent =
            intent(context, receipt?.pdfUrl, null, receipt?.hasCashlessPayments ?: false, receipt?.hasCashlessPaymentsMY ?: false)

        fun getIntent(context: Context, bulletin: BulletinsQuery.Bulletin): Intent =
            intent(context, bulletin.file, bulletin.message).putExtra(EXTRA_BULLETIN_ID, bulletin.id)

        /**
         * The receipt number becomes the screen title.
         */
        fun getIntent(
            context: Context,
            receipt: InvoiceGroupByChildIdsQuery.Receipt,
            hasCashlessPayments: Boolean = false,
            hasCashlessPaymentsMY: Boolean = false,
            isInvoice: Boolean = false,
            isReceipt: Boolean = false
        ): Intent = intent(context, receipt.file, receipt.receiptNumber, hasCashlessPayments, hasCashlessPaymentsMY)

        fun getIntent(
            context: Context,
            invoice: FeeAccountsQuery.OutstandingInvoice,
            accountId: Int,
            hasCashlessPayments: Boolean,
            hasCashlessPaymentsMY: Boolean
        ): Intent = intent(context, invoice.pdfUrl, null, hasCashlessPayments, hasCashlessPaymentsMY)
            .putExtra(EXTRA_ID, accountId)

        fun getIntent(
            context: Context,
            id: Int,
            invoice: InvoiceGroupByChildIdsQuery.Invoice,
            hasCashlessPayments: Boolean,
            hasCashlessPaymentsMY: Boolean
        ): Intent = intent(context, invoice.file, invoice.invoiceNumber, hasCashlessPayments, hasCashlessPaymentsMY)
            .putExtra(EXTRA_ID, id)

        /**
         * The two flags come in the opposite order here (MY first), so callers must pass them
         * accordingly.
         */
        fun getIntent(
            context: Context,
            model: MiscReceiptQuery.MiscReceipt,
            hasCashlessPaymentsMY: Boolean,
            hasCashlessPayments: Boolean
        ): Intent = intent(context, model.file(), null, hasCashlessPayments, hasCashlessPaymentsMY)

        /**
         * The attachment name becomes the title.
         */
        fun getIntent(context: Context, attachment: Attachment): Intent =
            intent(context, attachment.source, attachment.name)

        fun getIntent(context: Context, document: StudentDocumentsQuery.Document): Intent =
            intent(context, document.file, document.name)
    }
}
