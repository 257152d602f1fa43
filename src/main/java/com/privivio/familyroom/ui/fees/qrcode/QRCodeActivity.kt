/*
 * Shows a payment header and a QR code image in one list and lets the user save the image. The
 * intent's fee account, single-invoice flag and invoice id go to the view model, which publishes
 * the header and the bitmap on two LiveData streams. Each success is kept in a field, and the list
 * is rebuilt from whichever results are present. Cashless events from the notification
 * subscription are observed on the main thread until onDestroy clears them.
 */
package com.privivio.familyroom.ui.fees.qrcode

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.GenericItem
import com.mikepenz.fastadapter.adapters.ItemAdapter
import com.privivio.familyroom.beta.R
import com.privivio.familyroom.ui.fees.FeesFragment
import com.privivio.familyroom.ui.fees.qrcode.tutorial.QRTutorialActivity
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber
import unnamed.NotificationSubscription
import unnamed.Resource
import unnamed.ResourceStatus

/** Pays a non-PCF school's outstanding balance by PayNow: shows the school, amount and QR code. */
@AndroidEntryPoint
class QRCodeActivity : Hilt_QRCodeActivity() {

    @Inject
    lateinit var notificationSubscription: NotificationSubscription

    /**
     * ViewModelLazy takes the store from the first closure and the factory from the second, both
     * resolved when the view model is first used.
     */
    private val viewModel: QRCodeViewModel by ViewModelLazy(
        QRCodeViewModel::class,
        { QRCodeActivitySpecialInlinedViewModelsDefaultClosure2(this).invoke() },
        { QRCodeActivitySpecialInlinedViewModelsDefaultClosure(this).invoke() }
    )

    private val itemAdapter = ItemAdapter<GenericItem>()
    private val compositeDisposable = CompositeDisposable()

    /**
     * Latest successful results, kept so each stream's update can rebuild the list with the
     * other's last value.
     */
    private var headerItem: HeaderItem? = null
    private var bitmap: Bitmap? = null

    private lateinit var progressBar: ProgressBar
    private lateinit var buttonSave: Button

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_qrcode)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        toolbar.setNavigationOnClickListener { finish() }

        progressBar = findViewById(R.id.progressBar)
        buttonSave = findViewById(R.id.buttonSave)
        // Stays disabled until a success with a bitmap arrives, so savePhoto normally has
        // something to save.
        buttonSave.isEnabled = false
        buttonSave.setOnClickListener { savePhoto() }
        findViewById<Button>(R.id.buttonHowToPay).setOnClickListener {
            startActivity(QRTutorialActivity.getIntent(this))
        }

        findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = FastAdapter.with(itemAdapter)
        }

        // Missing extras default to 0 and false; getIntent writes only the bill id, so its intents
        // leave single-invoice false and invoice id 0.
        viewModel.feeAccountId = intent.getIntExtra(EXTRA_BILL_ID, 0)
        viewModel.isPayingSingleInvoice = intent.getBooleanExtra(EXTRA_SINGLE_INVOICE, false)
        viewModel.invoiceId = intent.getIntExtra(EXTRA_INVOICE_ID, 0)

        viewModel.headerItemLiveData.observe(this, ::observeHeader)
        viewModel.bitmapQRCodeLiveData.observe(this, ::observeBitmap)

        // the school got the payment: the fees screen reloads and this one closes
        compositeDisposable.add(
            notificationSubscription.cashlessEvent
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = { Timber.e(it, "cashlessEvent onError()") },
                    onNext = {
                        FeesFragment.GOT_CHANGES = true
                        Toast.makeText(this, R.string.fees_payment_received, Toast.LENGTH_SHORT).show()
                        finish()
                    }
                )
        )

        // Loads on a fresh start, or after recreation if no header was ever posted. Otherwise the
        // surviving LiveData replays the last header and bitmap to the new observers.
        if (savedInstanceState == null || viewModel.headerItemLiveData.value == null) {
            viewModel.loadinitialData()
        }
    }

    /**
     * A null resource changes nothing; a success stores the header, even a null one, and rebuilds
     * the list.
     */
    private fun observeHeader(resource: Resource<HeaderItem>?) {
        when (resource?.status) {
            ResourceStatus.LOADING -> progressBar.visibility = View.VISIBLE
            ResourceStatus.SUCCESS -> {
                headerItem = resource.data
                showItems()
            }
            ResourceStatus.ERROR -> showError(resource.message)
            null -> Unit
        }
    }

    private fun observeBitmap(resource: Resource<Bitmap>?) {
        when (resource?.status) {
            ResourceStatus.LOADING -> progressBar.visibility = View.VISIBLE
            ResourceStatus.SUCCESS -> {
                bitmap = resource.data
                // A success without data keeps saving disabled.
                buttonSave.isEnabled = bitmap != null
                showItems()
            }
            ResourceStatus.ERROR -> showError(resource.message)
            null -> Unit
        }
    }

    /**
     * A present header comes first and the QR row second; for example, with only the bitmap loaded
     * the list holds just the QR row. Either success hides the spinner, even if the other stream
     * is still loading.
     */
    private fun showItems() {
        progressBar.visibility = View.GONE
        val items = mutableListOf<GenericItem>()
        headerItem?.let { items.add(it) }
        bitmap?.let { items.add(QRCodeItem(it)) }
        itemAdapter.set(items)
    }

    private fun showError(message: String?) {
        progressBar.visibility = View.GONE
        // Falls back to the generic error text when the resource has no message.
        Toast.makeText(this, message ?: getString(R.string.error), Toast.LENGTH_SHORT).show()
    }

    private fun savePhoto() {
        // Reads the field once for the coroutine; with no bitmap loaded, the tap does nothing.
        val bitmap = bitmap ?: return
        // The save runs on the IO dispatcher inside lifecycleScope, so it is cancelled when the
        // activity is destroyed.
        lifecycleScope.launch(Dispatchers.IO, block = QRCodeActivitySavePhotoClosure(bitmap, this))
    }

    override fun onDestroy() {
        // Disposes the cashless subscription so its onNext cannot show a toast or finish after
        // destruction.
        compositeDisposable.clear()
        super.onDestroy()
    }

    companion object {
        private const val EXTRA_BILL_ID = "bill_id"
        private const val EXTRA_SINGLE_INVOICE = "is_paying_single_invoice"
        private const val EXTRA_INVOICE_ID = "invoice_id"

        fun getIntent(context: Context, billId: Int): Intent =
            Intent(context, QRCodeActivity::class.java).putExtra(EXTRA_BILL_ID, billId)
    }
}
