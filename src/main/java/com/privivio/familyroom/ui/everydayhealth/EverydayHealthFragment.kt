/*
 * Shows a paged list of everyday-health activities for the students chosen in the activity-scoped
 * MainViewModel, with EverydayHealthViewModel doing the loading. onCreate subscribes to four
 * LiveData streams; a new student selection is stored in the view model and starts a load. Each
 * loaded page either replaces the adapter's rows, headed by a FilterActivity row, or is appended
 * to them. Pull-to-refresh, OK results from the create and detail screens, a new activity-type
 * filter and every update response all call refresh. Image and video taps open viewers that
 * receive the family member as Gson JSON, and selectEndTime asks for a date and then a time before
 * sending the new end time.
 */
package com.privivio.familyroom.ui.everydayhealth

import android.app.Activity
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.privivio.familyroom.beta.R
import com.privivio.familyroom.ui.common.ImageViewActivity
import com.privivio.familyroom.ui.common.VideoViewActivity
import com.privivio.familyroom.ui.everydayhealth.activity.ActivityDetailActivity
import com.privivio.familyroom.ui.everydayhealth.create.CreateActivityActivity
import com.privivio.familyroom.ui.main.MainViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Calendar.DAY_OF_MONTH
import java.util.Calendar.HOUR_OF_DAY
import java.util.Calendar.MINUTE
import java.util.Calendar.MONTH
import java.util.Calendar.YEAR
import java.util.Date
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_everyday_health.*
import timber.log.Timber
import unnamed.FamilyMemberQuery
import unnamed.Resource
import unnamed.ResourceStatus
import unnamed.SpacingItemDecoration
import unnamed.UpdateActivitiesMutation
import unnamed.appendItems
import unnamed.dp
import unnamed.gone
import unnamed.setupPagination
import unnamed.show
import unnamed.toast

@AndroidEntryPoint
class EverydayHealthFragment : Hilt_EverydayHealthFragment(), EverydayHealthAdapter.OnItemClickListener {
  /**
   * Shared with the host activity; it supplies the family member and the selected students
   * observed in onCreate.
   */
  private val mainViewModel: MainViewModel by activityViewModels()

  private val viewModel: EverydayHealthViewModel by viewModels()

  /**
   * Lazy on the fragment rather than the view, so the same adapter and its rows outlive a
   * recreated view and are reattached in onViewCreated.
   */
  private val adapter: EverydayHealthAdapter by lazy {
    EverydayHealthAdapter(this, this)
  }

  /**
   * Injected by Hilt and used only to turn the adapter's family member into the JSON string passed
   * to the viewer screens.
   */
  @Inject
  lateinit var gson: Gson

  override fun onCreate(savedInstanceState: Bundle?) {
    Timber.d("onCreate() called with: savedInstanceState = [$savedInstanceState]")
    super.onCreate(savedInstanceState)

    // The fragment, not viewLifecycleOwner, owns these observers, so they stay registered from
    // onCreate until the fragment is destroyed.
    mainViewModel.familyMemberLiveData.observe(this, ::observeFamilyMember)
    mainViewModel.selectedStudentListLiveData.observe(this, ::observeSelectedStudentList)
    viewModel.activitiesLiveData.observe(this, ::observeActivities)
    viewModel.updateActivityResponseLiveData.observe(this, ::observeUpdateActivityResponse)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    return inflater.inflate(R.layout.fragment_everyday_health, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    with(recyclerView) {
      layoutManager = LinearLayoutManager(context)
      adapter = this@EverydayHealthFragment.adapter
      addItemDecoration(SpacingItemDecoration(8.dp))

      // loadMore sets isLoading before calling load so further scroll events are ignored until
      // observeActivities clears the flag on success or error; hasAllItems stops paging once an
      // empty page has come back.
      setupPagination(
        0,
        isLoading = { this@EverydayHealthFragment.adapter.isLoading },
        hasAllItems = { viewModel.hasAllItems },
        loadMore = {
          Timber.d("onLoad")
          this@EverydayHealthFragment.adapter.isLoading = true
          viewModel.load()
        }
      )
    }

    swipeRefreshLayout.setOnRefreshListener {
      viewModel.refresh()
    }

    fab.setOnClickListener {
      startActivityForResult(CreateActivityActivity.getIntent(requireContext()), CREATE_ACTIVITY_REQUEST)
    }

    // Only GroupedActivity rows open the detail screen, passing all their activity ids; the filter
    // row and other row kinds ignore taps.
    adapter.setOnClick { _, position ->
      adapter.items[position].let {
        if (it is GroupedActivity) {
          startActivityForResult(ActivityDetailActivity.getIntent(requireContext(), it.activityIds), VIEW_ACTIVITY_REQUEST)
        }
      }
    }
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)

    // Only an OK result from one of the two known requests reloads, so a cancelled create or
    // detail screen keeps the current list and scroll position.
    if (resultCode == Activity.RESULT_OK && (requestCode == CREATE_ACTIVITY_REQUEST || requestCode == VIEW_ACTIVITY_REQUEST)) {
      viewModel.refresh()
    }
  }

