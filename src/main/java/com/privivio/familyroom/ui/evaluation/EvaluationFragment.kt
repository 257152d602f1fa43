/*
 * Shows evaluation reports for the students picked in the activity-wide MainViewModel, with a
 * spinner to choose a report and a list of its contents. A new student selection calls loadMenu.
 * The menu result fills the spinner, picks an entry and calls loadEvaluation. The evaluation
 * result is turned into adapter rows. Accounts that are not premium unlock only the newest report
 * of each student, and the other reports show a blur view with an upgrade button. Sort menu items
 * stay disabled until the first successful menu result sets isDataReady.
 */
package com.privivio.familyroom.ui.evaluation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.gson.GsonBuilder
import com.privivio.familyroom.beta.R
import com.privivio.familyroom.ui.main.MainViewModel
import com.privivio.familyroom.ui.upgrade.UpgradeActivity
import dagger.hilt.android.AndroidEntryPoint
import org.angmarch.views.NiceSpinner
import timber.log.Timber
import unnamed.EvaluationMenuQuery
import unnamed.EvaluationQuery
import unnamed.FamilyMemberQuery
import unnamed.Resource
import unnamed.ResourceStatus
import unnamed.isPremium

@AndroidEntryPoint
class EvaluationFragment : Hilt_EvaluationFragment() {
    companion object {
        val TAG: String = EvaluationFragment::class.java.simpleName

        fun newInstance(): EvaluationFragment {
            return EvaluationFragment()
        }
    }

    // Adapter
    private val adapter by lazy { EvaluationAdapter(requireContext()) }

    // Menu items
    private var menuAsc: MenuItem? = null
    private var menuDesc: MenuItem? = null

    // View Models
    private val viewModel: EvaluationViewModel by viewModels()
    private val mainViewModel: MainViewModel by activityViewModels()

