/*
 * Builds one student's detail screen. It reads the student id from the launching intent, asks the
 * view model for that student's summary and a paged activity list, and shows both in one
 * RecyclerView adapter. Each summary result gives the adapter a single student header through
 * setItems. Each page of activities goes to addItems: the first page is preceded by date, executor
 * and filter rows, and activities are grouped under day headers. Infinite scroll, swipe-to-refresh
 * and the public select methods trigger further loads, gated by the adapter's isLoading flag and
 * the view model's hasAllItems.
 */
package com.privivio.familyroom.ui.everydayhealth.student

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ProgressBar
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.privivio.familyroom.beta.R
import com.privivio.familyroom.ui.everydayhealth.ActivityType
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Date
import timber.log.Timber
import unnamed.ActivitiesQuery
import unnamed.ActivitiesQuery.Activity as ActivityRecord
import unnamed.ActivitiesQuery.ExecutedBy
import unnamed.ActivitySummariesQuery.ActivitySummary
import unnamed.ExecutorType
import unnamed.Resource
import unnamed.ResourceStatus
import unnamed.addInfiniteScrollListener
import unnamed.addItems

@AndroidEntryPoint
class StudentDetailActivity : Hilt_StudentDetailActivity() {
    /**
     * Obtained through viewModels(), so it is scoped to this activity and kept across
     * configuration changes.
     */
    private val viewModel: StudentDetailViewModel by viewModels()
    /**
     * Created lazily on first access, which happens in initUi after the activity exists.
     */
    private val adapter: StudentDetailAdapter by lazy {
        StudentDetailAdapter(this)
    }

    /**
     * Assigned in initExtras; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var studentId: String

    companion object {
        private const val STUDENT_ID = "student_id"

        /**
         * Only the student's id travels in the intent; initExtras reads it back under the same
         * key.
         */
        fun getIntent(context: Context, student: ActivitiesQuery.Student) =
            Intent(context, StudentDetailActivity::class.java).apply {
                putExtra(STUDENT_ID, student.id)
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Timber.d("onCreate() called with: savedInstanceState = [$savedInstanceState]")
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_student_detail)

        // Must run first, because the loads below and every later refresh use studentId.
        initExtras()
        initToolbar()
        initUi()

        // Loads start before the observers attach; LiveData hands its current value to a newly
        // attached observer.
        viewModel.apply {
            loadStudent(studentId)
            loadActivities(studentId)
            activitySummariesLiveData.observe(this@StudentDetailActivity) {
                observeActivitySummaries(it)
            }

            activitiesLiveData.observe(this@StudentDetailActivity) {
                observeActivities(it)
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow enabled in initToolbar is treated as back, and the return value still comes
        // from super.
        if (item.itemId == android.R.id.home) onBackPressed()
        return super.onOptionsItemSelected(item)
    }

    private fun initExtras() {
        // A missing extra yields an empty id rather than a crash.
        studentId = intent.getStringExtra(STUDENT_ID).orEmpty()
    }

    private fun initToolbar() {
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    private fun initUi() {
        // Stays blank until setupSummaries finds a student name.
        title = ""
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)

        // isLoading and hasAllItems block further loads. doOnLoad sets isLoading before requesting
        // the next page, so repeated scroll events do not fire duplicate requests. setupActivities
        // or an error result clears the flag again.
        recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@StudentDetailActivity.adapter
        }.addInfiniteScrollListener(
            threshold = 0,
            isLoading = {
                adapter.isLoading
            },
            hasAllItems = {
                viewModel.hasAllItems
            },
            doOnLoad = {
                Timber.d("onLoad")
                adapter.isLoading = true
                viewModel.loadActivities(studentId)
            },
        )

        // The spinner is stopped by the observers once new data or an error arrives.
        findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setOnRefreshListener {
            viewModel.refresh(studentId)
        }
    }