  /**
   * The viewer gets the full URL if present, else the thumbnail URL, else an empty string.
   */
  override fun imageView(url: String?, thumbnailUrl: String?, userName: String?) {
    startActivity(
      ImageViewActivity.getIntent(
        requireContext(),
        url ?: thumbnailUrl ?: "",
        thumbnailUrl,
        gson.toJson(adapter.familyMember, FamilyMemberQuery.FamilyMember::class.java),
        userName
      )
    )
  }

  override fun videoView(url: String?, userName: String?) {
    startActivity(
      VideoViewActivity.getIntent(
        requireContext(),
        url,
        userName,
        gson.toJson(adapter.familyMember, FamilyMemberQuery.FamilyMember::class.java)
      )
    )
  }

  private fun observeFamilyMember(familyMember: Resource<FamilyMemberQuery.FamilyMember>) {
    // Assigned whatever the resource status is, so a resource with no data sets the adapter's
    // family member to null.
    adapter.familyMember = familyMember.data
  }

  private fun observeSelectedStudentList(studentList: List<FamilyMemberQuery.Student2>?) {
    Timber.d("observeSelectedStudentList() called with: studentList = [$studentList]")

    // Set before load so the request uses the new selection.
    viewModel.selectedStudentList = studentList

    viewModel.load()
  }

  /**
   * A null resource has a null status and, like any status other than SUCCESS or ERROR, falls into
   * the empty else branch and changes nothing.
   */
  private fun observeActivities(activityResource: Resource<List<EverydayHealthModels>>?) {
    when (activityResource?.status) {
      ResourceStatus.SUCCESS -> {
        Timber.d("SUCCESS page = ${viewModel.page}")

        // Later pages are appended, and an empty one marks the end. A first page of 5 items
        // becomes 6 rows, the FilterActivity row plus 5. An empty first page leaves only the
        // filter row and also stops paging. Null data on success changes no flag.
        if (viewModel.page > 1) {
          activityResource.data?.let {
            if (it.isNotEmpty()) {
              adapter.appendItems(it)
            } else {
              viewModel.hasAllItems = true
            }
          }
        } else {
          val items = mutableListOf<EverydayHealthModels>(FilterActivity())
          activityResource.data?.let {
            if (it.isNotEmpty()) {
              items += it
            } else {
              viewModel.hasAllItems = true
            }
          }

          adapter.items = items
        }

        // Cleared on both success and error so the spinners stop and the pagination guard lets the
        // next page load.
        swipeRefreshLayout.isRefreshing = false
        progressBar.gone()
        adapter.isLoading = false
      }
      ResourceStatus.ERROR -> {
        swipeRefreshLayout.isRefreshing = false
        progressBar.gone()
        adapter.isLoading = false

        val message = activityResource.message ?: "Unknown Error"

        activity?.toast(message)
      }
      else -> {}
    }
  }

  /**
   * The response status is not checked, so errors also trigger a refresh; the refreshed list is
   * what hides the progress bar shown in selectEndTime.
   */
  private fun observeUpdateActivityResponse(updateActivityResponse: Resource<List<UpdateActivitiesMutation.EditActivity>>?) {
    Timber.d("observeUpdateActivityResponse() called with: updateActivityResponse = $updateActivityResponse")

    viewModel.refresh()
  }

  /**
   * Storing the type and then refreshing reloads the list under the new filter; null is accepted.
   */
  fun selectActivityType(activityType: ActivityType?) {
    viewModel.selectedActivityType = activityType

    viewModel.refresh()
  }

  fun selectedActivityType(): ActivityType? {
    return viewModel.selectedActivityType
  }

  /**
   * The dialogs open on the current date and time. minDate stops the end date from falling before
   * the start date, but the time picker puts no limit on the hour and minute.
   */
  fun selectEndTime(activityIds: Array<String>, startTime: Date) {
    val calendar = Calendar.getInstance()

    // The end date is picked first, then the end time on that date
    val datePickerDialog = DatePickerDialog(requireActivity(), R.style.TimePickerDialogTheme, { _, year, month, dayOfMonth ->
      TimePickerDialog(context, R.style.TimePickerDialogTheme, { _, hourOfDay, minute ->
        progressBar.show()

        // DatePicker months are zero-based, as Calendar's are. set() leaves the seconds and
        // milliseconds of the current moment in place. The false argument above selects a 12-hour
        // clock.
        Calendar.getInstance().apply {
          set(year, month, dayOfMonth, hourOfDay, minute)
        }.also {
          viewModel.updateActivityEndTime(activityIds, it.time)
        }
      }, calendar.get(HOUR_OF_DAY), calendar.get(MINUTE), false).show()
    }, calendar.get(YEAR), calendar.get(MONTH), calendar.get(DAY_OF_MONTH))

    datePickerDialog.datePicker.minDate = startTime.time

    datePickerDialog.show()
  }

  companion object {
    val TAG: String = EverydayHealthFragment::class.java.simpleName
    /**
     * Request codes checked in onActivityResult; either one reloads the list on RESULT_OK.
     */
    const val CREATE_ACTIVITY_REQUEST = 9
    const val VIEW_ACTIVITY_REQUEST = 10

    fun newInstance(): EverydayHealthFragment = EverydayHealthFragment()
  }
}
