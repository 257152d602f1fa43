/*
 * Shows the screen confirming that a survey was sent, and always hands `RESULT_OK` to the caller,
 * however the user leaves. The Done button, the back key and the toolbar up arrow each set an
 * empty `RESULT_OK` intent before the activity closes.
 */
package com.privivio.familyroom.ui.inbox.surveys.submitted

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.Button
import com.privivio.familyroom.beta.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SurveySubmittedActivity : Hilt_SurveySubmittedActivity() {
    companion object {
        fun getIntent(context: Context): Intent = Intent(context, SurveySubmittedActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_survey_submitted)

        initToolbar()
        initUi()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The up arrow goes through `onBackPressed`, so it sets the same `RESULT_OK` as the
            // back key.
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        // The result has to be set before `super.onBackPressed()` finishes the activity. Without
        // this line the caller would get `RESULT_CANCELED`.
        setResult(Activity.RESULT_OK, Intent())
        super.onBackPressed()
    }

    private fun initToolbar() {
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    private fun initUi() {
        // Done finishes directly instead of going through `onBackPressed`, so it sets the result
        // itself.
        findViewById<Button>(R.id.buttonDone).setOnClickListener {
            setResult(Activity.RESULT_OK, Intent())
            finish()
        }
    }
}
