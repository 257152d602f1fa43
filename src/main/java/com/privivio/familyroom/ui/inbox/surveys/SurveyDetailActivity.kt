/*
 * Hosts the survey detail screen. getIntent copies the survey code, organization id and status
 * from a SurveysHolder into extras. It also serializes the student list to JSON, because an
 * ArrayList of StudentHolder cannot go into an Intent directly. onCreate only inflates the layout
 * and installs the toolbar. Leaving the screen with the back key or the up arrow always reports
 * RESULT_OK to the caller.
 */
package com.privivio.familyroom.ui.inbox.surveys

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.privivio.familyroom.beta.R
import com.privivio.familyroom.ui.inbox.StudentHolder
import com.privivio.familyroom.ui.inbox.SurveysHolder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SurveyDetailActivity : Hilt_SurveyDetailActivity() {
    companion object {
        const val EXTRA_SURVEY_CODE = "survey_code"
        const val EXTRA_ORGANIZATION_ID = "organization_id"
        const val EXTRA_STATUS = "status"
        const val EXTRA_STUDENTS = "students"

        const val SURVEY_SUBMITTED_CODE = 200

        fun getIntent(
            context: Context,
            surveysHolder: SurveysHolder
        ): Intent {
            return Intent(context, SurveyDetailActivity::class.java).apply {
                putExtra(EXTRA_SURVEY_CODE, surveysHolder.surveyCode)
                putExtra(EXTRA_ORGANIZATION_ID, surveysHolder.organizationId)
                putExtra(EXTRA_STATUS, surveysHolder.surveyStatus)
                // The anonymous TypeToken keeps the generic ArrayList<StudentHolder> type, so Gson
                // serializes each element as a StudentHolder.
                putExtra(EXTRA_STUDENTS, Gson().toJson(
                    surveysHolder.students,
                    object : TypeToken<ArrayList<StudentHolder>>() {}.type
                ))
            }
        }
    }

    /**
     * Hilt injects this field during super.onCreate, so it must not be read before that call.
     */
    @Inject
    lateinit var gson: Gson

    private fun initToolbar() {
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    /**
     * The result is set before super.onBackPressed finishes the activity, so the caller sees
     * RESULT_OK even though no survey was submitted.
     */
    override fun onBackPressed() {
        setResult(Activity.RESULT_OK, Intent())
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_survey_detail)

        initToolbar()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }
}
