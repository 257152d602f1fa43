/*
 * Starts a fee payment flow from an intent that carries a mode and a JSON child model. onCreate
 * decodes the model into the shared view model before the navigation graph is set, so the
 * fragments find it there. The mode is published once on paymentMode as a successful resource. A
 * done signal from the view model marks the fees screen for reload, and back presses pop the
 * fragment stack until an exit rule closes the screen.
 */
package com.privivio.familyroom.ui.fees.cashlessmy

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.NavHostFragment
import com.google.gson.Gson
import com.privivio.familyroom.beta.R
import com.privivio.familyroom.ui.fees.FeesFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.Resource
import unnamed.ResourceStatus

/**
 * Pays outstanding fees through the Malaysian gateway (QlicknPay): hosts the cashless graph
 * (invoices, payment method, bank, confirmation, bank page). Mode 11 = one child, 22 = several children.
 */
@AndroidEntryPoint
class CashlessMalaysiaActivity : Hilt_CashlessMalaysiaActivity() {

    @Inject
    lateinit var gson: Gson

    private val viewModel: CashlessMalaysiaViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cashless_malaysia)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        toolbar.setNavigationOnClickListener { onBackPressed() }

        // Any mode other than 22, including a missing extra, is decoded as a single-child model.
        val mode = intent.getIntExtra(EXTRA_MODE, MODE_SINGLE)
        if (mode == MODE_MULTI) {
            // With no model extra the screen finishes at once, before the graph or any fragment is
            // set up.
            val model = intent.getStringExtra(EXTRA_MODEL)?.let { gson.fromJson(it, MultiChildInfoModel::class.java) }
                ?: return finish()
            viewModel.multiChildInfoModel = model
        } else {
            val model = intent.getStringExtra(EXTRA_MODEL)?.let { gson.fromJson(it, SingleChildInfoModel::class.java) }
                ?: return finish()
            viewModel.singleChildInfoModel = model
        }

        // Setting the graph only on a fresh start keeps recreation from resetting navigation to
        // the start destination.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        if (savedInstanceState == null) {
            navHostFragment.navController.setGraph(R.xml.nav_cashless_my)
        }

        // Writes the mode only while paymentMode is empty, so a view model that survived
        // recreation keeps its value.
        if (viewModel.paymentMode.value == null) {
            viewModel.paymentMode.value = Resource(ResourceStatus.SUCCESS, mode, null)
        }

        // the bank page finished: the fees screen reloads
        viewModel.isDoneLiveData.observe(this) { done ->
            if (done == true) {
                // Only true sets the flag; false or null leaves any earlier value in place.
                FeesFragment.GOT_CHANGES = true
            }
        }
    }

    /**
     * The order of the checks matters: popBackStack runs only when neither page check matches. A
     * false result, meaning nothing is left to pop, also finishes the screen.
     */
    override fun onBackPressed() {
        val navController = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        // the bank page (and the first page after the start) closes the payment
        if (navController.currentDestination?.id == R.id.webViewFragment ||
            navController.previousBackStackEntry?.destination?.id == R.id.initCashlessFragment ||
            !navController.popBackStack()
        ) {
            finish()
        }
    }

    companion object {
        private const val EXTRA_MODE = "payment_mode"
        private const val EXTRA_MODEL = "child_info"
        private const val MODE_SINGLE = 11
        private const val MODE_MULTI = 22

        /**
         * Both overloads share one extra key, and onCreate picks the decoding type from the mode,
         * so the mode must match the model type passed here.
         */
        fun getIntent(context: Context, model: SingleChildInfoModel, mode: Int): Intent =
            Intent(context, CashlessMalaysiaActivity::class.java)
                .putExtra(EXTRA_MODE, mode)
                .putExtra(EXTRA_MODEL, Gson().toJson(model))

        fun getIntent(context: Context, model: MultiChildInfoModel, mode: Int): Intent =
            Intent(context, CashlessMalaysiaActivity::class.java)
                .putExtra(EXTRA_MODE, mode)
                .putExtra(EXTRA_MODEL, Gson().toJson(model))
    }
}
