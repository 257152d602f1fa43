/*
 * Hosts the QR check-in navigation graph under a toolbar whose up arrow acts as back, and receives
 * the family member as a string extra built by getIntent. The view model is scoped to this
 * activity, so fragments that ask for activity view models share the same instance. Each
 * destination change updates the title.
 */
package com.privivio.familyroom.ui.qrcodecheckin

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.navigation.fragment.NavHostFragment
import com.privivio.familyroom.beta.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.android.synthetic.main.activity_qrcode_check_in.*

@AndroidEntryPoint
class QRCodeCheckInActivity : Hilt_QRCodeCheckInActivity() {
    companion object {
        const val FAMILY_MEMBER = "family_member"

        fun getIntent(context: Context, familyMemberString: String): Intent {
            return Intent(context, QRCodeCheckInActivity::class.java).apply {
                putExtra(FAMILY_MEMBER, familyMemberString)
            }
        }
    }

    private val qrCodeCheckInViewModel: QRCodeCheckInViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_qrcode_check_in)

        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The cast requires the layout's nav_host_fragment to be a NavHostFragment; otherwise it
        // throws.
        val navController = (nav_host_fragment as NavHostFragment).navController
        // Destinations without a label take the student name passed in their arguments
        navController.addOnDestinationChangedListener { _, destination, arguments ->
            title = if (destination.label != null) destination.label else arguments?.getString("studentName")
        }
    }

    // Sends the toolbar up arrow through back handling so the navigation stack pops as it would on
    // a back press; returning true marks the event handled.
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }
}