    // Member variables
    private val evaluationMenuId: String? by lazy { arguments?.getString("target_id") }
    /**
     * Set by observeFamilyMember and read by the premium check and the upgrade button, so both use
     * whatever member arrived last.
     */
    private var familyMember: FamilyMemberQuery.FamilyMember? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        Timber.d("onCreate() called with: savedInstanceState = [$savedInstanceState]")

        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)

        // Observe live data
        mainViewModel.familyMemberLiveData.observe(this, ::observeFamilyMember)
        mainViewModel.selectedStudentListLiveData.observe(this, ::observeSelectedStudentList)
        viewModel.evaluationMenuLiveData.observe(this, ::observeEvaluationMenu)
        viewModel.evaluationLiveData.observe(this, ::observeEvaluation)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_evaluation, container, false)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.evaluation_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * The spinner listener looks up viewModel.evaluationIdTitleList by position, so the list
     * reattached here has to match that list's order. The method returns false even after it
     * handles a sort item.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val spinner = requireView().findViewById<NiceSpinner>(R.id.spinner)
        val dataset = when (item.itemId) {
            R.id.action_asc -> viewModel.sortAsc()
            R.id.action_desc -> viewModel.sortDesc()
            else -> return false
        }

        spinner.attachDataSource(dataset)

        return false
    }

    /**
     * Keeps the items so updateMenuItems can toggle them later. A result that arrives before the
     * menu exists is picked up here from isDataReady.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        menuAsc = menu.findItem(R.id.action_asc)
        menuAsc?.isEnabled = viewModel.isDataReady
        menuDesc = menu.findItem(R.id.action_desc)
        menuDesc?.isEnabled = viewModel.isDataReady

        super.onPrepareOptionsMenu(menu)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recyclerView)
        val linearLayoutManager = LinearLayoutManager(recyclerView.context).also {
            recyclerView.layoutManager = it
        }
        recyclerView.adapter = adapter
        // The divider takes its orientation from the layout manager, so lines run between rows.
        recyclerView.addItemDecoration(DividerItemDecoration(recyclerView.context, linearLayoutManager.orientation))

        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setOnRefreshListener {
            // Reloading the menu also reselects and reloads an evaluation through
            // observeEvaluationMenu.
            viewModel.loadMenu()
        }

        requireView().findViewById<NiceSpinner>(R.id.spinner).setOnSpinnerItemSelectedListener { _, _, position, _ ->
            val evaluationIdTitle = viewModel.evaluationIdTitleList[position]

            // loading view
            requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE

            // onEach returns the same objects it was given, so this membership test matches
            // entries taken from evaluationIdTitleList. An entry outside the unlocked set never
            // starts a load and only shows the blur view.
            if (viewModel.lastEvalutionsEachKid.contains(evaluationIdTitle)) {
                requireView().findViewById<View>(R.id.relativeLayoutEmptyView).visibility = View.GONE
                showFreeAccountBlurView(false)
                viewModel.loadEvaluation(evaluationIdTitle)
            } else {
                showFreeAccountBlurView(true)
            }
        }
    }

    private fun observeFamilyMember(familyMember: Resource<FamilyMemberQuery.FamilyMember>) {
        Timber.d("observeFamilyMember: ${familyMember.data}")

        this.familyMember = familyMember.data
    }

    private fun observeSelectedStudentList(studentList: List<FamilyMemberQuery.Student2>) {
        Timber.d("observeSelectedStudentList() called with: studentList = $studentList")

        // The selection is handed to the view model before the reload is requested.
        viewModel.selectedStudentList = studentList

        // loading view
        requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE

        viewModel.loadMenu()
    }

    private fun observeEvaluationMenu(evaluationMenuList: Resource<List<EvaluationMenuQuery.EvaluationMenu>>?) {
        Timber.d("observeEvaluationMenu() called with: evaluationMenuList = \$evaluationMenuList")

        // A null resource or any status other than SUCCESS or ERROR changes nothing.
        when (evaluationMenuList?.status) {
            ResourceStatus.SUCCESS -> {
                val list = evaluationMenuList.data?.toMutableList() ?: mutableListOf()

                if (list.isEmpty()) {
                    requireView().findViewById<View>(R.id.relativeLayoutEmptyView).visibility = View.VISIBLE

                    // loading view
                    requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = false
                    requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE

                    // hide blurview
                    requireView().findViewById<View>(R.id.blurView).visibility = View.GONE

                    // Clears rows left over from the previous selection.
                    adapter.setItems(arrayListOf())
                } else {
                    // With results, the progress bar stays visible until observeEvaluation hides
                    // it.
                    requireView().findViewById<View>(R.id.relativeLayoutEmptyView).visibility = View.GONE
                    // hide blurview
                    requireView().findViewById<View>(R.id.blurView).visibility = View.GONE
                    // show recyclerview
                    requireView().findViewById<View>(R.id.recyclerView).visibility = View.VISIBLE
                }

                val academicYear = getString(R.string.academic_year)
                // Sorting is stable, so reports from the same year keep their server order.
                // Example: A-2022, B-2023, A-2023 becomes B-2023, A-2023, A-2022.
                val evaluationIdTitleList = list.sortedByDescending { it.year }.map { EvaluationIdTitle(it, academicYear) }.toMutableList()
                // Without full access only the latest evaluation of each student is unlocked
                if (familyMember?.isPremium() != true) {
                    // distinctBy keeps the first entry per student, and that is the newest after
                    // the sort. In the example this gives B-2023 and A-2023, while A-2022 stays
                    // locked.
                    viewModel.lastEvalutionsEachKid = evaluationIdTitleList.distinctBy { it.studentId }.onEach { it.isLocked = false }
                } else {
                    // Premium accounts unlock every report.
                    viewModel.lastEvalutionsEachKid = evaluationIdTitleList.onEach { it.isLocked = false }
                }

                requireView().findViewById<NiceSpinner>(R.id.spinner).apply {
                    visibility = if (evaluationIdTitleList.isEmpty()) View.GONE else View.VISIBLE
                    viewModel.isDataReady = true
                    // Menu items that are not created yet are null here, and onPrepareOptionsMenu
                    // applies the flag later.
                    updateMenuItems(viewModel.isDataReady)
                    viewModel.evaluationIdTitleList = evaluationIdTitleList
                    attachDataSource(evaluationIdTitleList)

                    // The same descending sort as evaluationIdTitleList keeps this index aligned
                    // with the spinner entries. With no match, the spinner keeps its current
                    // selection.
                    val index = list.sortedByDescending { it.year }.indexOfFirst { it.id == evaluationMenuId?.toIntOrNull() }
                    if (index > -1) {
                        setSelectedIndex(index)
                    }

                    // This loads the selected entry directly without the lock check that the
                    // spinner listener applies. getOrNull skips the load when the list is empty.
                    evaluationIdTitleList.getOrNull(selectedIndex)?.also {
                        // loading view
                        requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE

                        viewModel.loadEvaluation(it)
                    }
                }
            }
            ResourceStatus.ERROR -> {
                requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = false
                requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
                // Falls back to a fixed text when the resource has no message.
                val evaluationErrorString = evaluationMenuList.message ?: "Unknown Error"
                activity?.let { Toast.makeText(it, evaluationErrorString, Toast.LENGTH_SHORT).apply { show() } }
            }
            else -> Unit
        }
    }

    private fun observeEvaluation(evaluation: Resource<out EvaluationQuery.Evaluation>?) {
        Timber.d("observeEvaluation() called with: evaluation = \$evaluation")

        // Runs before the status check, so both indicators are cleared on every emission, whatever
        // its status.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = false
        requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE

        when (evaluation?.status) {
            ResourceStatus.SUCCESS -> {
                val evaluationData = evaluation.data

                val items = arrayListOf<EvaluationModel>()
                // Each learning area becomes a header row followed by one row per objective. Two
                // areas with three and zero objectives give five rows.
                evaluationData?.learningAreas?.forEach { learningAreas ->
                    items.add(
                        LearningArea(
                            title = learningAreas.name ?: "",
                            remarks = learningAreas.remarks ?: "",
                            scoreNames = evaluationData.scoreNames,
                            isOptionCheckList = evaluationData.type == "option_checklist"
                        )
                    )
                    // Each objective row carries the report's score names and checklist flag, so
                    // every row is rendered the same way.
                    learningAreas.learningObjectives?.forEach { learningObjectives ->
                        items.add(
                            LearningObjective(
                                isOptionCheckList = evaluationData.type == "option_checklist",
                                scoreNames = evaluationData.scoreNames,
                                learningObjective = learningObjectives
                            )
                        )
                    }
                }

                // add summaryReport
                if (
                    evaluationData?.learningAreas?.isEmpty() != true &&
                    evaluationData?.summaryReports?.isNotEmpty() == true
                ) {
                    // The check passes when learningAreas is null, so a report with only summaries
                    // still gets a summary row. A report whose area list is empty gets none.
                    val summaryReport = SummaryReport(summaryReport = evaluationData.summaryReports ?: emptyList())
                    items.add(summaryReport)
                }

                // The empty view shows only when no row was built.
                requireView().findViewById<View>(R.id.relativeLayoutEmptyView).visibility =
                    if (items.size >= 1) View.GONE else View.VISIBLE
                adapter.setItems(items)
            }
            ResourceStatus.ERROR -> {
                val evaluationErrorString = evaluation.message ?: "Unknown Error"
                activity?.let { Toast.makeText(it, evaluationErrorString, Toast.LENGTH_SHORT).apply { show() } }
            }
            else -> Unit
        }
    }

    /**
     * When validate is true the report is locked: the blur view is shown and the list and progress
     * bar are hidden. When false the list is shown and the progress bar stays up until
     * observeEvaluation answers the load that follows.
     */
    private fun showFreeAccountBlurView(validate: Boolean) {
        if (validate) {
            val f = familyMember
            if (f != null) {
                // The listener is only attached once a family member is known. Otherwise the
                // button keeps any listener set earlier.
                requireView().findViewById<Button>(R.id.buttonUpgrade).setOnClickListener {
                    // Reads the field at click time, so the latest member is serialized and not
                    // the one captured in f.
                    val familyMemberJson = GsonBuilder().create().toJson(familyMember)
                    startActivity(UpgradeActivity.getIntent(requireContext(), familyMemberJson))
                }
            }

            requireView().findViewById<View>(R.id.relativeLayoutEmptyView).visibility = View.GONE
        }

        requireView().findViewById<View>(R.id.blurView).visibility = if (validate) View.VISIBLE else View.GONE
        requireView().findViewById<View>(R.id.recyclerView).visibility = if (validate) View.GONE else View.VISIBLE
        requireView().findViewById<View>(R.id.progressBar).visibility = if (validate) View.GONE else View.VISIBLE
    }

    /**
     * Called when menu data arrives. Items not yet created are null and are skipped.
     */
    private fun updateMenuItems(isDataReady: Boolean) {
        menuAsc?.isEnabled = isDataReady
        menuDesc?.isEnabled = isDataReady
    }
}
