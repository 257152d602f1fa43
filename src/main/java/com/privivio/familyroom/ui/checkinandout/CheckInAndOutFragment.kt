/*
 * Shows check-in records in a RecyclerView, optionally headed by special banner entries, and lets
 * the user pick a month and year, jump to today, show all, pull to refresh or page further. Each
 * load starts in CheckInOutViewModel, and the checkIns observer uses two flags to decide what to
 * do with the result: the SwipeRefreshLayout refreshing flag makes it replace the list, and
 * adapter.isLoading makes it append. Banner data comes from the preferences or from
 * getUsersBanner() and is kept in userLoadBanner, which initSections reads only when a refreshed
 * list is built. The activity-scoped MainViewModel supplies the family member, the selected
 * students and refresh requests.
 */
package com.privivio.familyroom.ui.checkinandout

import android.app.ActivityOptions
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenCreated
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.gson.Gson
import com.privivio.familyroom.beta.R
import com.privivio.familyroom.data.preferences.AppPreferences
import com.privivio.familyroom.ui.common.ImageViewActivity
import com.privivio.familyroom.ui.main.MainViewModel
import com.privivio.familyroom.ui.news.SpecialBannerData
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber
import unnamed.CollectionUtils
import unnamed.DatePickerBuilder
import unnamed.FamilyMemberQuery.FamilyMember
import unnamed.FamilyMemberQuery.Student2
import unnamed.Resource
import unnamed.ResourceStatus
import unnamed.ShowDialogRunnable
import unnamed.SpacingItemDecoration
import unnamed.SpecialEventsBannerQuery.SpecialEventsBanner
import unnamed.dateFormat
import unnamed.dp
import unnamed.format
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

