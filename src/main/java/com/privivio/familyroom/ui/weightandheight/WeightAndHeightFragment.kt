/*
 * Shows weight and height records for the selected students as a list. The student set comes
 * either from a student_id argument, which fixes one student, or from the activity-wide
 * MainViewModel selection. A selection change calls viewModel.load(), and the resulting
 * weightHeightLiveData is expanded into list rows for the adapter. initArguments runs in onCreate,
 * before the observers in onViewCreated, so the argument's student is already in place when the
 * first selection arrives.
 */
package com.privivio.familyroom.ui.weightandheight

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.privivio.familyroom.beta.R
import com.privivio.familyroom.ui.main.MainViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.android.synthetic.main.fragment_weight_and_height.*
import timber.log.Timber
import unnamed.FamilyMemberQuery
import unnamed.SpacingItemDecoration
import unnamed.dpToPx

@AndroidEntryPoint
class WeightAndHeightFragment : Hilt_WeightAndHeightFragment() {

    private val mainViewModel by activityViewModels<MainViewModel>()
    private val viewModel by viewModels<WeightAndHeightViewModel>()

    private var isViewProfile = false
    /**
     * Built lazily on first use in onViewCreated, once the activity is attached; it shares the
     * view model's percentileList.
     */
    private val adapter by lazy {
        WeightAndHeightAdapter(
            requireActivity(),
            viewModel.percentileList,
        )
    }

    /**
     * With no arguments, or no student_id, nothing changes and the fragment follows the main
     * selection.
     */
    private fun initArguments() {
        arguments?.let { bundle ->
            bundle.getString(ARGUMENT_KEY_STUDENT_ID)?.let { studentId ->
                viewModel.selectedStudentList = listOf(
                    FamilyMemberQuery.Student2(
                        "",
                        studentId,
                        "",
                        "",
                        false,
                        null,
                        null,
                        null,
                        null
                    )
                )
                // Once set, later selections from MainViewModel no longer replace the list, but
                // they still trigger a reload.
                isViewProfile = true
            }
        }
    }

    private fun initSelectedStudentList(studentList: List<FamilyMemberQuery.Student2>) {
        Timber.d("initSelectedStudentList() called with: studentList = [$studentList]")

        if (!isViewProfile) {
            viewModel.selectedStudentList = studentList
        }
        viewModel.load()
    }

    private fun initWeightAndHeightRecords(weightAndHeightModel: List<WeightAndHeightModel>?) {
        Timber.d("initWeightAndHeightRecords() called with: weightAndHeightModel = [$weightAndHeightModel]")
        // Any result, even null, ends the pull-to-refresh spinner and hides the progress bar.
        swipeRefreshLayout.isRefreshing = false
        progressBar.visibility = View.GONE

        val finalList = ArrayList<WeightAndHeightModel>()

        // Each model adds a detail row, plus four more when it has readings; for example, one
        // model with empty readings and one with readings give 1 + 5 = 6 rows.
        weightAndHeightModel?.forEach { data ->
            finalList.add(data.copy())
            // Charts and history only when the readings are not known to be empty
            if (data.weightAndHeightReadings?.isEmpty() != true) {
                finalList.add(data.copy(weightAndHeightItem = WeightAndHeightItem.HEALTH_HISTORY))
                finalList.add(data.copy(weightAndHeightItem = WeightAndHeightItem.GRAPH_HEIGHT))
                finalList.add(data.copy(weightAndHeightItem = WeightAndHeightItem.GRAPH_WEIGHT))
                finalList.add(data.copy(weightAndHeightItem = WeightAndHeightItem.GRAPH_BMI))
            }
        }

        adapter.items = finalList
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Timber.d("onCreate() called with: savedInstanceState = [$savedInstanceState]")
        super.onCreate(savedInstanceState)
        // Runs before any view exists, so isViewProfile is settled before the selection observer
        // can fire.
        initArguments()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_weight_and_height, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView.let {
            it.layoutManager = LinearLayoutManager(it.context)
            it.adapter = adapter
            // Converts 8 dp to pixels for the spacing between rows.
            it.addItemDecoration(SpacingItemDecoration(8.dpToPx()))
        }

        swipeRefreshLayout.let {
            // Reloads with the current selectedStudentList, not a fresh one from MainViewModel.
            it.setOnRefreshListener {
                viewModel.load()
            }
        }

        // Bound to viewLifecycleOwner, so observers detach when the view is destroyed and receive
        // the latest value again when it is recreated.
        mainViewModel.selectedStudentListLiveData.observe(viewLifecycleOwner, ::initSelectedStudentList)
        viewModel.weightHeightLiveData.observe(viewLifecycleOwner, ::initWeightAndHeightRecords)

    }

    companion object {
        val TAG: String = WeightAndHeightFragment::class.java.simpleName

        const val ARGUMENT_KEY_STUDENT_ID = "student_id"

        /**
         * Passes no arguments, so an instance made here always follows the main selection.
         */
        fun newInstance(): WeightAndHeightFragment {
            return WeightAndHeightFragment()
        }
    }
}
