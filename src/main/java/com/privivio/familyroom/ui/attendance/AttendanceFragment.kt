/*
 * Shows attendance summaries for the students chosen in the activity-wide MainViewModel as a paged
 * list, limited to a selected month and year or, after "All", to the current year with no month. A
 * change in selected students, a date pick, the Today or All button, or a swipe refresh updates
 * month, year and monthSelection on AttendanceViewModel and then calls populatePage. populatePage
 * marks the adapter as loading and calls load or loadMore, sometimes after a two-second delay.
 * Results come back through two LiveData streams observed in onCreate: the initial stream replaces
 * the list and the other appends to it.
 */
package com.privivio.familyroom.ui.attendance

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.privivio.familyroom.beta.R
import com.privivio.familyroom.ui.main.MainViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.android.synthetic.main.fragment_attendance.*
import timber.log.Timber
import unnamed.AttendanceSummariesQuery
import unnamed.DatePickerController
import unnamed.DatePickerDialog
import unnamed.DatePickerRunnable
import unnamed.FamilyMemberQuery
import unnamed.SpacingItemDecoration
import unnamed.addItems
import unnamed.dpToPx
import unnamed.formatDate
import unnamed.setupPagination

@AndroidEntryPoint
class AttendanceFragment : Hilt_AttendanceFragment(), DatePickerDialog.OnDateSelectedListener {
    companion object {
        val TAG: String = AttendanceFragment::class.java.simpleName

        fun newInstance() = AttendanceFragment()
    }

    /**
     * Created with no Looper argument, so it posts to the looper of the thread that constructs the
     * fragment; populatePage uses it for delayed loads.
     */
    private val handler: Handler = Handler()
    /**
     * Lazy, because requireContext() only succeeds once the fragment is attached.
     */
    private val adapter by lazy { AttendanceAdapter(requireContext()) }

    /**
     * Scoped to the activity, so the selected student list is shared with the activity and other
     * fragments.
     */
    private val mainViewModel: MainViewModel by activityViewModels()

    private val viewModel: AttendanceViewModel by viewModels()

    /**
     * Reads the synthetic view properties, so it can only run after onCreateView has inflated the
     * layout; onViewCreated calls it.
     */
    private fun initUi() {
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.itemAnimator = DefaultItemAnimator()
        recyclerView.adapter = adapter
        // Passes the adapter's loading flag and the view model's hasAllItems as checks, and asks
        // for the next page through populatePage with reload false and a two-second delay.
        recyclerView.setupPagination(
            visibleThreshold = 5,
            isLoading = adapter::isLoading,
            hasAllItems = viewModel::hasAllItems,
            loadMore = { populatePage(reload = false, delayed = true) })

        recyclerView.addItemDecoration(SpacingItemDecoration(dpToPx(8)))

        swipeRefreshLayout.setOnRefreshListener {
            // In "All" mode the year is reset to the current year, so a refresh after New Year
            // moves forward; in month mode the chosen month and year are kept.
            if (!viewModel.monthSelection) {
                viewModel.year = Calendar.getInstance().get(Calendar.YEAR)
            }
            populatePage(reload = true, delayed = true)
        }
        textViewSelectedMonthYear.setOnClickListener {
            showDatePicker()
        }
        buttonToday.setOnClickListener {
            // Shows the spinner at once; updateMonthYear switches to month mode for the current
            // month and reloads.
            swipeRefreshLayout.isRefreshing = true
            val calendar = Calendar.getInstance()
            updateMonthYear(calendar[Calendar.MONTH], calendar[Calendar.YEAR])
        }
        buttonAll.setOnClickListener {
            swipeRefreshLayout.isRefreshing = true
            showAllData()
        }
    }

    /**
     * reload true restarts the query with load(); false fetches the next page with loadMore().
     */
    private fun loadPage(reload: Boolean) {
        Timber.d("loadPage() called with: reload = $reload")
        if (reload) {
            viewModel.load()
        } else {
            viewModel.loadMore()
        }
    }

    private fun observeItems(attendanceSummaryList: List<AttendanceSummariesQuery.AttendanceSummary>?) {
        Timber.d("observeItems() called with: attendanceSummaryList = \$attendanceSummaryList")
        // Clears both loading indicators before handling the result, whether or not it is empty.
        adapter.isLoading = false
        swipeRefreshLayout.isRefreshing = false
        // Keeps only summaries with a positive count; counts of 3, null and 0 leave just the 3. A
        // null list becomes an empty one, which shows the no-data text and hides the list.
        val items = attendanceSummaryList?.filter { (it.count?.toInt() ?: 0) > 0 }?.toList()
            ?: arrayListOf<AttendanceSummariesQuery.AttendanceSummary>()
        val noData = items.isEmpty()
        textViewNoData.visibility = if (noData) View.VISIBLE else View.GONE
        recyclerView.visibility = if (noData) View.GONE else View.VISIBLE
        adapter.setItems(items)
    }

    /**
     * Appends a following page with the same count filter. It does not change the no-data or list
     * visibility, so an empty page leaves the screen as it was.
     */
    private fun observeMoreItems(attendanceSummaryList: List<AttendanceSummariesQuery.AttendanceSummary>?) {
        Timber.d("observeMoreItems() called with: attendanceSummaryList = \$attendanceSummaryList")
        adapter.isLoading = false
        swipeRefreshLayout.isRefreshing = false
        val moreItems = attendanceSummaryList?.filter { (it.count?.toInt() ?: 0) > 0 }?.toList()
            ?: arrayListOf<AttendanceSummariesQuery.AttendanceSummary>()
        adapter.addItems(moreItems)
    }

