package com.privivio.familyroom.ui.newinbox.search

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.Toast
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.privivio.familyroom.beta.R
import com.privivio.familyroom.data.preferences.AppPreferences
import com.privivio.familyroom.ui.main.MainActivity
import com.privivio.familyroom.ui.main.MainViewModel
import com.privivio.familyroom.ui.portfolio.stories.details.settings.NewInboxSearchMonthRangeFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber
import unnamed.DateFormatUtils
import unnamed.FamilyMemberQuery
import unnamed.Resource
import unnamed.ResourceStatus
import unnamed.addItems
import unnamed.addOnLoadMoreListener

@AndroidEntryPoint
class NewInboxSearchFragment : Hilt_NewInboxSearchFragment() {

    @Inject
    lateinit var appPreferences: AppPreferences

    private lateinit var mActivity: MainActivity

    private val viewModel: NewInboxSearchViewModel by viewModels()
    private val mainViewModel: MainViewModel by activityViewModels()

    private val adapter: NewInboxSearchAdapter by lazy {
        NewInboxSearchAdapter(requireContext(), appPreferences.familyMember).apply {
            setOnClick(ConversationClickListener(this, this@NewInboxSearchFragment))
        }
    }

    private var currentTab: Int = 0

    var searchQuery: String? = ""
    var dateFilterFromMonth: String? = ""
    var dateFilterToMonth: String? = ""
    var updatedFromDateRange: Pair<Int, Int>? = null
    var updatedToDateRange: Pair<Int, Int>? = null
    var isMonthRangeModified = false
    var isUnreadVisible = false


    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is MainActivity) {
            mActivity = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mainViewModel.familyMemberLiveData.observe(this) {
            observeFamilyMember(it)
        }

        mainViewModel.selectedStudentListLiveData.observe(this) {
            observeSelectedStudentList(it)
        }

        viewModel.conversationSearchLiveData.observe(this) {
            observeConversationSearchResponse(it)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.fragment_new_inbox_search, container, false
        )
    }

    override fun onDetach() {
        super.onDetach()

        try {
            requireView().findViewById<Toolbar>(R.id.toolbar).navigationIcon = null
        } catch (e: Exception) {
            Timber.d("e ${e.localizedMessage}")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Timber.d("onViewCreated() called with: view = [$view], savedInstanceState = [$savedInstanceState]")
        super.onViewCreated(view, savedInstanceState)
        initArguments()
        initSearch()
        initConversationSearchResultRV()

        requireView().findViewById<Button>(R.id.btnMonthRange).setOnClickListener {
            val dialog = NewInboxSearchMonthRangeFragment()
            dialog.show(childFragmentManager, null)
        }

        requireView().findViewById<Button>(R.id.btnIsUnread).setOnClickListener {
            isUnreadVisible = !isUnreadVisible
            if (isUnreadVisible) {
                requireView().findViewById<Button>(R.id.btnIsUnread).background =
                    context?.getDrawable(R.drawable.background_rounded_corner_4x_light_blue)
                requireView().findViewById<Button>(R.id.btnIsUnread).setTextColor(
                    ColorStateList.valueOf(
                        Color.parseColor(
                            "#00B8EC"
                        )
                    )
                )
            } else {
                requireView().findViewById<Button>(R.id.btnIsUnread).background =
                    context?.getDrawable(R.drawable.background_rounded_corner_4x_grey_border_white)
                requireView().findViewById<Button>(R.id.btnIsUnread).setTextColor(
                    ColorStateList.valueOf(
                        Color.parseColor(
                            "#9E9E9E"
                        )
                    )
                )
            }
            callSearch(
                dateFilterFromMonth, dateFilterToMonth, isUnreadVisible, searchQuery
            )
        }

        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayoutNewInboxSearch).setOnRefreshListener {
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayoutNewInboxSearch).isRefreshing =
                false
            viewModel.isLoadMore = false
            callSearch(
                dateFilterFromMonth, dateFilterToMonth, isUnreadVisible, searchQuery
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                1 -> {
                    mainViewModel.loadInboxUnreadCountLiveData()
                    viewModel.isLoadMore = false
                    callSearch(
                        dateFilterFromMonth, dateFilterToMonth, isUnreadVisible, searchQuery
                    )
                }
            }
        }
    }

    private fun initArguments() {
        currentTab = arguments?.getInt("inbox_current_tab") ?: 0
    }

    private fun callSearch(fromMonth: String?, toMonth: String?, isUnread: Boolean, query: String? = null) {
        try {
            val fromSearchFilter = reFormatMonth(fromMonth)
            val toSearchFilter = reFormatMonth(toMonth)

            viewModel.search(query ?: "", isUnread, fromSearchFilter, toSearchFilter)
        } catch (e: Exception) {
            Timber.d("call search exception ${e.localizedMessage}")
        }
    }

    private fun initSearch() {
        requireView().findViewById<RecyclerView>(R.id.rvConversionSearchResult).visibility =
            View.VISIBLE
        requireView().findViewById<RecyclerView>(R.id.rvBroadcastSearchResult).visibility =
            View.GONE
        requireView().findViewById<RecyclerView>(R.id.rvSurveySearchResult).visibility =
            View.GONE

        requireView().findViewById<TextInputEditText>(R.id.textInputSearch).addTextChangedListener(
            object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    searchQuery =
                        requireView().findViewById<TextInputEditText>(R.id.textInputSearch).text.toString()
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }
            }
        )

        requireView().findViewById<TextInputEditText>(R.id.textInputSearch).setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP) {
                val inputManager =
                    requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputManager.hideSoftInputFromWindow(
                    requireView().findViewById<TextInputEditText>(R.id.textInputSearch).windowToken,
                    0
                );
                callSearch(
                    dateFilterFromMonth, dateFilterToMonth, isUnreadVisible, searchQuery
                )
                true
            } else {
                false
            }
        }

        requireView().findViewById<TextInputLayout>(R.id.editTextSearch).setEndIconOnClickListener {
            requireView().findViewById<TextInputEditText>(R.id.textInputSearch).text?.clear()
            callSearch(
                dateFilterFromMonth,
                dateFilterToMonth,
                isUnreadVisible,
                requireView().findViewById<TextInputEditText>(R.id.textInputSearch).text.toString()
            )
            adapter.notifyDataSetChanged()
        }
    }

    private fun initConversationSearchResultRV() {
        requireView().findViewById<RecyclerView>(R.id.rvConversionSearchResult).run {
            layoutManager = LinearLayoutManager(context)
            adapter = this@NewInboxSearchFragment.adapter
            addItemDecoration(
                DividerItemDecoration(
                    context,
                    LinearLayoutManager(context).orientation
                ).apply {
                    drawable?.let {
                        val divider = DrawableCompat.wrap(it)
                        divider.setTint(ContextCompat.getColor(context, R.color.white_two))
                        setDrawable(divider)
                    }
                }
            )
            // Loads the next page once the list is scrolled within 5 items of its end
            addOnLoadMoreListener(
                5,
                this@NewInboxSearchFragment.adapter::isLoading,
                viewModel::hasAllItem
            ) {
                viewModel.isLoadMore = true
                this@NewInboxSearchFragment.adapter.setLoading(true)
                callSearch(
                    dateFilterFromMonth, dateFilterToMonth, isUnreadVisible, searchQuery
                )
            }
        }
    }

    private fun observeConversationSearchResponse(y: Resource<List<NewInboxSearchModel>>) {
        when (y.status) {
            ResourceStatus.ERROR -> {
                requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayoutNewInboxSearch).isRefreshing =
                    false
                val message = y.message.toString()
                activity?.let {
                    Toast.makeText(it, message, Toast.LENGTH_SHORT).apply { show() }
                }
            }
            ResourceStatus.LOADING -> {
                requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayoutNewInboxSearch).isRefreshing =
                    true
            }
            ResourceStatus.SUCCESS -> {
                requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayoutNewInboxSearch).isRefreshing =
                    false
                if (viewModel.isLoadMore) {
                    adapter.setLoading(false)
                    y.data?.run {
                        adapter.addItems(this)
                    }
                } else {
                    if (!y.data.isNullOrEmpty()) {
                        adapter.setItems(y.data ?: emptyList())
                        requireView().findViewById<RecyclerView>(R.id.rvConversionSearchResult).visibility =
                            View.VISIBLE
                        requireView().findViewById<View>(R.id.emptySearchResult).visibility =
                            View.GONE
                    } else {
                        requireView().findViewById<RecyclerView>(R.id.rvConversionSearchResult).visibility =
                            View.GONE
                        requireView().findViewById<View>(R.id.emptySearchResult).apply {
                            visibility = View.VISIBLE
                            findViewById<Button>(R.id.btnRefresh).visibility = View.GONE
                        }
                    }
                }
                adapter.notifyDataSetChanged()
            }
        }
    }

    private fun observeFamilyMember(y: Resource<FamilyMemberQuery.FamilyMember>?) {
        Timber.d("observeFamilyMember() called with: familyMemberResource = \$familyMemberResource")

        when (y?.status) {
            ResourceStatus.ERROR -> {
                val message = y?.message ?: "Unknown Error"
                activity?.let {
                    Toast.makeText(it, message, Toast.LENGTH_SHORT).apply { show() }
                }
            }
            ResourceStatus.SUCCESS -> {
                y?.data?.students?.mapNotNull { student ->
                    student.schools
                }?.flatMap { it }?.filter { school ->
                    school.isWithdrawn != true
                }?.filter { school ->
                    school.params?.startConversation == true
                }?.let {
                    it.distinct()
                }
            }
            else -> Unit
        }
    }

    private fun observeSelectedStudentList(studentList: List<FamilyMemberQuery.Student2>?) {
        Timber.d("observeSelectedStudentList() called with: studentList = $studentList")

        studentList?.run {
            flatMap {
                it.schools ?: emptyList()
            }
                .filter { school ->
                    school.isWithdrawn != true
                }
                .also {
                    it.takeIf { it.isNotEmpty() && it.any { school -> school.params?.startConversation == true } }
                        ?.run {

                        }
                }
        }
    }

    internal fun updateLastOpenInboxBadge(
        model: NewInboxSearchModel,
        position: Int,
    ) {
        model.resetBadge = true
        adapter.notifyItemChanged(position)
    }

    fun refreshWithFilters(fromRange: Pair<Int?, Int?>?, toRange: Pair<Int?, Int?>?) {
        requireView().findViewById<Button>(R.id.btnMonthRange).apply {
            if (isMonthRangeModified && fromRange != null || toRange != null) {
                val fromStartMonth = fromRange?.first?.let { DateFormatUtils.getMonthName(it) }
                val toStartMonth = toRange?.first?.let { DateFormatUtils.getMonthName(it) }
                val fromStartYear = fromRange?.second
                val toStartYear = toRange?.second

                val fromFilterStart =
                    context.getString(
                        R.string.filterConversationSelectedDate,
                        fromStartMonth,
                        fromStartYear.toString()
                    )
                val toFilterStart =
                    context.getString(
                        R.string.filterConversationSelectedDate,
                        toStartMonth,
                        toStartYear.toString()
                    )

                background = AppCompatResources.getDrawable(
                    context,
                    R.drawable.background_rounded_corner_4x_light_blue
                )
                setTextColor(ColorStateList.valueOf(Color.parseColor("#00B8EC")))
                text = context.getString(
                    R.string.filterConversationMonthRange,
                    fromFilterStart,
                    toFilterStart
                )
                setCompoundDrawablesWithIntrinsicBounds(
                    null, null, context.getDrawable(
                        R.drawable.ic_keyboard_arrow_down_primary_color
                    ), null
                )
                val updatedToFilter = context.getString(
                    R.string.filterConversationMonthRangeFormat,
                    toRange?.second.toString(),
                    ((toRange?.first)?.plus(1)).toString()
                )
                dateFilterToMonth = updatedToFilter

                val updatedFromFilter = context.getString(
                    R.string.filterConversationMonthRangeFormat,
                    fromRange?.second.toString(),
                    ((fromRange?.first)?.plus(1)).toString()
                )
                dateFilterFromMonth = updatedFromFilter
            } else {
                background = context?.getDrawable(
                    R.drawable.background_rounded_corner_4x_grey_border_white
                )
                setTextColor(ColorStateList.valueOf(Color.parseColor("#9E9E9E")))
                text = context.getString(R.string.search_filter_month_range_title)
                setCompoundDrawablesWithIntrinsicBounds(
                    null, null, context.getDrawable(R.drawable.ic_arrow_dropdown), null
                )
            }
        }

        callSearch(
            dateFilterFromMonth, dateFilterToMonth, isUnreadVisible, searchQuery
        )
    }

    private fun reFormatMonth(month: String?): String {
        var sf = ""
        if (!month.isNullOrEmpty()) {
            val sb = StringBuilder(month).apply {
                if (month.length - month.indexOf("-") == 2) insert(month.indexOf("-") + 1, '0')
            }
            sf = sb.toString()
        }
        return sf
    }

    companion object {

        fun newInstance(): NewInboxSearchFragment = NewInboxSearchFragment()
    }
}
