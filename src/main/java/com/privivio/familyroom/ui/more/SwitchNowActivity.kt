/*
 * Shows a prompt where the user can either ask the view model to toggle the landing page or
 * dismiss the screen. The positive button calls switchBack, and the result comes back through
 * updateFamilyMemberSingleLiveData, which this activity observes from onCreate. A success
 * relaunches the splash screen, and an error that has a message shows a toast.
 */
package com.privivio.familyroom.ui.more

import dagger.hilt.android.AndroidEntryPoint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import com.google.android.material.button.MaterialButton
import com.privivio.familyroom.beta.R
import com.privivio.familyroom.ui.splash.SplashScreenActivity
import unnamed.Resource
import unnamed.ResourceStatus

@AndroidEntryPoint
class SwitchNowActivity : Hilt_SwitchNowActivity() {

    private val viewModel: SwitchNowViewModel by viewModels()

    companion object {
        // Callers start this screen with this intent, which carries no extras.
        fun getIntent(context: Context): Intent {
            return Intent(context, SwitchNowActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_switch_now)
        // These run after setContentView because initUI looks up its views in that layout.
        initUI()
        initListeners()
    }

    private fun initUI() {
        val buttonPositive = findViewById<MaterialButton>(R.id.buttonSwitchNow)
        buttonPositive.setOnClickListener {
            viewModel.switchBack()
        }

        val textNegative = findViewById<TextView>(R.id.textViewLater)
        textNegative.setOnClickListener {
            // Choosing "later" only closes this screen and sends no request.
            finish()
        }
    }

    private fun initListeners() {
        viewModel.updateFamilyMemberSingleLiveData.observe(this) {
            observeUpdateFamilyMember(it)
        }
    }

    private fun observeUpdateFamilyMember(resource: Resource<String>) {
        when (resource.status) {
            ResourceStatus.LOADING -> {
            }
            ResourceStatus.ERROR -> {
                // An error with a null message is ignored with no feedback.
                resource.message?.let {
                    Toast.makeText(this, resource.message, Toast.LENGTH_SHORT).show()
                }
            }
            ResourceStatus.SUCCESS -> {
                // Restart from the splash screen with a fresh task
                SplashScreenActivity.getIntent(this).apply {
                    // CLEAR_TASK together with NEW_TASK removes every activity in the current
                    // task, this one included, so back navigation from the splash screen cannot
                    // return here.
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    startActivity(this)
                }
            }
            else -> {
            }
        }
    }
}
