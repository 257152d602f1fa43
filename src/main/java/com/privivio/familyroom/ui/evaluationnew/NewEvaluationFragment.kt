/*
 * Shows each child's learning evaluations as one list, where every child gets a header row, one
 * row per checklist and a closing divider. In onCreate the fragment passes the host activity's
 * child ids to the view model and starts a load. The view model's items LiveData then drives the
 * refresh spinner and rebuilds the whole adapter list. The filter screen sends its choice back
 * through the "filter" fragment result, which updates the view model and reloads. An export tap on
 * a header checks the stored user's email, asks for confirmation and then starts printEvaluation,
 * whose LiveData shows progress and opens the PDF export screen.
 */
package com.privivio.familyroom.ui.evaluationnew

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.privivio.familyroom.beta.R
import com.privivio.familyroom.data.preferences.AppPreferences
import com.privivio.familyroom.ui.evaluationnew.filter.FilterResult
import com.privivio.familyroom.ui.evaluationnew.filter.NewEvaluationFilterFragmentArgs
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.GenericItem
import com.mikepenz.fastadapter.listeners.ClickEventHook
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber
import unnamed.DateFormatUtils
import unnamed.DateFormatter
import unnamed.EvaluationPeriodType
import unnamed.Schedule
import unnamed.ResourceStatus

@AndroidEntryPoint
class NewEvaluationFragment : Hilt_NewEvaluationFragment() {
    @Inject
    lateinit var appPreferences: AppPreferences

    /**
     * Resolved lazily from the fragment's arguments the first time it is read, so nothing is
     * parsed until then.
     */
    val args: NewEvaluationFilterFragmentArgs by navArgs()

    private val viewModel: NewEvaluationViewModel by viewModels()

    /**
     * The adapter is built on first access by NewEvaluationFragmentChildAdapterClosure2, and
     * fastAdapter below wraps that same instance. Calling childAdapter.set therefore updates what
     * the RecyclerView shows.
     */
    private val childAdapter by lazy(NewEvaluationFragmentChildAdapterClosure2)
    private val fastAdapter = FastAdapter.with(childAdapter)

    /**
     * Binds clicks only to the export button of header rows and returns null for other holders, so
     * no other part of a header reacts.
     */
    private val childItemEventHook = object : ClickEventHook<ChildItem>() {
        override fun onBind(viewHolder: RecyclerView.ViewHolder): View? {
            return if (viewHolder is ChildItem.ViewHolder) {
                viewHolder.imageButtonExport
            } else {
                null
            }
        }

        override fun onClick(
            v: View,
            position: Int,
            fastAdapter: FastAdapter<ChildItem>,
            item: ChildItem
        ) {
            val email = appPreferences.getFamilyMember()?.username

            // Only a stored username that passes the email check opens the confirmation dialog. A
            // missing or malformed one goes straight to the invalid-email screen.
            if (email != null && DateFormatter.isValidEmail(email)) {
                printEvaluationDialog(
                    name = item.name,
                    email = appPreferences.getFamilyMember()?.username ?: "",
                    childId = item.childId,
                    classId = item.classId
                )
            } else {
                navigateToInvalidEmail()
            }
        }
    }

    /**
     * The click target is the row's constraintLayoutChecklist, so a tap anywhere on that layout
     * opens the detail for the row's id. That id is the newest learning evaluation's id, or -1
     * when the row has none.
     */
    private val checkListItemEventHook = object : ClickEventHook<ChecklistItem>() {
        override fun onBind(viewHolder: RecyclerView.ViewHolder): View? {
            return if (viewHolder is ChecklistItem.ViewHolder) {
                viewHolder.itemView.findViewById<ConstraintLayout>(R.id.constraintLayoutChecklist)
            } else {
                null
            }
        }

        override fun onClick(
            v: View,
            position: Int,
            fastAdapter: FastAdapter<ChecklistItem>,
            item: ChecklistItem
        ) {
            navigateToEvaluationDetail(id = item.id)
        }
    }

