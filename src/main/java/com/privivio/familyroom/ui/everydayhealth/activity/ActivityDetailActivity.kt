/*
 * The activity ids from the intent drive two ViewModel loads, activities and their logs. Each
 * observer stores its result and calls showItems, which rebuilds the whole adapter list from the
 * current fields, so the two loads can finish in either order. Nothing appears until activities
 * arrive. The Edit item exists only when the first activity's executor is FAMILY;
 * invalidateOptionsMenu after each successful load re-evaluates this. The edit screen's result
 * either closes this screen or reloads it. Image and video clicks from the adapter open the shared
 * viewer activities.
 */
package com.privivio.familyroom.ui.everydayhealth.activity

import android.app.Activity as AndroidActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.privivio.familyroom.beta.R
import com.privivio.familyroom.data.preferences.AppPreferences
import com.privivio.familyroom.ui.common.ImageViewActivity
import com.privivio.familyroom.ui.common.VideoViewActivity
import com.privivio.familyroom.ui.everydayhealth.EverydayHealthAdapter
import com.privivio.familyroom.ui.everydayhealth.create.CreateActivityActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_activity_detail.*
import timber.log.Timber
import unnamed.ActivitiesLog
import unnamed.ActivitiesQuery
import unnamed.ExecutorType
import unnamed.Resource
import unnamed.ResourceStatus
import unnamed.toast

/**
 * One everyday-health update: the children it is about, the activity card, and who created, edited and viewed it.
 * Opening it marks the activities as read; updates the family made can be edited (or deleted) from the toolbar.
 */
@AndroidEntryPoint
class ActivityDetailActivity : Hilt_ActivityDetailActivity(), EverydayHealthAdapter.OnItemClickListener {
    @Inject
    lateinit var appPreferences: AppPreferences

    private val viewModel: ActivityDetailViewModel by viewModels()

    private val adapter by lazy { ActivityDetailAdapter(this, this) }

    /**
     * Assigned at the start of onCreate before any use; a missing extra gives an empty array.
     */
    private lateinit var activityIds: Array<String>

    private var activities: List<ActivitiesQuery.Activity> = emptyList()
    private var activityLogs: List<ActivitiesLog.Activity> = emptyList()

    companion object {
        private const val EXTRA_ACTIVITY_IDS = "activity_ids"
        // Identifies the edit screen's result in onActivityResult.
        private const val EDIT_ACTIVITY_REQUEST = 11
        private const val MENU_EDIT = 1

        fun getIntent(context: Context, activityIds: List<String>): Intent =
            Intent(context, ActivityDetailActivity::class.java).apply {
                // Stored as an array because Intent extras take String arrays, not lists.
                putExtra(EXTRA_ACTIVITY_IDS, activityIds.toTypedArray())
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_activity_detail)

        activityIds = intent.getStringArrayExtra(EXTRA_ACTIVITY_IDS) ?: emptyArray()

        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = getString(R.string.health_update)

        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter

        swipeRefreshLayout.setOnRefreshListener { load() }

        viewModel.activitiesLiveData.observe(this) { observeActivities(it) }
        viewModel.activitiesLogsLiveData.observe(this) { observeActivityLogs(it) }

        load()
        // Marks read once per onCreate; swipe refreshes do not repeat it.
        viewModel.markActivitiesAsRead(activityIds)
    }

    private fun load() {
        // Only observeActivities hides the progress bar again; the logs load has no effect on it.
        progressBar.visibility = View.VISIBLE
        viewModel.loadActivity(activityIds)
        viewModel.loadActivityLogs(activityIds)
    }

    private fun observeActivities(resource: Resource<List<ActivitiesQuery.Activity>>?) {
        progressBar.visibility = View.GONE
        swipeRefreshLayout.isRefreshing = false
        // The spinners stop for every status, including null. A non-success status leaves the
        // current list as it is, and an error also shows a toast.
        when (resource?.status) {
            ResourceStatus.SUCCESS -> {
                activities = resource.data.orEmpty()
                invalidateOptionsMenu()
                showItems()
            }
            ResourceStatus.ERROR -> toast(resource.message ?: "Unknown Error")
            else -> {}
        }
    }

    private fun observeActivityLogs(resource: Resource<List<ActivitiesLog.Activity>>?) {
        // Failed log loads are ignored and the previous logs stay.
        if (resource?.status == ResourceStatus.SUCCESS) {
            activityLogs = resource.data.orEmpty()
            showItems()
        }
    }

    /** Classroom, the activity card, then the created / edited / viewed sections of the logs. */
    private fun showItems() {
        // Logs that arrive before the activities are held in activityLogs until the activities
        // load.
        if (activities.isEmpty()) return
        // Activity here is the detail-row type, hence the AndroidActivity alias for the platform
        // class. The classroom row gets all activities; the card shows only the first.
        val items = mutableListOf<ActivityDetailModels>(Classroom(activities), Activity(activities.first()))

        val created = activityLogs.mapNotNull { it.created }
        if (created.isNotEmpty()) {
            items += CreatedBySection()
            // Only one creator row is shown: three logs each with a created entry still give a
            // single CreatedBy item.
            items += created.take(1).map { CreatedBy(it) }
        }
        // Edited and viewed entries from every log are concatenated without merging, so someone
        // who viewed two of the activities appears twice.
        val edited = activityLogs.flatMap { it.edited.orEmpty() }
        if (edited.isNotEmpty()) {
            items += EditedBySection()
            items += edited.map { EditedBy(it) }
        }
        val viewed = activityLogs.flatMap { it.viewed.orEmpty() }
        if (viewed.isNotEmpty()) {
            items += ViewedBySection()
            items += viewed.map { ViewedBy(it) }
        }
        adapter.items = items
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // This first runs with activities empty and adds nothing; invalidateOptionsMenu in
        // observeActivities runs it again after loading.
        if (activities.firstOrNull()?.executorType == ExecutorType.FAMILY) {
            menu.add(Menu.NONE, MENU_EDIT, Menu.NONE, R.string.edit)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
            MENU_EDIT -> {
                startActivityForResult(
                    CreateActivityActivity.getIntent(this, activityIds, activities),
                    EDIT_ACTIVITY_REQUEST
                )
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other result, including a cancel, leaves the screen untouched.
        if (requestCode == EDIT_ACTIVITY_REQUEST && resultCode == AndroidActivity.RESULT_OK) {
            // The timeline reloads either way; a deleted update has nothing left to show here.
            setResult(AndroidActivity.RESULT_OK)
            // The "DELETED" key must match the one the edit screen puts in its result intent.
            if (data?.getBooleanExtra("DELETED", false) == true) {
                finish()
            } else {
                load()
            }
        }
    }

    override fun imageView(url: String?, thumbnailUrl: String?, filename: String?) {
        Timber.d("imageView() called with: url = [$url]")
        // The full URL is preferred, then the thumbnail, then an empty string. The filename
        // becomes ImageViewActivity's second extra, which is used as the title when it is not an
        // http(s) URL.
        startActivity(ImageViewActivity.getIntent(this, url ?: thumbnailUrl ?: "", filename))
    }

    override fun videoView(url: String?, thumbnailUrl: String?) {
        // VideoViewActivity plays url when it is non-null and otherwise falls back to
        // thumbnailUrl.
        startActivity(VideoViewActivity.getIntent(this, url, thumbnailUrl))
    }
}
