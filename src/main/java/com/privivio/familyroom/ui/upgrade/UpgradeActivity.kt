/*
 * Builds one checkbox for each student of the family member passed as JSON in the intent. It
 * tracks the checked ids and keeps the displayed total current. Placing an order sends the ids,
 * the plan and the client-side total to the view model. The observed result drives the progress
 * bar, the button state and the outcome. A paid order publishes a payment-completed event on the
 * bus and closes the screen, and any other order shows its status text.
 */
package com.privivio.familyroom.ui.upgrade

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.ViewModelLazy
import com.google.gson.Gson
import com.privivio.familyroom.beta.R
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import unnamed.FamilyMemberQuery
import unnamed.ResourceStatus

// Upgrade to premium: the parent picks the children, the order goes to the billing service. Premium is granted
// only by the server (the family member's subscription); an order that is not paid changes nothing here.
@AndroidEntryPoint
class UpgradeActivity : Hilt_UpgradeActivity() {

    /**
     * Used in onCreate to parse the extra. Hilt injects it during super.onCreate, so it is set by
     * the time it is read.
     */
    @Inject
    lateinit var gson: Gson

    /**
     * ViewModelLazy takes the view model class, then a store producer, then a factory producer.
     * The instance is created on first access and kept for the activity's lifetime.
     */
    val viewModel: UpgradeViewModel by ViewModelLazy(
        UpgradeViewModel::class,
        UpgradeActivitySpecialInlinedViewModelsDefaultClosure2(this),
        UpgradeActivitySpecialInlinedViewModelsDefaultClosure(this)
    )

    /**
     * An insertion-ordered set ignores duplicate adds, so the ids sent keep the order in which the
     * children were checked.
     */
    private val selectedChildIds = linkedSetOf<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_upgrade)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = getString(R.string.upgrade_title)

        // A missing extra gives a null member, which means no checkboxes are built and the total
        // stays at $0.00.
        val familyMember = intent.getStringExtra(EXTRA_FAMILY_MEMBER)?.let {
            gson.fromJson(it, FamilyMemberQuery.FamilyMember::class.java)
        }
        val children = findViewById<LinearLayout>(R.id.linearLayoutChildren)
        familyMember?.students.orEmpty().forEach { student ->
            children.addView(CheckBox(this).apply {
                text = student.name
                // Checking adds the student's id and unchecking removes it. The total is
                // recomputed after every change.
                setOnCheckedChangeListener { _, isChecked ->
                    if (isChecked) selectedChildIds.add(student.id) else selectedChildIds.remove(student.id)
                    updateTotal()
                }
            })
        }
        // Shows the starting total before any box is checked, which is $0.00.
        updateTotal()

        findViewById<Button>(R.id.buttonPlaceOrder).setOnClickListener {
            // Blocks empty orders, so placeOrder always receives at least one child id.
            if (selectedChildIds.isEmpty()) {
                Toast.makeText(this, R.string.upgrade_select_child, Toast.LENGTH_SHORT).show()
            } else {
                viewModel.placeOrder(selectedChildIds.toList(), PLAN_ID, total())
            }
        }

        viewModel.placeOrderLiveData.observe(this) {
            findViewById<ProgressBar>(R.id.progressBar).visibility =
                if (it.status == ResourceStatus.LOADING) View.VISIBLE else View.GONE
            findViewById<Button>(R.id.buttonPlaceOrder).isEnabled = it.status != ResourceStatus.LOADING
            when (it.status) {
                ResourceStatus.SUCCESS -> {
                    val order = it.data?.placeOrder
                    // Only an explicit paid value of true counts. A null order or a paid flag that
                    // is false or null shows the status text instead.
                    if (order?.paid == true) {
                        RxBus.publish(PaymentCompletedEvent())
                        Toast.makeText(this, R.string.upgrade_paid, Toast.LENGTH_LONG).show()
                        finish()
                    } else {
                        findViewById<TextView>(R.id.textViewOrderStatus).text =
                            getString(R.string.upgrade_unpaid, order?.status ?: "")
                    }
                }
                ResourceStatus.ERROR -> Toast.makeText(
                    this, it.message ?: getString(R.string.something_went_wrong), Toast.LENGTH_SHORT
                ).show()
                else -> { }
            }
        }
    }

    /**
     * The price is the number of checked children times the per-child price. For example, three
     * children give 3 × 9.99 = 29.97.
     */
    private fun total(): Double = selectedChildIds.size * PRICE_PER_CHILD

    private fun updateTotal() {
        // Locale.US keeps a dot as the decimal separator whatever the device language; for
        // example, 29.97 is shown as "$29.97".
        findViewById<TextView>(R.id.textViewTotal).text = String.format(Locale.US, "$%.2f", total())
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        const val EXTRA_FAMILY_MEMBER = "family_member"
        /**
         * Sent unchanged with every order.
         */
        private const val PLAN_ID = 1
        private const val PRICE_PER_CHILD = 9.99

        /**
         * The JSON string must be parseable into FamilyMemberQuery.FamilyMember, because onCreate
         * reads it back with Gson.
         */
        fun getIntent(context: Context, familyMemberJson: String): Intent =
            Intent(context, UpgradeActivity::class.java).putExtra(EXTRA_FAMILY_MEMBER, familyMemberJson)
    }
}
