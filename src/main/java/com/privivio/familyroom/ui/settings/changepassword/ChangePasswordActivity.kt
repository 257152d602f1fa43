/*
 * Screen for changing the account password. The button handler checks the input locally and passes
 * it to the view model only when it is valid. The view model's LiveData then drives the screen.
 * While a request is loading, the progress bar is shown and the button is disabled. On success the
 * screen shows a toast and closes, and on error it shows the server's message or a generic one.
 * The action bar's up arrow is handled as back.
 */
package com.privivio.familyroom.ui.settings.changepassword

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.Toast
import androidx.activity.viewModels
import com.privivio.familyroom.beta.R
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ResourceStatus

@AndroidEntryPoint
class ChangePasswordActivity : Hilt_ChangePasswordActivity() {

    /**
     * Obtained through viewModels(), so it is scoped to this activity and survives configuration
     * changes.
     */
    private val viewModel: ChangePasswordViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_change_password)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = getString(R.string.change_password)

        val editTextOldPassword = findViewById<EditText>(R.id.editTextOldPassword)
        val editTextNewPassword = findViewById<EditText>(R.id.editTextNewPassword)
        val editTextConfirmPassword = findViewById<EditText>(R.id.editTextConfirmPassword)
        val buttonChangePassword = findViewById<Button>(R.id.buttonChangePassword)
        val progressBar = findViewById<ProgressBar>(R.id.progressBar)

        buttonChangePassword.setOnClickListener {
            val oldPassword = editTextOldPassword.text.toString()
            val newPassword = editTextNewPassword.text.toString()
            // Emptiness is checked before the match, so an empty new password with an empty
            // confirmation reports "cannot be empty" rather than a mismatch.
            when {
                oldPassword.isEmpty() || newPassword.isEmpty() ->
                    Toast.makeText(this, R.string.password_cannot_be_empty, Toast.LENGTH_SHORT).show()
                // The comparison is exact with no trimming. For example, a new password "abc " and
                // a confirmation "abc" count as a mismatch.
                newPassword != editTextConfirmPassword.text.toString() ->
                    Toast.makeText(this, R.string.change_password_mismatch, Toast.LENGTH_SHORT).show()
                else -> viewModel.changePassword(oldPassword, newPassword)
            }
        }

        // LiveData hands its latest value to a new observer, so after the activity is recreated,
        // the last LOADING, SUCCESS or ERROR state is applied again.
        viewModel.changePasswordLiveData.observe(this) {
            progressBar.visibility = if (it.status == ResourceStatus.LOADING) View.VISIBLE else View.GONE
            // The button stays disabled while loading, so repeated taps cannot start a second
            // mutation before the first one answers.
            buttonChangePassword.isEnabled = it.status != ResourceStatus.LOADING
            when (it.status) {
                ResourceStatus.SUCCESS -> {
                    Toast.makeText(this, R.string.change_password_success, Toast.LENGTH_SHORT).show()
                    finish()
                }
                ResourceStatus.ERROR -> Toast.makeText(
                    this, it.message ?: getString(R.string.something_went_wrong), Toast.LENGTH_SHORT
                ).show()
                else -> { }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home item is the up arrow enabled in onCreate, and it is handled like the back
        // button.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        /**
         * The screen needs no extras, so the intent carries only the target class.
         */
        fun getIntent(context: Context): Intent = Intent(context, ChangePasswordActivity::class.java)
    }
}
