/*
 * Shows the receipts of a single fee account whose id arrives as an intent extra. A view model
 * loads the fee accounts. When its LiveData emits, the matching account fills in the student
 * thumbnail, the student and school names, and the receipt list. A skeleton placeholder covers the
 * list from setup until the first emission. Tapping a receipt opens it in PdfViewActivity.
 */
package com.privivio.familyroom.ui.fees.receipts

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.privivio.familyroom.beta.R
import com.privivio.familyroom.ui.common.PdfViewActivity
import kotlinx.android.synthetic.main.activity_receipts.*
import timber.log.Timber
import unnamed.FeeAccountsQuery
import unnamed.loadImageUrl

class ReceiptsActivity : Hilt_ReceiptsActivity() {
    private val adapter by lazy {
        ReceiptsAdapter(this)
    }

    companion object {
        private const val EXTRA_FEE_ACCOUNT_ID = "fee_account_id"

        fun getIntent(context: Context, feeAccountId: Int): Intent {
            return Intent(context, ReceiptsActivity::class.java).apply {
                putExtra(EXTRA_FEE_ACCOUNT_ID, feeAccountId)
            }
        }
    }

    /**
     * initUi assigns this, and observeFeeAccounts hides it, so initUi must run before the observer
     * is registered.
     */
    lateinit var skeletonScreen: SkeletonScreen
    private val viewModel: ReceiptsViewModel by viewModels()
    /**
     * This stays 0 when the intent carries no id.
     */
    private var feeAccountId = 0

    private fun initExtras() {
        feeAccountId = intent.getIntExtra(EXTRA_FEE_ACCOUNT_ID, 0)
    }

    private fun initUi() {
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = getString(R.string.receipts)

        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = adapter

        skeletonScreen = Skeleton.bind(recyclerView)
            .adapter(adapter)
            .load(R.layout.item_skeleton_view)
            .show()

        // The tapped position indexes adapter.items, and that receipt is handed to
        // PdfViewActivity.
        adapter.setOnClick { _, position ->
            startActivity(PdfViewActivity.getIntent(this, adapter.items[position]))
        }
    }

    private fun observeFeeAccounts(feeAccounts: List<FeeAccountsQuery.FeeAccount>?) {
        Timber.d("observeFeeAccounts() called with: feeAccounts = [$feeAccounts]")

        // If the list is null or no account id matches, the text fields are set to null and an
        // empty list is shown. The image view changes only when a thumbnail URL is present.
        val feeAccount = feeAccounts?.find { it.id == feeAccountId }
        feeAccount?.student?.profileThumbnailUrl?.let { imageViewStudent.loadImageUrl(it) }
        textViewStudent.text = feeAccount?.student?.name
        textViewSchool.text = feeAccount?.school?.name

        // The skeleton is hidden on every emission, including an empty one, before the items are
        // set.
        skeletonScreen.hide()
        adapter.setItems(feeAccount?.receipts?.toList() ?: mutableListOf())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_receipts)

        initUi()
        // initExtras can run after initUi because feeAccountId is read only inside
        // observeFeeAccounts, which starts receiving values once the observer below is registered.
        initExtras()

        with(viewModel) {
            load()
            feeAccountsLiveData.observe(this@ReceiptsActivity, this@ReceiptsActivity::observeFeeAccounts)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }
}
