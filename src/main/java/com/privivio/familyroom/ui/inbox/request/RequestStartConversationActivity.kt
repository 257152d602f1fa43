/*
 * Shows a confirmation screen whose only outcome is RESULT_OK with an empty Intent. The done
 * button, the toolbar up arrow and the back key all end in setResultOk, which sets that result and
 * then finishes the activity.
 */
package com.privivio.familyroom.ui.inbox.request

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.Button
import com.privivio.familyroom.beta.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RequestStartConversationActivity : Hilt_RequestStartConversationActivity() {
    companion object {
        const val REQUEST_START_CONVERSATION_DONE = 100

        fun getIntent(context: Context): Intent {
            return Intent(context, RequestStartConversationActivity::class.java)
        }
    }

    private fun initToolbar() {
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    private fun initUi() {
        findViewById<Button>(R.id.buttonDone).setOnClickListener { setResultOk() }
    }

    private fun setResultOk() {
        setResult(Activity.RESULT_OK, Intent())
        finish()
    }

    /**
     * The result is set before super.onBackPressed closes the screen, so the caller gets RESULT_OK
     * instead of the default RESULT_CANCELED.
     */
    override fun onBackPressed() {
        setResultOk()
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_request_start_conversation)
        initToolbar()
        initUi()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The up arrow goes through onBackPressed, so it reports the same result as the back
            // key.
            android.R.id.home -> onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }
}