    private fun observeActivitySummaries(activitySummaries: Resource<List<ActivitySummary>>?) {
        Timber.d("observeActivitySummaries() called with: activitySummaries = [$activitySummaries]")

        // Both indicators are hidden on every emission, whatever its status.
        findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
        findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = false

        // A null resource or any status other than SUCCESS or ERROR changes nothing further.
        when (activitySummaries?.status) {
            ResourceStatus.SUCCESS -> {
                activitySummaries?.data?.let { setupSummaries(it) }
            }

            ResourceStatus.ERROR -> {
                Toast.makeText(this, activitySummaries?.message.toString(), Toast.LENGTH_SHORT).show()
            }

            else -> Unit
        }
    }

    private fun observeActivities(activities: Resource<List<ActivityRecord>>?) {
        Timber.d("observeActivities() called with: activities = [$activities]")

        // Indicators are reset here only on ERROR; on SUCCESS, setupActivities resets them.
        when (activities?.status) {
            ResourceStatus.SUCCESS -> {
                activities?.data?.let { setupActivities(it) }
            }

            ResourceStatus.ERROR -> {
                findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = false
                findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
                // Clearing the flag lets the infinite scroll try the same load again.
                adapter.isLoading = false

                Toast.makeText(this, activities?.message.toString(), Toast.LENGTH_SHORT).show()
            }

            else -> Unit
        }
    }

    private fun setupSummaries(summaries: List<ActivitySummary>) {
        // With an empty list, the header is not set and the title stays blank.
        if (summaries.isEmpty()) return
        // Only the first summary's student and heightWeights are used.
        val student = summaries.first().student
        student?.name?.let { title = it }
        val studentDetails = mutableListOf<StudentDetailModels>(
            Student(student, summaries.first().heightWeights)
        )

        adapter.setItems(studentDetails)
    }

    private fun setupActivities(activities: List<ActivityRecord>) {
        Timber.d("setupActivities = ${viewModel.page}")

        // An empty page marks the list complete, which stops the infinite scroll from requesting
        // more.
        if (activities.isEmpty()) {
            viewModel.hasAllItems = true
        } else {
            val studentDetails = mutableListOf<StudentDetailModels>()

            // The control rows are added only for page 1. For example, page 1 yields DatePicker,
            // CarriedOutBy, FilterBy and then days, while later pages add only days and
            // activities.
            if (viewModel.page == 1) {
                val selectedDate = viewModel.selectedDate

                studentDetails.addAll(
                    listOf(
                        DatePicker(selectedDate),
                        CarriedOutBy(activities),
                        FilterBy()
                    )
                )
            }

            val calendar = Calendar.getInstance()
            // Group activities by calendar day (year + day of year), each group headed by a Day item
            activities.map { activityRecord -> Activity(activityRecord) }
                .groupBy {
                    // One Calendar is reused for every key. An activity without a startTime is
                    // grouped under the current day, and the year in the key keeps equal
                    // days-of-year from different years apart.
                    calendar.time = it.startTime ?: Date()
                    "${calendar.get(Calendar.YEAR)} ${calendar.get(Calendar.DAY_OF_YEAR)}"
                }.apply {
                    // groupBy keeps keys in first-appearance order, so records from days A, A, B
                    // give Day A, two activities, Day B, one activity.
                    values.forEach { value ->
                        studentDetails.apply {
                            add(Day(value.first().startTime))
                            addAll(value)

                        }
                    }
                }
            adapter.addItems(studentDetails)
        }

        // Runs for both empty and non-empty pages, ending the load that doOnLoad or a refresh
        // started.
        findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = false
        findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
        adapter.isLoading = false
    }

    /**
     * Each select method stores a filter in the view model, shows the progress bar and refreshes.
     * The observers hide the bar again.
     */
    fun selectActivityType(activityType: ActivityType?) {
        viewModel.selectedActivityType = activityType
        findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
        viewModel.refresh(studentId)
    }

    fun selectedActivityType() = viewModel.selectedActivityType

    fun selectDate(date: Date) {
        viewModel.selectedDate = date
        findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
        viewModel.refresh(studentId)
    }

    /**
     * Both values are replaced together, and null clears either one.
     */
    fun selectExecutor(executorType: ExecutorType?, executedBy: ExecutedBy?) {
        viewModel.selectedExecutorType = executorType
        viewModel.selectedExecutedBy = executedBy
        findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
        viewModel.refresh(studentId)
    }
}
