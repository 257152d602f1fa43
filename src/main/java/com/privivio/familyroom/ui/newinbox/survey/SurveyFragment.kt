package com.privivio.familyroom.ui.newinbox.survey

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.privivio.familyroom.beta.R
import com.privivio.familyroom.data.preferences.AppPreferences
import com.privivio.familyroom.data.preferences.PreferenceSubscription
import com.privivio.familyroom.ui.inbox.SurveyHolders
import com.privivio.familyroom.ui.inbox.surveys.SurveyDetailActivity
import com.privivio.familyroom.ui.main.MainViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber
import unnamed.FamilyMemberQuery
import unnamed.Resource
import unnamed.ResourceStatus
import unnamed.addItems
import unnamed.addOnLoadMoreListener

/**
 * The survey list of the new inbox (J4): author, title, description, date and status of each survey;
 * a tap opens it in [SurveyDetailActivity], and the list reloads when a survey was submitted.
 */
@AndroidEntryPoint
class SurveyFragment : Hilt_SurveyFragment() {

    @Inject
    lateinit var appPreferences: AppPreferences

    @Inject
    lateinit var preferenceSubscription: PreferenceSubscription

    private val viewModel: SurveyViewModel by viewModels()
    private val mainViewModel: MainViewModel by activityViewModels()

    private val adapter: SurveyAdapter by lazy {
        SurveyAdapter(requireContext(), appPreferences.familyMember).apply {
            setOnClick { _, position -> openSurvey(position) }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_survey, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<RecyclerView>(R.id.recyclerViewSurvey).run {
            layoutManager = LinearLayoutManager(context)
            adapter = this@SurveyFragment.adapter
            addItemDecoration(DividerItemDecoration(context, LinearLayoutManager.VERTICAL))
            addOnLoadMoreListener(5, this@SurveyFragment.adapter::isLoading, viewModel::hasAllItems) {
                viewModel.isLoadMore = true
                this@SurveyFragment.adapter.setLoading(true)
                viewModel.surveys()
            }
        }

        view.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayoutSurvey).setOnRefreshListener {
            refresh()
        }

        viewModel.surveysLiveData.observe(viewLifecycleOwner) {
            observeSurveys(it)
        }

        mainViewModel.selectedStudentListLiveData.observe(viewLifecycleOwner) {
            observeSelectedStudentList(it)
        }

        if (mainViewModel.selectedStudentListLiveData.value == null) {
            refresh()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == REQUEST_CODE_SURVEY && resultCode == Activity.RESULT_OK) {
            mainViewModel.loadSurveyUnreadCountLiveData()
            refresh()
        }
    }

    private fun refresh() {
        viewModel.isLoadMore = false
        viewModel.surveys()
    }

    private fun openSurvey(position: Int) {
        val survey = adapter.items.getOrNull(position)?.survey ?: return

        startActivityForResult(SurveyDetailActivity.getIntent(requireContext(), survey), REQUEST_CODE_SURVEY)
    }

    private fun observeSelectedStudentList(studentList: List<FamilyMemberQuery.Student2>?) {
        Timber.d("observeSelectedStudentList() called with: studentList = $studentList")

        viewModel.selectedChildId = studentList?.singleOrNull()?.id
        refresh()
    }

    private fun observeSurveys(resource: Resource<List<SurveyHolders>>) {
        val view = view ?: return
        val swipeRefreshLayout = view.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayoutSurvey)
        val emptyView = view.findViewById<TextView>(R.id.textViewSurveyEmpty)

        when (resource.status) {
            ResourceStatus.LOADING -> {
                if (!viewModel.isLoadMore) {
                    swipeRefreshLayout.isRefreshing = true
                }
            }
            ResourceStatus.ERROR -> {
                swipeRefreshLayout.isRefreshing = false
                adapter.setLoading(false)
                viewModel.isLoadMore = false
                Toast.makeText(requireContext(), resource.message ?: getString(R.string.error), Toast.LENGTH_SHORT).show()
            }
            ResourceStatus.SUCCESS -> {
                swipeRefreshLayout.isRefreshing = false
                val surveys = resource.data ?: emptyList()
                if (viewModel.isLoadMore) {
                    adapter.setLoading(false)
                    adapter.addItems(surveys)
                    viewModel.isLoadMore = false
                } else {
                    adapter.setItems(surveys)
                    emptyView.visibility = if (surveys.isEmpty()) View.VISIBLE else View.GONE
                    preferenceSubscription.hideRedDotSurvey.value = true
                }
            }
        }
    }

    companion object {
        const val REQUEST_CODE_SURVEY = 200

        fun newInstance(): SurveyFragment = SurveyFragment()
    }
}
