/*
 * Shows the calendar events of the students selected in the activity-wide MainViewModel, for
 * either one chosen month or all events, in a paged list. Every trigger (refresh, Today, All, a
 * picked date, a new student selection) first sets year, month and monthSelection on
 * EventsViewModel and then asks for a reload; scrolling near the end asks for the next page
 * instead. Results come back on two LiveData streams: eventsInitialLiveData replaces the list and
 * eventsLiveData appends to it. In all mode, an empty year makes the fragment step back one year
 * and reload, down to 2012 at the earliest.
 */
package com.privivio.familyroom.ui.events

import android.os.Bundle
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
import kotlinx.android.synthetic.main.fragment_events.*
import timber.log.Timber
import java.util.Calendar
import java.util.Date
import org.threeten.bp.LocalDate
import unnamed.DateFormatUtils
import unnamed.CalendarEventsQuery
import com.github.florent37.singledateandtimepicker.dialog.SingleDateAndTimePickerDialog
import unnamed.SpacingItemDecoration
import unnamed.FamilyMemberQuery.Student2
import unnamed.addMoreItems
import unnamed.addPaginationListener
import unnamed.dp

@AndroidEntryPoint
class EventsFragment :
    Hilt_EventsFragment(), SingleDateAndTimePickerDialog.Listener {

    companion object {
        val TAG: String = EventsFragment::class.java.simpleName

        fun newInstance() =
            EventsFragment()
    }

    /**
     * Built lazily on first use in initUi, when the fragment is already attached, so
     * requireActivity can succeed.
     */
    private val adapter: EventsAdapter by lazy {
        EventsAdapter(requireActivity())
    }

    private val mainViewModel: MainViewModel by activityViewModels()
    private val viewModel: EventsViewModel by viewModels()

    private fun initUi() {
        recyclerView.let {
            it.layoutManager = LinearLayoutManager(it.context)
            it.itemAnimator = DefaultItemAnimator()
            it.adapter = adapter
            // Given a threshold of 5, the adapter's loading flag and the view model's all-items
            // check; its lambda asks for the next page, not a reload.
            it.addPaginationListener(
                5,
                adapter::isLoading,
                viewModel::hasAllItems
            ) {
                populatePage(false)
            }
        }

        recyclerView.addItemDecoration(SpacingItemDecoration(8.dp))

        swipeRefreshLayout.apply {
            setOnRefreshListener {
                // In all mode the year is reset to next year so the backward search starts again;
                // in 2024, for example, it restarts at 2025. Month mode keeps the chosen month.
                if (!viewModel.monthSelection) {
                    viewModel.year = LocalDate.now().year + 1
                }

                populatePage(true)
            }
        }

        textViewSelectedMonthYear.apply {
            setOnClickListener {
                showDatePicker()
            }
        }

        buttonToday.apply {
            setOnClickListener {
                // The spinner is turned on here and is cleared only when results reach
                // observeItems.
                swipeRefreshLayout.isRefreshing = true
                val calendar = Calendar.getInstance()
                // Calendar.MONTH is zero-based; updateMonthYear adds 1 before storing it.
                updateMonthYear(calendar.get(Calendar.MONTH), calendar.get(Calendar.YEAR))
            }
        }

        buttonAll.apply {
            setOnClickListener {
                swipeRefreshLayout.isRefreshing = true
                showAllData()
            }
        }
    }

    private fun loadPage(reload: Boolean) {
        Timber.d("loadPage() called with: reload = $reload")
        when (reload) {
            true -> {
                viewModel.load(true)
            }

            else -> {
                viewModel.loadMore()
            }
        }
    }

    private fun observeItems(eventList: List<CalendarEventsQuery.Event>?) {
        Timber.d("observeItems() called with: eventList = \$eventList")

        // Nothing found for this year: step back one year and load again
        if (eventList.isNullOrEmpty() && viewModel.year > 2012 && !viewModel.monthSelection) {
            // Only in all mode: if 2013 is empty, 2012 is loaded, and if 2012 is also empty the
            // list falls through to the no-data message. The return keeps the loading flag and
            // spinner on while the search continues.
            viewModel.year--
            viewModel.load(true)
            return
        }

        adapter.isLoading = false
        swipeRefreshLayout.isRefreshing = false
        mainViewModel.loadNewNotifications()

        // A null list keeps the list visible and hides the message; only a non-null empty list
        // shows the no-data text.
        textViewNoData.visibility = if (eventList != null && eventList.isEmpty()) View.VISIBLE else View.GONE
        recyclerView.visibility = if (eventList != null && eventList.isEmpty()) View.GONE else View.VISIBLE

        // A null result clears the adapter with an empty list.
        adapter.setItems(eventList?.toMutableList() ?: mutableListOf())
    }

    private fun observeMoreItems(eventList: List<CalendarEventsQuery.Event>?) {
        Timber.d("observeMoreItems() called with: eventList = \$eventList")

        adapter.isLoading = false
        swipeRefreshLayout.isRefreshing = false

        // Appends the new page; a null page adds an empty list.
        addMoreItems(adapter, eventList?.toMutableList() ?: mutableListOf())
    }

    private fun observeSelectedStudentList(studentList: List<Student2>?) {
        Timber.d("observeSelectedStudentList() called with: studentList = [$studentList]")

        // Stored before load(true) is called, so the reload is requested after the new selection
        // is in place.
        viewModel.selectedStudentList = studentList

        viewModel.load(true)
    }

    private fun populatePage(reload: Boolean) {
        Timber.d("populatePage() called with: reload = $reload")

        // Deferred to the RecyclerView's queue. isLoading is set before the request and cleared
        // again by observeItems or observeMoreItems.
        recyclerView.post {
            adapter.isLoading = true
            loadPage(reload)
        }
    }

    private fun showAllData() {
        viewModel.monthSelection = false
        textViewSelectedMonthYear.text = getString(R.string.all)
        viewModel.month = null
        // A null month together with next year starts the year-by-year search used by
        // observeItems.
        viewModel.year = LocalDate.now().year + 1
        populatePage(true)
    }

    private fun showDatePicker() {
        // The default is December of the current year; with mustBeOnFuture and the year hidden,
        // the user picks a month.
        val calendar = Calendar.getInstance()
        calendar.set(
            Calendar.MONTH,
            Calendar.DECEMBER,
        )
        val defaultDate = calendar.time

        activity?.let {
            val backgroundColor = ContextCompat.getColor(requireContext(), android.R.color.white)
            val textColor = ContextCompat.getColor(requireContext(), R.color.colorPrimary)

            SingleDateAndTimePickerDialog.Builder(it)
                .bottomSheet()
                .apply {
                    defaultDate(defaultDate)
                    displayHours(true)
                    displayMinutes(true)
                    displayDays(true)
                    displayYear(false)
                    displayMonth(true)
                    isDisplayDaysOfMonth(false)
                    listener(this@EventsFragment)
                    backgroundColor(backgroundColor)
                    mustBeOnFuture()
                    mainColor(textColor)
                    minuteInterval(5)
                }
                .display()
        }
    }

    private fun updateMonthYear(month: Int, year: Int) {
        val calendar = Calendar.getInstance()
        // The day is set to 1 before the month so that on 31 January, setting February does not
        // roll over into March.
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        calendar.set(
            Calendar.MONTH,
            month,
        )
        calendar.set(
            Calendar.YEAR,
            year,
        )

        // The label text changes only while the label is visible; the view model is updated in
        // either case.
        if (textViewSelectedMonthYear.visibility == View.VISIBLE) {
            textViewSelectedMonthYear.text = DateFormatUtils.formatMonthYear(calendar.time, requireContext())
        }

        viewModel.year = year
        // The view model holds a one-based month, so Calendar.MARCH (2) is stored as 3.
        viewModel.month = month + 1
        viewModel.monthSelection = true

        populatePage(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Timber.d("onCreate() called with: savedInstanceState = [$savedInstanceState]")
        super.onCreate(savedInstanceState)

        // These observers use the fragment's lifecycle and are registered once in onCreate, before
        // any view exists.
        mainViewModel.selectedStudentListLiveData
            .observe(this) { studentList ->
                observeSelectedStudentList(studentList)
            }

        viewModel.eventsInitialLiveData
            .observe(this) { eventList ->
                observeItems(eventList)
            }

        viewModel.eventsLiveData
            .observe(this) { eventList ->
                observeMoreItems(eventList)
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        Timber.d("onCreateView() called with: inflater = [$inflater], container = [$container], savedInstanceState = [$savedInstanceState]")
        return inflater.inflate(R.layout.fragment_events, container, false)
    }

    override fun onDateSelected(date: Date) {
        val calendar = Calendar.getInstance()
        calendar.time = date

        // Only the month and year of the picked date are used; the day and time are dropped.
        updateMonthYear(calendar[Calendar.MONTH], calendar[Calendar.YEAR])
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Timber.d("onViewCreated() called with: view = [$view], savedInstanceState = [$savedInstanceState]")
        super.onViewCreated(view, savedInstanceState)
        // initUi runs here because the synthetic view references need the inflated layout.
        initUi()
    }
}
