/*
 * Shows one survey and lets the user submit answers, keeping all state in an activity-scoped
 * SurveyDetailViewModel. On view creation it builds the adapter, registers two LiveData observers,
 * copies launch extras into the view model and then requests the survey info. The info stream
 * swaps the progress bar and list and decides whether the submit button shows. The submit stream
 * opens SurveySubmittedActivity, whose OK result ends the host activity with OK. initExtras must
 * run after the adapter exists, because it writes the adapter's page mode.
 */
package com.privivio.familyroom.ui.inbox.surveys.detail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.privivio.familyroom.beta.R
import com.privivio.familyroom.data.preferences.AppPreferences
import com.privivio.familyroom.ui.inbox.StudentHolder
import com.privivio.familyroom.ui.inbox.surveys.SurveyDetailAdapter
import com.privivio.familyroom.ui.inbox.surveys.SurveyDetailModel
import com.privivio.familyroom.ui.inbox.surveys.SurveyDetailViewModel
import com.privivio.familyroom.ui.inbox.surveys.SurveyReplied
import com.privivio.familyroom.ui.inbox.surveys.submitted.SurveySubmittedActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber
import unnamed.GsonProvider.singletonGson
import unnamed.Resource
import unnamed.ResourceStatus.ERROR
import unnamed.ResourceStatus.LOADING
import unnamed.ResourceStatus.SUCCESS
import unnamed.SubmitSurveyMutation

@AndroidEntryPoint
class SurveyDetailFragment : Hilt_SurveyDetailFragment() {

    private val viewModel: SurveyDetailViewModel by activityViewModels()

    @Inject
    lateinit var appPreferences: AppPreferences

    private lateinit var adapter: SurveyDetailAdapter

    private fun initExtras() {
        // Missing extras fall back to an empty code and -1 ids.
        viewModel.surveyCode = activity?.intent?.getStringExtra("survey_code") ?: ""
        viewModel.organizationId = activity?.intent?.getIntExtra("organization_id", -1) ?: -1
        viewModel.status = activity?.intent?.getIntExtra("status", -1) ?: -1
        // status 4 opens the survey read-only
        viewModel.pageMode = if (viewModel.status == 4) VIEWING else ANSWERING
        adapter.pageMode = viewModel.pageMode

        // Without a "students" extra, studentList keeps its earlier value. Malformed JSON gives an
        // empty list instead of a crash.
        activity?.intent?.getStringExtra("students")?.let {
            val gson: Gson = singletonGson
            val list: List<StudentHolder>? = runCatching { gson.fromJson<List<StudentHolder>>(it, StudentListTypeToken().type) }.getOrNull()
            viewModel.studentList = list ?: emptyList()
        }
    }

    private fun observeSurveyInfo(x: Resource<out List<SurveyDetailModel>>?) {
        Timber.d("observeSurveys() called")
        when (x?.status) {
            LOADING -> updateLoadingUi(true)
            SUCCESS -> {
                val replied = x.data?.filterIsInstance<SurveyReplied>()
                // The button shows only when the first SurveyReplied item has canSubmit true. An
                // empty list or a null canSubmit hides it.
                view!!.findViewById<View>(R.id.buttonSubmit).visibility = if (replied?.firstOrNull()?.canSubmit == true) VISIBLE else GONE

                adapter.setItems(x.data?.toList() ?: arrayListOf())
                updateLoadingUi(false)
            }
            ERROR -> updateLoadingUi(false)
            null -> {}
        }
    }

    private fun observeSubmitSurvey(x: Resource<out SubmitSurveyMutation.Data>?) {
        Timber.d("observeSurveys() called")
        when (x?.status) {
            LOADING -> updateLoadingUi(true)
            SUCCESS -> {
                updateLoadingUi(false)

                // The request code 200 must match the check in onActivityResult.
                startActivityForResult(SurveySubmittedActivity.getIntent(requireContext()), 200)
            }

            ERROR -> updateLoadingUi(false)
            null -> {}
        }
    }

    private fun updateLoadingUi(isLoading: Boolean) {
        // The list and the spinner are always shown opposite to each other.
        view!!.findViewById<View>(R.id.recyclerView).visibility = if (isLoading) GONE else VISIBLE
        view!!.findViewById<View>(R.id.progressBar).visibility = if (isLoading) VISIBLE else GONE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other result, such as a cancel, leaves the survey screen open.
        if (resultCode == Activity.RESULT_OK && requestCode == 200) {
            activity?.setResult(Activity.RESULT_OK)
            activity?.finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.toolbar_survey, menu)

        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            inflater.inflate(R.layout.fragment_survey_detail, container, false)

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The navigation runs, but the result still comes from super.
        if (item.itemId == R.id.action_info) {
            findNavController().navigate(R.id.infoFragment)
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // The report action is hidden every time the menu is prepared.
        menu.findItem(R.id.action_report).isVisible = false

        super.onPrepareOptionsMenu(menu)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The title takes the name of the first school, across all students of the stored family
        // member, whose id equals organizationId. It becomes null when no school matches.
        if (viewModel.organizationId > 0) {
            activity?.title = appPreferences.getFamilyMember()
                    ?.students
                    ?.flatMap { it.schools.orEmpty() }
                    ?.firstOrNull { it.id == viewModel.organizationId }
                    ?.name
        }

        val familyMember = appPreferences.getFamilyMember()
        // The adapter is created here before initExtras, because initExtras assigns pageMode to
        // this lateinit field.
        adapter = SurveyDetailAdapter(requireContext(), familyMember?.id, familyMember?.students)
        with(view.findViewById<RecyclerView>(R.id.recyclerView)) {
            layoutManager = LinearLayoutManager(context)
            adapter = this@SurveyDetailFragment.adapter
        }

        view.findViewById<MaterialButton>(R.id.buttonSubmit).setOnClickListener {
            // Incomplete answers show a snackbar and submit nothing.
            if (!viewModel.checkAnswer()) {
                Snackbar.make(view, R.string.please_filled_out, Snackbar.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            viewModel.submitSurvey()
        }

        // These observers use the view lifecycle, so they detach when the view is destroyed. They
        // receive the latest value again when the view is recreated.
        viewModel.surveyInfoLiveData.observe(viewLifecycleOwner) { x -> observeSurveyInfo(x) }
        viewModel.submitSurveyLiveData.observe(viewLifecycleOwner) { x -> observeSubmitSurvey(x) }

        // Extras must be in the view model before loadSurveyInfo, which reads them.
        initExtras()

        viewModel.loadSurveyInfo()
    }
}
