/*
 * Shows one day's timetable for a student in a list with sticky headers. A date label opens a date
 * picker, and a toolbar button jumps back to today. Setup, pull-to-refresh, the today button, a
 * picked date and a change in the shared student selection all call viewModel.load with
 * currentSelectedDate and selectedStudentId. observeTimetable turns each Resource into the spinner
 * state, an empty message, the list or a toast. onAttach must store the MainActivity before
 * onViewCreated runs its four init steps, and onDetach restores the toolbar views this screen
 * changed.
 */
package com.privivio.familyroom.ui.timetable

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import com.google.gson.Gson
import com.jay.widget.StickyHeadersLinearLayoutManager
import com.privivio.familyroom.beta.R
import com.privivio.familyroom.data.preferences.AppPreferences
import com.privivio.familyroom.ui.evaluationnew.detail.StickyHeaderAdapter
import com.privivio.familyroom.ui.main.MainActivity
import com.privivio.familyroom.ui.main.MainViewModel
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.listeners.ClickEventHook
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import javax.inject.Inject
import timber.log.Timber
import unnamed.DateFormatUtils
import unnamed.FamilyMemberQuery
import unnamed.Resource
import unnamed.ResourceStatus
import unnamed.TimetableQuery

@AndroidEntryPoint
class TimeTableFragment : Hilt_TimeTableFragment() {

    /**
     * Both view models are scoped to the activity, so their LiveData keeps its last value and
     * sends it again as soon as this fragment observes.
     */
    private val viewModel: TimeTableViewModel by activityViewModels()
    private val mainViewModel: MainViewModel by activityViewModels()

    /**
     * Set only in onAttach when the host is a MainActivity; if the host is anything else, the
     * first access in initToolbar throws.
     */
    private lateinit var mActivity: MainActivity

    /**
     * Holds the last list built by toUiItems and is replaced on each non-empty success.
     */
    var uiItem: List<IItem<*>>? = arrayListOf()
    private lateinit var fastItemAdapter: StickyHeaderAdapter
    /**
     * Null when zero or several students are selected; it is passed to load as it is.
     */
    var selectedStudentId: String? = null
    /**
     * Starts as the moment the fragment is created and is changed only by the picker or the today
     * button.
     */
    var currentSelectedDate = Date()

    @Inject
    lateinit var appPreferences: AppPreferences

    @Inject
    lateinit var gson: Gson

    companion object {
        fun newInstance() = TimeTableFragment()
    }

    /**
     * Observing with viewLifecycleOwner stops callbacks once the view is destroyed, which the
     * requireView calls in the handlers depend on.
     */
    private fun initObserver() {
        viewModel.timetableLiveData.observe(viewLifecycleOwner, {
            observeTimetable(it)
        })

        mainViewModel.selectedStudentListLiveData.observe(viewLifecycleOwner,{
            observeSelectedStudentList(it)
        })
    }


    private fun initRV() {
        val linearLayoutManager = StickyHeadersLinearLayoutManager<StickyHeaderAdapter>(requireContext())
        fastItemAdapter = StickyHeaderAdapter()
        requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvTimetable).apply {
            layoutManager = linearLayoutManager
            adapter = fastItemAdapter
        }

        fastItemAdapter.addEventHook(object : ClickEventHook<IItem<*>>() {
            override fun onBind(viewHolder: RecyclerView.ViewHolder): View? {
                return if (viewHolder is TimetableChildDetailSection.ViewHolder) {
                    viewHolder.itemView

                } else {
                    viewHolder.itemView

                }
            }

            override fun onClick(
                v: View,
                position: Int,
                fastAdapter: FastAdapter<IItem<*>>,
                item: IItem<*>,
            ) {
            }
        })

