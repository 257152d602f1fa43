/*
 * Shows the evaluation goals for the students selected elsewhere in the activity. A change in the
 * activity-scoped student selection triggers a menu load on GoalsViewModel. The menu result fills
 * a spinner, newest year first, and preselects the entry whose id matches the "target_id"
 * argument. It then loads that entry's goals. Goals arrive as a Resource and are flattened into
 * area, objective and summary rows for GoalsAdapter. The ascending and descending sort actions are
 * enabled only once a goals load has succeeded, tracked by isDataReady on the view model.
 */
package com.privivio.familyroom.ui.goals

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.privivio.familyroom.beta.R
import com.privivio.familyroom.ui.main.MainViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.android.synthetic.main.fragment_goals.*
import timber.log.Timber
import unnamed.EvaluationMenuQuery
import unnamed.EvaluationQuery
import unnamed.FamilyMemberQuery
import unnamed.Resource
import unnamed.ResourceStatus.ERROR
import unnamed.ResourceStatus.SUCCESS

@AndroidEntryPoint
class GoalsFragment : Hilt_GoalsFragment() {
    /**
     * Scoped to the activity, so a student selection made in another screen reaches this fragment
     * and reloads its data.
     */
    private val mainViewModel: MainViewModel by activityViewModels()

    private val viewModel: GoalsViewModel by viewModels()

    /**
     * Stays null when no arguments are set. It is compared as an Int against menu ids, so a
     * non-numeric value never matches.
     */
    private val evaluationMenuId: String? by lazy { arguments?.getString("target_id") }

    /**
     * Lazy so that requireContext() is first called after the fragment is attached, not during
     * construction.
     */
    private val adapter by lazy {
        GoalsAdapter(requireContext())
    }

    /**
     * Held so updateMenuItems can change enablement after the menu exists. Both stay null until
     * onPrepareOptionsMenu runs.
     */
    private var menuAsc: MenuItem? = null
    private var menuDesc: MenuItem? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        Timber.d("onCreate() called with: savedInstanceState = [$savedInstanceState]")
        super.onCreate(savedInstanceState)

        setHasOptionsMenu(true)

        with(mainViewModel) {
            selectedStudentListLiveData.observe(this@GoalsFragment,
                    ::observeSelectedStudentList)
        }