@AndroidEntryPoint
class CheckInAndOutFragment : Hilt_CheckInAndOutFragment(), CheckInOutAdapter.OnItemClickListener,
    DatePickerBuilder.OnDateSelectedListener {
    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var appPreferences: AppPreferences
    /**
     * Lazy so that requireActivity() and the injected appPreferences are first read when initUi
     * attaches the adapter, after the fragment is attached.
     */
    private val adapter: CheckInOutAdapter by lazy {
        CheckInOutAdapter(requireActivity(), appPreferences.familyMember, this)
    }

    /**
     * Shared with the host activity, so family member, student selection and refresh signals are
     * the same values other screens see; viewModel below belongs to this fragment alone.
     */
    private val mainViewModel: MainViewModel by activityViewModels()
    private val viewModel: CheckInOutViewModel by viewModels()
    /**
     * Banner shown at the top of the list; it is only read in initSections, so a banner that
     * arrives later appears on the next refresh.
     */
    private var userLoadBanner: SpecialEventsBanner? = null

    private fun initUi() {
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = adapter
        recyclerView.addItemDecoration(SpacingItemDecoration(8.dp))
        // loadMore is the trailing callback handed to CollectionUtils.loadMoreSetup, together with
        // the two closure objects built from adapter and viewModel.
        CollectionUtils.loadMoreSetup(recyclerView, 0, CheckInAndOutFragmentInitUiClosure1x1(adapter), CheckInAndOutFragmentInitUiClosure1x2(viewModel)) { loadMore() }

        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setOnRefreshListener {
            load()
        }
        requireView().findViewById<TextView>(R.id.textViewSelectedMonthYear).setOnClickListener {
            showDatePicker()
        }
        requireView().findViewById<Button>(R.id.buttonToday).setOnClickListener {
            val today = Calendar.getInstance()
            // Calendar.MONTH is 0-based here, and updateMonthYear expects it that way.
            updateMonthYear(today[Calendar.MONTH], today[Calendar.YEAR])
        }
        requireView().findViewById<Button>(R.id.buttonAll).setOnClickListener {
            showAllData()
        }
    }

    /**
     * Turning on the refreshing indicator before the request is what makes the checkIns observer
     * replace the list instead of appending to it.
     */
    private fun load() {
        Timber.d("Banner load() called")
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = true
        viewModel.load(forceRefresh = true)
        // A fresh banner is fetched only for global users without a saved banner; otherwise the
        // saved one, possibly null, becomes the banner for the next list.
        if (appPreferences.specialBanner == null && appPreferences.isGlobal) {
            viewModel.getUsersBanner()
        } else {
            userLoadBanner = appPreferences.specialBanner
        }
    }

    /**
     * Also sets the refreshing flag, because the checkIn observer ignores any result that arrives
     * when the flag is off.
     */
    private fun loadById(studentList: List<String>) {
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing =
            true
        viewModel.loadById(studentList)
    }

    private fun loadMore() {
        Timber.d("loadMore() called")
        val swipeRefreshLayout = view?.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
        // No paging while a refresh is running
        if (swipeRefreshLayout?.isRefreshing == true) {
            return
        }
        // Marks this request as a page load, so the checkIns observer appends its result instead
        // of rebuilding the list.
        adapter.isLoading = true
        if (appPreferences.specialBanner == null && appPreferences.isGlobal) {
            viewModel.getUsersBanner()
        } else {
            userLoadBanner = appPreferences.specialBanner
        }
        // Called without forceRefresh, unlike load().
        viewModel.load()
    }

    private fun initObservers() {
        mainViewModel.familyMemberLiveData.observe(viewLifecycleOwner, this::observeFamilyMember)
        mainViewModel.selectedStudentListLiveData.observe(viewLifecycleOwner, this::observeSelectedStudentList)
        mainViewModel.needToRefreshLiveData.observe(viewLifecycleOwner, this::observeNeedToRefresh)

        // userBannerLiveData may be null, in which case no banner result is ever observed.
        // LiveData hands over the latest value on observe, so a result from the request started in
        // onCreate still reaches here.
        viewModel.userBannerLiveData?.observe(viewLifecycleOwner) {
            if (it.status == ResourceStatus.SUCCESS) {
                // Keep the banner only if one of its entries is currently valid
                it.data?.banners?.forEach { banner ->
                    val data = gson.fromJson(banner, SpecialBannerData::class.java)
                    // Only a return value of 1 counts as showable. If any entry qualifies, the
                    // whole response is kept, not just that entry.
                    if (viewModel.isBannerAndPopUpValidForShow(data.valid.from, data.valid.until) == 1) {
                        userLoadBanner = it.data
                    }
                }
            } else if (it.status == ResourceStatus.ERROR) {
                it.message?.let { message ->
                    activity?.let { activity ->
                        Toast.makeText(activity, message, Toast.LENGTH_SHORT).apply { show() }
                    }
                }
            }
        }
        viewModel.checkIns.observe(viewLifecycleOwner) {
            if (it.status == ResourceStatus.SUCCESS) {
                Timber.d("SUCCESS")
                // A null payload is treated as an empty list, which initSections turns into a
                // single empty placeholder.
                val list = it.data?.toMutableList() ?: mutableListOf()
                val swipeRefreshLayout = requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
                // The refreshing branch is checked first. If neither flag is set, a successful
                // result is dropped.
                if (swipeRefreshLayout.isRefreshing) {
                    swipeRefreshLayout.isRefreshing = false
                    // New notifications are requested only after a full refresh, never after a
                    // page append.
                    mainViewModel.loadNewNotifications()
                    adapter.items = initSections(list)
                } else if (adapter.isLoading) {
                    adapter.isLoading = false
                    CollectionUtils.appendItems(adapter, list)
                }
            } else if (it.status == ResourceStatus.ERROR) {
                Timber.d("ERROR")
                val swipeRefreshLayout = requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
                if (swipeRefreshLayout.isRefreshing) {
                    swipeRefreshLayout.isRefreshing = false
                }
                val message = it.message ?: "Unknown Error Occurred"
                activity?.let { activity ->
                    Toast.makeText(activity, message, Toast.LENGTH_SHORT).apply { show() }
                }
            }
        }
        viewModel.checkIn.observe(viewLifecycleOwner) {
            if (it.status == ResourceStatus.SUCCESS) {
                Timber.d("SUCCESS")
                val list = it.data?.toMutableList() ?: mutableListOf()
                val swipeRefreshLayout = requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
                if (swipeRefreshLayout.isRefreshing) {
                    swipeRefreshLayout.isRefreshing = false
                    adapter.items = initSections(list)
                    // The header label follows the date of the first returned record, so a by-id
                    // load shows the month of that record.
                    list.firstOrNull()?.checkIn?.date?.let { date ->
                        context?.let { context ->
                            requireView().findViewById<TextView>(R.id.textViewSelectedMonthYear).text =
                                dateFormat.parse(date)!!.format(context)
                        }
                    }
                }
            } else if (it.status == ResourceStatus.ERROR) {
                Timber.d("ERROR")
                val swipeRefreshLayout = requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
                if (swipeRefreshLayout.isRefreshing) {
                    swipeRefreshLayout.isRefreshing = false
                }
                val message = it.message ?: "Unknown Error Occurred"
                activity?.let { activity ->
                    Toast.makeText(activity, message, Toast.LENGTH_SHORT).apply { show() }
                }
            }
        }
    }

    /**
     * Builds the adapter list in a fixed order: qualifying banner entries first, then the
     * check-ins or one empty marker.
     */
    private fun initSections(sections: List<CheckInWrapper>): List<CheckInModel> {
        val items: MutableList<CheckInModel> = ArrayList()

        // Is true only when the family member and its student list are both present and no student
        // is sick. An empty student list passes, because any() on it is false; a null family
        // member fails, because null is not equal to false.
        if (appPreferences.familyMember?.students?.any { it?.isSick == true } == false) {
            if (userLoadBanner != null) {
                userLoadBanner?.let {
                    it.items?.forEach { banner ->
                        val data = gson.fromJson(banner, SpecialBannerData::class.java)
                        // Applies the same validity test as the banner observer, this time to each
                        // entry on its own, so expired entries are left out even when the banner
                        // is kept.
                        if (viewModel.isBannerAndPopUpValidForShow(data.valid.from, data.valid.until) == 1) {
                            items.add(sectionBanner(data))
                        }
                    }
                }
            }
        }
        if (sections.isEmpty()) {
            items.add(CheckInWrapper(empty = true))
        } else {
            sections.forEach {
                // Copies only checkIn and empty into new wrappers; other fields of the incoming
                // objects are not carried over.
                items.add(CheckInWrapper(checkIn = it.checkIn, empty = it.empty))
            }
        }
        return items
    }

    /**
     * The Boolean value is ignored. Any emission triggers a full load, posted so that it runs
     * after the current message on the view's queue.
     */
    private fun observeNeedToRefresh(value: Boolean) {
        Timber.d("observeNeedToRefresh() called")
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).post {
            load()
        }
    }

    private fun observeFamilyMember(value: Resource<FamilyMember?>) {
        adapter.familyMember = value.data
    }

    /**
     * Stores the selection before loading, so the view model already has it when the request
     * starts.
     */
    private fun observeSelectedStudentList(studentList: List<Student2>) {
        Timber.d("observeSelectedStudentList() called with: studentList = [$studentList]")
        viewModel.selectedStudentList = studentList
        val targetId = getTargetId()
        if (targetId == null) {
            load()
        } else {
            // With a target_id argument, each delivery of the student list loads only that record.
            // newInstance() sets no arguments, so fragments made by it always take the full load
            // path.
            loadById(listOf(targetId))
        }
    }

    private fun getTargetId(): String? {
        return arguments?.getString("target_id")
    }

    /**
     * Clearing both filters to null and then reloading lists records of every month; the label
     * reads the "all" string instead of a date.
     */
    private fun showAllData() {
        viewModel.month = null
        viewModel.year = null
        requireView().findViewById<TextView>(R.id.textViewSelectedMonthYear).text = getString(R.string.all)
        load()
    }

    private fun showDatePicker() {
        val activity = activity ?: return
        // ContextCompat.getColor returns a plain Int, so both checks below always pass.
        val headerColor: Int? = ContextCompat.getColor(requireContext(), R.color.colorPrimary)
        val headerLabelColor: Int? = ContextCompat.getColor(requireContext(), R.color.colorPrimary)
        val selectedDate = Calendar.getInstance().time

        val builder = DatePickerBuilder(activity, true, null)
        builder.titleText = null
        builder.subtitleText = null
        builder.positiveButtonText = null
        builder.negativeButtonText = null
        builder.listener = this
        builder.cancelable = true
        // The picker offers months and years only, starting from today, with no bounds on which
        // dates can be chosen.
        builder.yearRange = 5
        builder.selectedDate = selectedDate
        builder.minDate = null
        builder.maxDate = null
        builder.dayPickerEnabled = false
        builder.monthPickerEnabled = true
        builder.yearPickerEnabled = true
        builder.pastDatesDisabled = false
        builder.futureDatesDisabled = false
        builder.weekendsDisabled = false
        builder.highlightedDates = null
        builder.disabledDates = null
        builder.multiSelect = false
        builder.fontConfig.typeface = null
        builder.dialog.dismissed = false
        if (headerColor != null) {
            builder.headerColor = headerColor
        }
        if (headerLabelColor != null) {
            builder.headerLabelColor = headerLabelColor
        }
        val dialog = builder.dialog
        // The dialog is not shown at once; ShowDialogRunnable is posted on the dialog's handler
        // with a 100 ms delay.
        dialog.handler.postDelayed(ShowDialogRunnable(dialog), 100L)
    }

    /**
     * month is 0-based, as Calendar uses it; the view model receives it 1-based.
     */
    fun updateMonthYear(month: Int, year: Int) {
        val c = Calendar.getInstance()
        val dayOfMonth = c[Calendar.DAY_OF_MONTH]
        // Setting the day to 1 first stops the month change from rolling over. For example, on the
        // 31st with month 1 (February) in a non-leap year, the day is then clamped to minOf(31,
        // 28) = 28, so the date stays in February.
        c[Calendar.DAY_OF_MONTH] = 1
        c[Calendar.MONTH] = month
        c[Calendar.YEAR] = year
        c[Calendar.DAY_OF_MONTH] = minOf(dayOfMonth, c.getActualMaximum(Calendar.DAY_OF_MONTH))

        requireView().findViewById<TextView>(R.id.textViewSelectedMonthYear).text = c.time.format(requireContext())
        viewModel.year = year
        // Converts to 1-based for the view model: January arrives as 0 and is stored as 1.
        viewModel.month = month + 1
        load()
    }

    override fun onDateSelected(date: Date) {
        // whenCreated holds back the closure until the lifecycle is at least CREATED, and the
        // closure receives the picked date and this fragment.
        lifecycleScope.launch(CheckInAndOutFragmentOnDateSelectedInlinedCoroutineExceptionHandlerClosure(CoroutineExceptionHandler.Key)) {
            whenCreated(CheckInAndOutFragmentOnDateSelectedClosure2x1(date, this@CheckInAndOutFragment))
        }
    }

    override fun onCheckInOutClick(url: String, paymentUrl: String?, view: View) {
        // The current family member is passed to the image screen as a JSON string, alongside the
        // image and payment URLs.
        val intent = ImageViewActivity.getIntent(requireContext(), url, paymentUrl, gson.toJson(adapter.familyMember, FamilyMember::class.java))
        // The tapped view is the shared element, matched by the transition name string.
        val options = ActivityOptions.makeSceneTransitionAnimation(requireActivity(), view, getString(R.string.transition))
        startActivity(intent, options.toBundle())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        Timber.d("BanneronCreateView() called with: inflater = [$inflater], container = [$container], savedInstanceState = [$savedInstanceState]")
        return inflater.inflate(R.layout.fragment_check_in_and_out, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Timber.d("Banner onViewCreated() called with: view = [$view], savedInstanceState = [$savedInstanceState]")
        super.onViewCreated(view, savedInstanceState)

        // Observers are registered before the UI is set up. Any load they trigger still finds the
        // adapter, because it is created lazily on first use.
        initObservers()
        initUi()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Timber.d("Banner onCreate() called with: savedInstanceState = [$savedInstanceState]")
        super.onCreate(savedInstanceState)
        // Global users start a banner request in onCreate, even when a saved banner exists; the
        // result is picked up once the observers are registered in onViewCreated.
        if (appPreferences.isGlobal) {
            viewModel.getUsersBanner()
        }
    }

    companion object {
        val TAG: String = CheckInAndOutFragment::class.java.simpleName

        fun newInstance(): CheckInAndOutFragment {
            // Sets no arguments, so getTargetId() returns null for fragments made this way.
            return CheckInAndOutFragment()
        }
    }
}
