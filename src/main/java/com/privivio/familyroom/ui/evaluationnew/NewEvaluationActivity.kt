/*
 * Hosts the new-evaluation navigation flow: it sets up the toolbar, starts the navigation graph
 * with the target id from the launching intent, and retitles the toolbar as destinations change.
 * Callers build that intent through the companion getIntent overloads. These store either child
 * and school id lists or a single target id as extras, which the matching properties read back.
 */
package com.privivio.familyroom.ui.evaluationnew

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.appbar.MaterialToolbar
import com.privivio.familyroom.beta.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NewEvaluationActivity : Hilt_NewEvaluationActivity() {

    private val viewModel by viewModels<NewEvaluationViewModel>()
    private val toolbar by lazy { findViewById<MaterialToolbar>(R.id.toolbar) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_new_evaluation)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        // Any exception from reading filterResult.year becomes null, so the title falls back to
        // the plain new-evaluation string instead of onCreate failing.
        setToolbarTitle(runCatching { viewModel.filterResult.year.toString() }.getOrNull())

        val navHost = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val navController = navHost.navController

        val targetId = this.targetId
        // The target id, possibly null, becomes the start destination's argument under the same
        // "target_id" key that the intent uses.
        navController.setGraph(R.xml.new_evaluation_graph, bundleOf("target_id" to targetId))

        // Other destinations show their label as the title; on returning to newEvaluationFragment
        // the title is left as whatever was last set.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            if (destination.id != R.id.newEvaluationFragment)
                supportActionBar?.title = destination.label
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    fun setToolbarTitle(childName: String?) {
        if (childName == null)
            supportActionBar?.title = getString(R.string.new_evaluation)
        else
            supportActionBar?.title = getString(R.string.new_evaluation) + " | " + childName
    }

    /**
     * Read from the intent on every access; null when the activity was started through the
     * target-id getIntent overload or given a null list.
     */
    val childIds: List<String>?
        get() = intent.getStringArrayListExtra(CHILD_IDS)

    val schoolIds: List<Int>?
        get() = intent.getIntegerArrayListExtra(SCHOOL_IDS)

    val targetId: String?
        get() = intent.getStringExtra("target_id")

    companion object {
        const val CHILD_IDS = "child_ids"
        const val SCHOOL_IDS = "school_ids"

        fun getIntent(
            context: Context,
            childIds: ArrayList<String>? = null,
            schoolIds: ArrayList<Int>? = null
        ): Intent {
            return Intent(context, NewEvaluationActivity::class.java).apply {
                putStringArrayListExtra(CHILD_IDS, childIds)
                putIntegerArrayListExtra(SCHOOL_IDS, schoolIds)
            }
        }

        fun getIntent(context: Context, targetId: String?) =
            Intent(context, NewEvaluationActivity::class.java).apply {
                putExtra("target_id", targetId)
            }
    }
}