        with(viewModel) {
            evaluationMenuLiveData.observe(this@GoalsFragment,
                    ::observeEvaluationMenu)

            goalsLiveData.observe(this@GoalsFragment,
                    ::observeGoals)
        }
    }

    override
    fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_goals, container, false)
    }

    override
    fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@GoalsFragment.adapter
        }

        // Pull-to-refresh reloads only the menu. The goal reload follows through
        // observeEvaluationMenu, which picks the spinner's current entry.
        swipeRefreshLayout.setOnRefreshListener {
            viewModel.loadMenu()
        }

        spinner.setOnSpinnerItemSelectedListener { _, _, position, _ ->
            val goalsIdTitle = viewModel.goalsIdTitleList[position]
            viewModel.loadGoal(goalsIdTitle)
        }
    }

    override
    fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.evaluation_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override
    /**
     * Both sort actions show the reordered list from the view model and return false, so the event
     * is not reported as consumed.
     */
    fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        R.id.action_asc -> {
            spinner.attachDataSource(viewModel.sortAsc())

            false
        }

        R.id.action_desc -> {
            spinner.attachDataSource(viewModel.sortDesc())

            false
        }

        else -> false
    }

    override
    fun onPrepareOptionsMenu(menu: Menu) {
        // The enabled state follows isDataReady, which observeGoals sets to true after a
        // successful load.
        menuAsc = menu.findItem(R.id.action_asc)?.apply {
            isEnabled = viewModel.isDataReady
        }

        menuDesc = menu.findItem(R.id.action_desc)?.apply {
            isEnabled = viewModel.isDataReady
        }

        super.onPrepareOptionsMenu(menu)
    }

    /**
     * The selection is stored on the view model before loadMenu is called, and the progress bar
     * stays up until observeGoals hides it.
     */
    private fun observeSelectedStudentList(studentList: List<FamilyMemberQuery.Student2>) {
        Timber.d("observeSelectedStudentList() called with: studentList = $studentList")

        viewModel.selectedStudentList = studentList

        progressBar.visibility = View.VISIBLE

        viewModel.loadMenu()
    }

    private fun observeEvaluationMenu(
            evaluationMenuList: Resource<List<EvaluationMenuQuery.EvaluationMenu>?>?
    ) {
        Timber.d("observeEvaluationMenu() called with: evaluationMenuList = \$evaluationMenuList")
        when (evaluationMenuList?.status) {
            SUCCESS -> {
                // A null data list is treated the same as an empty one.
                val evaluationMenuList = evaluationMenuList.data?.toMutableList() ?: mutableListOf()

                // With no entries, no goal load follows, because getOrNull below returns null and
                // the method returns early. The loading indicators and rows are therefore cleared
                // here.
                if (evaluationMenuList.isEmpty()) {
                    relativeLayoutEmptyView.visibility = View.VISIBLE
                    swipeRefreshLayout.isRefreshing = false
                    progressBar.visibility = View.GONE

                    adapter.setItems(mutableListOf())
                } else {
                    relativeLayoutEmptyView.visibility = View.GONE
                }

                // populate spinner
                val academicYear = getString(R.string.academic_year)
                // Example: years 2019, 2021, 2020 give spinner entries in the order 2021, 2020,
                // 2019.
                val goalsIdTitleList = evaluationMenuList
                        .sortedByDescending { it.year }
                        .map {
                            GoalsIdTitle(it, academicYear)
                        }
                        .toList()
                viewModel.goalsIdTitleList = goalsIdTitleList

                spinner.apply {
                    visibility = if (goalsIdTitleList.isNotEmpty()) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }

                    attachDataSource(goalsIdTitleList)
                }

                // preselect the spinner item matching the target id argument
                var evaluationMenuListIndex = -1
                // This uses the same descending sort, so indexes line up with goalsIdTitleList.
                // sortedByDescending is stable, so items with equal years keep the same relative
                // order in both lists. For example, a target id matching the 2020 entry above
                // gives index 1.
                for ((index, item) in evaluationMenuList.sortedByDescending { it.year }.withIndex()) {
                    if (item.id == evaluationMenuId?.toIntOrNull()) {
                        evaluationMenuListIndex = index
                        break
                    }
                }

                if (evaluationMenuListIndex > -1) {
                    spinner.selectedIndex = evaluationMenuListIndex
                }

                // Without a match, the spinner keeps its current selectedIndex. getOrNull covers
                // an index beyond a shorter, reloaded list.
                val goalsIdTitle = goalsIdTitleList.getOrNull(spinner.selectedIndex)
                        ?: return

                progressBar.visibility = View.VISIBLE
                viewModel.loadGoal(goalsIdTitle)
            }

            ERROR -> {
                val message = evaluationMenuList.message ?: "Unknown Error"
                activity?.let {
                    Toast.makeText(it, message, Toast.LENGTH_SHORT).apply {
                        show()
                    }
                }
            }
            else -> {}
        }
    }

    private fun observeGoals(evaluation: Resource<EvaluationQuery.Evaluation?>?) {
        Timber.d("observeGoals() called with: evaluation = \$evaluation")

        // Both loading indicators stop on any result, including errors, so a failed load does not
        // leave the spinner running.
        swipeRefreshLayout.isRefreshing = false
        progressBar.visibility = View.GONE

        when (evaluation?.status) {
            SUCCESS -> {
                val goalsData = evaluation.data

                val newDataList = mutableListOf<GoalModel>()
                // Each area row is followed by its objective rows. For example, area A with two
                // objectives and area B with none give [A, a1, a2, B]. Missing names and remarks
                // become empty strings.
                goalsData?.learningAreas?.forEach {
                    newDataList.add(LearningArea(name = it.name.orEmpty()))
                    newDataList.addAll(it.learningObjectives?.map {
                        LearningObjective(name = it.name.orEmpty(), remark = it.remarks.orEmpty())
                    }.orEmpty())
                }

                // A single summary row is appended last, and only when the report list is
                // non-empty.
                if (goalsData?.summaryReports.isNullOrEmpty().not()) {
                    newDataList.add(SummaryReport(goalsData?.summaryReports.orEmpty()))
                }

                // The flag is kept on the ViewModel so it outlives the view, and
                // onPrepareOptionsMenu reads it when the menu is rebuilt.
                viewModel.isDataReady = true
                updateMenuItems(viewModel.isDataReady)

                adapter.setItems(newDataList)
            }

            ERROR -> {
                val message = evaluation.message ?: "Unknown Error"
                activity?.let {
                    Toast.makeText(it, message, Toast.LENGTH_SHORT).apply {
                        show()
                    }
                }
            }
            else -> {}
        }
    }

    private fun updateMenuItems(isDataReady: Boolean) {
        // Does nothing until the menu has been prepared. onPrepareOptionsMenu then applies the
        // current flag itself.
        menuAsc?.isEnabled = isDataReady
        menuDesc?.isEnabled = isDataReady
    }

    companion object {
        val TAG: String = GoalsFragment::class.java.simpleName

        /**
         * No arguments are attached, so evaluationMenuId is null and the spinner keeps its default
         * selection.
         */
        fun newInstance(): GoalsFragment {
            return GoalsFragment()
        }
    }
}
