/*
 * Settings screen that reads and writes three AppPreferences values: the endpoint mode through a
 * radio group, the force-China flag through a switch, and a clear-data button that runs the
 * Cleaner. Clearing data and the restart button both relaunch the app from the splash screen in a
 * fresh task.
 */
package com.privivio.familyroom.ui.settings.backdoor

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.Button
import android.widget.RadioGroup
import android.widget.Switch
import android.widget.Toast
import com.privivio.familyroom.beta.R
import com.privivio.familyroom.data.network.ENDPOINT_MODE_PREPROD
import com.privivio.familyroom.data.network.ENDPOINT_MODE_PROD
import com.privivio.familyroom.data.network.ENDPOINT_MODE_STAGING
import com.privivio.familyroom.data.preferences.AppPreferences
import com.privivio.familyroom.ui.splash.SplashScreenActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.Cleaner

// Debug screen for the company's own accounts: endpoint mode, force China, clear data.
@AndroidEntryPoint
class BackdoorActivity : Hilt_BackdoorActivity() {

    @Inject
    lateinit var appPreferences: AppPreferences

    @Inject
    lateinit var cleaner: Cleaner

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_backdoor)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = getString(R.string.backdoor)

        val radioGroupEndpoint = findViewById<RadioGroup>(R.id.radioGroupEndpoint)
        radioGroupEndpoint.check(
            when (appPreferences.endpointMode) {
                ENDPOINT_MODE_STAGING -> R.id.radioButtonStaging
                ENDPOINT_MODE_PREPROD -> R.id.radioButtonPreProd
                else -> R.id.radioButtonProd
            }
        )
        // Set after check(), so the initial selection is not written back to the preferences.
        radioGroupEndpoint.setOnCheckedChangeListener { _, checkedId ->
            appPreferences.setEndpointMode(
                when (checkedId) {
                    R.id.radioButtonStaging -> ENDPOINT_MODE_STAGING
                    R.id.radioButtonPreProd -> ENDPOINT_MODE_PREPROD
                    else -> ENDPOINT_MODE_PROD
                }
            )
        }

        val switchForceChina = findViewById<Switch>(R.id.switchForceChina)
        switchForceChina.isChecked = appPreferences.forceChina == true
        switchForceChina.setOnCheckedChangeListener { _, isChecked ->
            appPreferences.setForceChina(if (isChecked) true else null)
        }

        findViewById<Button>(R.id.buttonClearData).setOnClickListener {
            // Runs before the restart intent is sent.
            cleaner.performClear()
            Toast.makeText(this, R.string.backdoor_data_cleared, Toast.LENGTH_SHORT).show()
            restart()
        }
        findViewById<Button>(R.id.buttonRestart).setOnClickListener { restart() }
    }

    private fun restart() {
        startActivity(
            SplashScreenActivity.getIntent(this)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The action-bar home arrow acts as the back button.
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