        // Reloads the same date and student; the spinner is turned off again by observeTimetable
        // on SUCCESS or ERROR.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayoutTimetable)
            .setOnRefreshListener {
                viewModel.load(false,currentSelectedDate, selectedStudentId)
            }
    }

    private fun initToolbar() {
        // Hides the student profile image in the shared activity toolbar while this screen is
        // shown; onDetach makes it visible again.
        mActivity.findViewById<Toolbar>(R.id.toolbar).findViewById<ShapeableImageView>(R.id.imageViewSelectedStudentProfileImage).visibility = View.GONE

        val button = mActivity.findViewById<Toolbar>(R.id.toolbar).findViewById<AppCompatButton>(R.id.btnTimetableToday)
        button.visibility = View.VISIBLE
        button.setOnClickListener {

            // Resets the label and the stored date to now before reloading, so later refreshes
            // also use today.
            requireView().findViewById<TextView>(R.id.tvTimetableDate).text  = DateFormatUtils.formatDate(Date(), requireContext())
            currentSelectedDate = Date()
            viewModel.load(false, currentSelectedDate, selectedStudentId)
        }
    }

    override fun onDetach() {
        super.onDetach()
        // If mActivity was never set or a toolbar view cannot be found, the exception is only
        // logged, so detaching does not crash.
        try {
            mActivity.findViewById<Toolbar>(R.id.toolbar)
                .findViewById<ShapeableImageView>(R.id.imageViewSelectedStudentProfileImage)
                .visibility = View.VISIBLE
            mActivity.findViewById<Toolbar>(R.id.toolbar)
                .findViewById<AppCompatButton>(R.id.btnTimetableToday).visibility =
                View.GONE
        } catch (e: Exception) {
            Timber.d("e ${e.localizedMessage}")
        }
    }
    private fun initUI() {

        // This first load runs before any observer is registered; its result arrives once
        // initObserver attaches and receives the latest value.
        requireView().findViewById<TextView>(R.id.tvTimetableDate).text = DateFormatUtils.formatDate(currentSelectedDate, requireContext())
        viewModel.load(false,currentSelectedDate, selectedStudentId)
        requireView().findViewById<MaterialTextView>(R.id.tvTimetableDate).setOnClickListener {
            val builder = MaterialDatePicker.Builder.datePicker()
            builder.setTitleText(R.string.selected_date)
            // The picker always opens on today, whatever date is currently shown.
            builder.setSelection(MaterialDatePicker.todayInUtcMilliseconds())
            val picker = builder.build()
            picker.show(mActivity.supportFragmentManager, "tag")
            picker.addOnPositiveButtonClickListener {
                try {
                    // The picker returns midnight UTC of the chosen day, so it is converted to
                    // local midnight before use.
                    val localDate = utcSelectionToLocalDate(it)
                    // Uses a fixed dd MMM yyyy pattern in the default locale here, while the other
                    // label updates go through DateFormatUtils.
                    requireView().findViewById<TextView>(R.id.tvTimetableDate).text = SimpleDateFormat("dd MMM yyyy").format(localDate)
                    currentSelectedDate = localDate
                    viewModel.load(false,currentSelectedDate, selectedStudentId)
                } catch (e: Exception){
                    Timber.d("timetable exception $e")
                }
            }
        }
        requireView().findViewById<NestedScrollView>(R.id.nestedScrollViewTimetable)
            .isNestedScrollingEnabled = true
        // The listener only logs the scroll direction and whether the top or bottom was reached.
        requireView().findViewById<NestedScrollView>(R.id.nestedScrollViewTimetable)
            .setOnScrollChangeListener { v: NestedScrollView, _: Int, scrollY: Int, _: Int, oldScrollY: Int ->
                // on scroll change we are checking when users scroll as bottom.
                if (scrollY > oldScrollY) {
                    Timber.d( "timetable Scroll DOWN")
                }
                if (scrollY < oldScrollY) {
                    Timber.d( "timetable Scroll UP")
                }
                if (scrollY == 0) {
                    Timber.d( "timetable TOP SCROLL")
                }
                // The bottom is reached when scrollY equals the content height minus the viewport
                // height, for example 2000 - 800 = 1200.
                if (scrollY == requireView().findViewById<NestedScrollView>(R.id.nestedScrollViewTimetable).getChildAt(0).measuredHeight - v.measuredHeight) {
                    Timber.d("timetable BOTTOM SCROLL")
                }
            }
    }


    /**
     * Reads year, month and day in UTC and rebuilds them as local midnight. In a zone five hours
     * west of UTC, the picker's UTC midnight falls on the previous local evening, so using
     * Date(utcMillis) directly would show the day before.
     */
    private fun utcSelectionToLocalDate(utcMillis: Long): Date {
        val utc = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply { timeInMillis = utcMillis }
        return Calendar.getInstance().apply {
            // Clearing first zeroes the hour, minute, second and millisecond fields, so the result
            // is exactly local midnight.
            clear()
            set(utc.get(Calendar.YEAR), utc.get(Calendar.MONTH), utc.get(Calendar.DAY_OF_MONTH))
        }.time
    }

    /**
     * A list of exactly one student selects that student's id; a null list, an empty list or
     * several students give null. Every emission reloads, including the one sent when the observer
     * is registered.
     */
    private fun observeSelectedStudentList(it: List<FamilyMemberQuery.Student2>?){
        selectedStudentId = if (it?.size == 1){
            it.firstOrNull()?.id
        } else {
            null
        }

        viewModel.load(false,currentSelectedDate, selectedStudentId)

    }


    /**
     * LOADING shows the refresh spinner; SUCCESS and ERROR both hide it.
     */
    private fun observeTimetable(it: Resource<TimetableQuery.Data>) {
        when (it.status) {
            ResourceStatus.LOADING -> {
                requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayoutTimetable).isRefreshing = true
            }
            ResourceStatus.SUCCESS -> {
                requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayoutTimetable).isRefreshing = false

                // Null data, a null timetable list and an empty list all show the empty message
                // with its refresh button hidden, and hide the list.
                if(it.data?.timetables.isNullOrEmpty()){
                    requireView().findViewById<View>(R.id.emptyTimetable).visibility = View.VISIBLE
                    requireView().findViewById<View>(R.id.emptyTimetable)
                        .findViewById<TextView>(R.id.textViewMessage).text = context?.getString(R.string.no_timetable_for_selected_date)
                    requireView().findViewById<View>(R.id.emptyTimetable).findViewById<Button>(R.id.btnRefresh).visibility =
                        View.GONE
                    requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvTimetable).visibility = View.GONE

                } else {
                    requireView().findViewById<View>(R.id.emptyTimetable).visibility = View.GONE
                    requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvTimetable).visibility = View.VISIBLE

                    // Builds rows from the timetables, the students stored in preferences and the
                    // selected id; fastItemAdapter was already created by initRV because
                    // initObserver runs last.
                    uiItem =
                        toUiItems(requireContext(), it.data?.timetables,
                            appPreferences.familyMember?.students,selectedStudentId, gson)
                    // Clearing before set ensures the adapter holds only the new rows before the
                    // full redraw.
                    fastItemAdapter.clear()
                    fastItemAdapter.set(uiItem!!)
                    fastItemAdapter.notifyDataSetChanged()
                }


            }
            ResourceStatus.ERROR -> {
                requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayoutTimetable).isRefreshing = false
                // A null message shows an empty toast.
                val message: String = it.message ?: ""
                activity?.let {
                    Toast.makeText(
                        it,
                        message,
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }

            }
        }
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Any host other than a MainActivity leaves mActivity uninitialized.
        if (context is MainActivity) {
            mActivity = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {

        return inflater.inflate(R.layout.fragment_time_table, container, false)
    }

    /**
     * The order matters: initRV must create fastItemAdapter before initObserver registers, because
     * a stored SUCCESS value can be delivered right away and fills that adapter.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initToolbar()
        initUI()
        initRV()
        initObserver()
    }

}