    private fun observeSelectedStudentList(studentList: List<FamilyMemberQuery.Student2>?) {
        Timber.d("observeSelectedStudentList() called with: studentList = [$studentList]")
        // Stored on the view model before the reload, so the new query sees the new students.
        viewModel.selectedStudentList = studentList
        populatePage(reload = true)
    }

    /**
     * Observers use the fragment itself as lifecycle owner, so each is registered once per
     * fragment instance rather than once per view.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        Timber.d("onCreate() called with: savedInstanceState = [$savedInstanceState]")
        super.onCreate(savedInstanceState)

        mainViewModel.selectedStudentListLiveData.observe(this, ::observeSelectedStudentList)

        viewModel.attendanceSummariesInitialLiveData.observe(this, ::observeItems)

        viewModel.attendanceSummariesLiveData.observe(this, ::observeMoreItems)
    }

    private fun populatePage(reload: Boolean, delayed: Boolean = false) {
        Timber.d("populatePage() called with: reload = $reload, delayed = $delayed")
        // Runs on the RecyclerView's message queue. isLoading is set before the query starts, so
        // the pagination check does not request another page while this one is pending.
        recyclerView.post {
            adapter.isLoading = true

            // A delayed load waits two seconds before querying
            if (delayed) {
                handler.postDelayed({ loadPage(reload) }, TimeUnit.SECONDS.toMillis(2))
            } else {
                loadPage(reload)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        Timber.d("onCreateView() called with: inflater = [$inflater], container = [$container], savedInstanceState = [$savedInstanceState]")
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        return inflater.inflate(R.layout.fragment_attendance, container, false)
    }

    private fun showAllData() {
        // Leaves month mode with month null and year set to the current year, then reloads after
        // the usual two-second delay.
        viewModel.monthSelection = false
        textViewSelectedMonthYear.text = getString(R.string.all)
        val calendar = Calendar.getInstance()
        val currentYear = calendar[Calendar.YEAR]
        viewModel.month = null
        viewModel.year = currentYear
        populatePage(reload = true, delayed = true)
    }

    private fun showDatePicker() {
        // Does nothing while the fragment has no activity. The picker is set to show only month
        // and year columns, starting from today.
        activity?.let {
            val accentColor = ContextCompat.getColor(requireContext(), R.color.colorPrimary)
            val primaryColor = ContextCompat.getColor(requireContext(), R.color.colorPrimary)
            val date = Calendar.getInstance().time
            val datePicker = DatePickerDialog(it, true, null)
            datePicker.titleText = null
            datePicker.titleTextSize = null
            datePicker.bottomSheetHeight = null
            datePicker.todayText = null
            datePicker.listener = this
            datePicker.curved = true
            datePicker.minutesStep = 5
            datePicker.defaultDate = date
            datePicker.minDate = null
            datePicker.maxDate = null
            datePicker.displayDays = false
            datePicker.displayMonth = true
            datePicker.displayYears = true
            datePicker.displayDaysOfMonth = false
            datePicker.displayMinutes = false
            datePicker.displayHours = false
            datePicker.customLocale = null
            datePicker.dayFormatter = null
            datePicker.mustBeOnFuture = false
            datePicker.dateHelper.timeZone = null
            datePicker.controller.isShowing = false
            if (accentColor != null) {
                datePicker.accentColor = accentColor
            }
            if (primaryColor != null) {
                datePicker.primaryColor = primaryColor
            }
            // The dialog is not shown here; a DatePickerRunnable is posted on the controller's
            // handler 100 ms later.
            val controller: DatePickerController = datePicker.controller
            controller.handler.postDelayed(DatePickerRunnable(controller), 100L)
        }
    }

    override fun onDateSelected(date: Date) {
        // Calendar.MONTH is zero-based here; updateMonthYear turns it into a one-based month.
        val calendar = Calendar.getInstance()
        calendar.time = date
        updateMonthYear(calendar[Calendar.MONTH], calendar[Calendar.YEAR])
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Timber.d("onViewCreated() called with: view = [$view], savedInstanceState = [$savedInstanceState]")
        super.onViewCreated(view, savedInstanceState)

        initUi()
    }

    private fun updateMonthYear(month: Int, year: Int) {
        // Keeps today's day of month, clamped to the target month's length. The day is set to 1
        // first so a lenient Calendar cannot roll over: on 31 March, choosing February 2023 gives
        // day 1, February, 2023, then min(31, 28) = 28, so 28 February 2023.
        val calendar = Calendar.getInstance()
        val dayOfMonth = calendar[Calendar.DAY_OF_MONTH]
        calendar[Calendar.DAY_OF_MONTH] = 1
        calendar[Calendar.MONTH] = month
        calendar[Calendar.YEAR] = year
        calendar[Calendar.DAY_OF_MONTH] = minOf(dayOfMonth, calendar.getActualMaximum(Calendar.DAY_OF_MONTH))
        textViewSelectedMonthYear.apply {
            // The formatted date is written only while the label is visible; otherwise the text is
            // cleared.
            if (visibility == View.VISIBLE) {
                text = calendar.time.formatDate(requireContext())
            } else {
                text = ""
            }
        }
        viewModel.year = year
        // The view model stores a one-based month, so March (Calendar value 2) is stored as 3.
        viewModel.month = month + 1
        viewModel.monthSelection = true
        populatePage(reload = true)
    }
}