    /**
     * Read once per fragment instance, so a family member saved to preferences later is not seen
     * when the list is rebuilt.
     */
    private val familyMember by lazy { appPreferences.getFamilyMember() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        initArguments()
        // The listeners are registered before the first load. A filter bundle without
        // "filterResult" falls back to a default FilterResult, and the toolbar then shows only its
        // year.
        setFragmentResultListener("filter") { _, bundle ->
            val filterResult = bundle.getParcelable<FilterResult>("filterResult") ?: FilterResult()
            viewModel.filterResult = filterResult
            updateActivityTitle(filterResult.year.toString())
            viewModel.load()
        }
        // Any "date_changed" result just reloads and ignores its bundle.
        setFragmentResultListener("date_changed") { _, _ ->
            viewModel.load()
        }
        viewModel.load()
    }

    override fun onCreateOptionsMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.new_evaluation_filter_menu, menu)
        super.onCreateOptionsMenu(menu, menuInflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_new_evaluation, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_filter -> {
                NewEvaluationFragmentDirections
                    .actionNavigateToNewEvaluationFilter(viewModel.filterResult)
                    .apply {
                        findNavController().navigate(actionId, arguments)
                    }
            }
        }
        // Returns false for every item, including the filter action after it has navigated.
        return false
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The observer is tied to the view lifecycle, so it stops when the view is destroyed and
        // starts again on the next view. Each SUCCESS replaces the whole list instead of merging
        // into it.
        viewModel.itemsLiveData().observe(viewLifecycleOwner) { response ->
            when (response.status) {
                ResourceStatus.LOADING -> {
                    requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing =
                        true
                }
                ResourceStatus.SUCCESS -> {
                    requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing =
                        false

                    val items = arrayListOf<GenericItem>()

                    response.data?.childEvaluations?.forEach { evaluation ->

                        val child = familyMember?.students?.firstOrNull {
                            it.id == evaluation.userId
                        }

                        items += ChildItem(
                            childId = child?.id.orEmpty(),
                            name = child?.name.orEmpty(),
                            profileUrl = child?.profileImageUrl,
                            classId = evaluation.classId?.toInt() ?: 0,
                            className = evaluation.className
                        )

                        // If learningEvaluations is null, return@forEach skips this child's
                        // divider, but the header has already been added. For example, child A
                        // with two checklists and child B with null give: header A, two rows,
                        // divider, header B.
                        items += evaluation.learningEvaluations?.map {

                            // Items are ranked by the parsed time of their label, and a null or
                            // unparsed label counts as 0. maxByOrNull keeps the first of equal
                            // maxima, so labels that all fail to parse pick the first item.
                            val latestLearningEvaluation = it.learningEvaluationItems?.maxByOrNull { temp ->
                                temp.label?.let { label -> DateFormatUtils.parse(label) }?.time ?: 0L
                            }

                            val latestId = latestLearningEvaluation?.id ?: -1

                            // REGULAR uses a schedule phrase built from the formatted evaluatedAt
                            // date. FIXED uses the first item's label. Any other period type, or a
                            // missing checklistAssign, gives no date and the literal `$UNKNOWN`
                            // name.
                            val (evaluatedAt, description) =
                                it.checklistAssign?.let { checklistAssign ->
                                    when (checklistAssign.evaluationPeriodType) {
                                        EvaluationPeriodType.REGULAR -> {
                                            it.evaluatedAt to evaluationSchedule(
                                                schedule = checklistAssign.regularPeriod?.schedule,
                                                year = it.evaluatedAt?.let { date -> DateFormatUtils.format(date) }
                                            )
                                        }

                                        EvaluationPeriodType.FIXED -> {
                                            it.evaluatedAt to it.learningEvaluationItems?.firstOrNull()?.label
                                        }

                                        else -> null to EvaluationPeriodType.`$UNKNOWN`.name
                                    }
                                } ?: (null to EvaluationPeriodType.`$UNKNOWN`.name)
                            ChecklistItem(
                                id = latestId,
                                checklistName = it.checklist?.name,
                                periodName = description,
                                date = evaluatedAt,
                                badgeCount = it.unread
                            )
                        } ?: return@forEach

                        items += ChildDivider()
                    }

                    // The list is empty only when there are no child evaluations, because each
                    // child adds at least a header. In that case a single EmptyView is shown.
                    if (items.isEmpty()) {
                        items += EmptyView()
                    }
                    childAdapter.set(items)
                }
                ResourceStatus.ERROR -> {
                    requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing =
                        false

                    // On error the old rows are dropped and only the empty view is shown.
                    val items = arrayListOf<GenericItem>().apply {
                        add(EmptyView())
                    }
                    childAdapter.set(items)
                }
            }
        }

        viewModel.printEvaluationLiveData().observe(viewLifecycleOwner) {
            when (it.status) {
                ResourceStatus.LOADING -> {
                    requireView().findViewById<View>(R.id.progressIndicator).visibility = View.VISIBLE
                }
                ResourceStatus.SUCCESS -> {
                    // The export screen opens before the indicator is hidden. The error case below
                    // shows a dialog with just a title and no message.
                    navigateToExportPdf()
                    requireView().findViewById<View>(R.id.progressIndicator).visibility = View.GONE
                }
                ResourceStatus.ERROR -> {
                    MaterialAlertDialogBuilder(requireActivity())
                        .setTitle(R.string.error)
                        .setPositiveButton(R.string.ok, NewEvaluationFragmentOnActivityCreatedClosure2x1)
                        .show()
                    requireView().findViewById<View>(R.id.progressIndicator).visibility = View.GONE
                }
            }
        }
    }

    /**
     * The year argument is whatever string the caller formatted, and it may be null. A null or
     * unlisted schedule yields the raw `$UNKNOWN` name instead of a localized string.
     */
    private fun evaluationSchedule(schedule: Schedule?, year: String?): String =
        when (schedule) {
            Schedule.DAILY -> {
                getString(R.string.daily_evaluation, year)
            }
            Schedule.WEEKLY -> {
                getString(R.string.weekly_evaluation, year)
            }
            Schedule.MONTHLY -> {
                getString(R.string.monthly_evaluation, year)
            }
            else -> Schedule.`$UNKNOWN`.name
        }

    private fun initArguments() {
        // launchWhenCreated runs the block only once the lifecycle is at least CREATED. A missing,
        // non-numeric, zero or negative target_id, or any exception while reading it, leaves the
        // list screen in place.
        lifecycleScope.launchWhenCreated {
            // target_id is optional; a positive id opens the evaluation detail directly
            val targetId = try {
                arguments?.getString("target_id")?.toIntOrNull() ?: -1
            } catch (e: Throwable) {
                -1
            }

            Timber.d("targetId = $targetId")

            if (targetId > 0) {
                navigateToEvaluationDetail(id = targetId)
            }
        }

        // Stays null unless the host activity is a NewEvaluationActivity. It is set here, before
        // onCreate's first load call.
        val childIds = (activity as? NewEvaluationActivity)?.childIds
        viewModel.childIds = childIds
    }

    private fun initUi() {
        // Here the activity title is the formatted evaluation_year string. A later filter result
        // instead sets the toolbar title to the bare year through updateActivityTitle.
        activity?.setTitle(getString(R.string.evaluation_year, viewModel.filterResult.year))
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = fastAdapter
        // The hooks are added to the fastAdapter field, which outlives the view, so this runs
        // again each time the view is recreated.
        fastAdapter.addEventHooks(
            listOf(
                childItemEventHook,
                checkListItemEventHook
            )
        )

        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
            .setOnRefreshListener {
                viewModel.load()
            }
    }

    private fun navigateToEvaluationDetail(id: Int) {
        NewEvaluationFragmentDirections.actionNavigateToNewEvaluationDetail(id)
            .apply {
                findNavController().navigate(actionId, arguments)
            }
    }

    private fun navigateToExportPdf() {
        findNavController().navigate(R.id.actionNavigateToExportPdf)
    }

    private fun navigateToInvalidEmail() {
        findNavController().navigate(R.id.actionNavigateToInvalidEmail)
    }

    /**
     * Nothing is requested until OK is pressed. The result then comes back through
     * printEvaluationLiveData, which shows the progress indicator.
     */
    private fun printEvaluationDialog(name: String, email: String, childId: String, classId: Int) {
        MaterialAlertDialogBuilder(requireActivity())
            .setTitle(R.string.export_portfolio)
            .setMessage(getString(R.string.we_will_email, name, email))
            .setPositiveButton(R.string.ok) { _, _ ->
                viewModel.printEvaluation(childId = childId, classId = classId)
            }
            .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    /**
     * Has no effect when the host is not a NewEvaluationActivity, and requireActivity throws if
     * the fragment is detached.
     */
    private fun updateActivityTitle(title: String) {
        (requireActivity() as? NewEvaluationActivity)?.setToolbarTitle(title)
    }
}
