/*
 * A bottom-sheet filter for learning stories. On creation it copies the stored learning areas and
 * date range from the activity-scoped StoriesViewModel into local state. The user edits those
 * copies with check boxes and date pickers, and they are written back only on Apply, so Cancel or
 * any other dismissal drops the edits. The offered areas come from FilterViewModel's LiveData,
 * requested only while it holds no data. Start dates are set to the start of their day and end
 * dates to the end of theirs; Apply refuses a range with one end and swaps reversed ends before
 * storing.
 */
package com.privivio.familyroom.ui.portfolio.stories.details.filter

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.privivio.familyroom.beta.R
import com.privivio.familyroom.ui.portfolio.stories.StoriesFragment
import com.privivio.familyroom.ui.portfolio.stories.StoriesViewModel
import com.privivio.familyroom.ui.portfolio.stories.details.convertLearningAreasToString
import dagger.hilt.android.AndroidEntryPoint
import java.text.DateFormat
import java.util.Calendar
import java.util.Date
import unnamed.ResourceStatus

/**
 * The learning stories' filter sheet: learning areas and a date range, kept in the activity's
 * [StoriesViewModel]; Apply reloads [storiesFragment]'s list with them.
 */
@AndroidEntryPoint
class SettingsFragment(private val storiesFragment: StoriesFragment? = null) : Hilt_SettingsFragment() {

    /**
     * Shared with the stories screen, so the stored filter outlives this sheet.
     */
    private val storiesViewModel: StoriesViewModel by activityViewModels()
    /**
     * Scoped to this fragment, so each new sheet instance has its own area list to load.
     */
    private val viewModel: FilterViewModel by viewModels()

    /**
     * Working copies, edited freely until Apply stores them.
     */
    private val selectedAreas = mutableSetOf<String>()
    private var startDate: Date? = null
    private var endDate: Date? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
        // Copies the elements rather than sharing the set, so unchecking an area here leaves the
        // stored filter untouched until Apply.
        selectedAreas.addAll(storiesViewModel.learningAreas)
        startDate = storiesViewModel.startDate
        endDate = storiesViewModel.endDate
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.bottom_sheet_story_filter, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val buttonStart = view.findViewById<Button>(R.id.buttonStoryFilterStartDate)
        val buttonEnd = view.findViewById<Button>(R.id.buttonStoryFilterEndDate)
        showDates(buttonStart, buttonEnd)

        buttonStart.setOnClickListener {
            // The picker opens on the current start date, or today when none is set.
            pickDate(startDate) { date ->
                startDate = startOfDay(date)
                showDates(buttonStart, buttonEnd)
            }
        }
        buttonEnd.setOnClickListener {
            // The picked end date becomes 23:59:59.999 of that day, so the whole last day falls
            // inside the range.
            pickDate(endDate) { date ->
                endDate = endOfDay(date)
                showDates(buttonStart, buttonEnd)
            }
        }

        // Clear resets only the working copies; nothing is stored until Apply.
        view.findViewById<TextView>(R.id.tvStoryFilterClear).setOnClickListener {
            selectedAreas.clear()
            startDate = null
            endDate = null
            showDates(buttonStart, buttonEnd)
            // Redraws from the loaded areas, or from the six defaults if none have arrived yet.
            showAreas(viewModel.learningAreasLiveData.value?.data ?: FilterViewModel.DEFAULT_LEARNING_AREAS)
        }
        view.findViewById<TextView>(R.id.tvStoryFilterCancel).setOnClickListener { dismiss() }
        view.findViewById<TextView>(R.id.tvStoryFilterApply).setOnClickListener { apply() }

        // The spinner shows only for LOADING. An ERROR still carries the default areas as data, so
        // check boxes appear after a failure too.
        viewModel.learningAreasLiveData.observe(viewLifecycleOwner) { resource ->
            view.findViewById<ProgressBar>(R.id.progressBarStoryFilter).visibility =
                if (resource.status == ResourceStatus.LOADING) View.VISIBLE else View.GONE
            // LOADING has null data, so the boxes already shown stay in place.
            resource.data?.let { showAreas(it) }
        }
        // Skipped when data is present. After a failure the data is the default list, not null, so
        // this does not retry.
        if (viewModel.learningAreasLiveData.value?.data == null) viewModel.loadLearningAreas()
    }

    /** One check box per area; the areas chosen before stay checked. */
    private fun showAreas(areas: List<String>) {
        val layout = requireView().findViewById<LinearLayout>(R.id.llStoryFilterLearningAreas)
        // The layout is rebuilt from scratch on every call. Areas still selected but missing from
        // the offered list are appended so they can still be unchecked.
        layout.removeAllViews()
        (areas + selectedAreas.filterNot { it in areas }).forEach { area ->
            layout.addView(CheckBox(requireContext()).apply {
                // Default area names are shown through their string resource; any other area
                // appears as the raw text.
                text = if (area in FilterViewModel.DEFAULT_LEARNING_AREAS) getString(area.convertLearningAreasToString()) else area
                isChecked = area in selectedAreas
                // The listener is attached after isChecked is set, so setting the initial state
                // does not fire it.
                setOnCheckedChangeListener { _, checked ->
                    if (checked) selectedAreas.add(area) else selectedAreas.remove(area)
                }
            })
        }
    }

    private fun showDates(buttonStart: Button, buttonEnd: Button) {
        // Medium date style of the device locale.
        val format = DateFormat.getDateInstance(DateFormat.MEDIUM)
        buttonStart.text = startDate?.let { format.format(it) } ?: getString(R.string.story_filter_from)
        buttonEnd.text = endDate?.let { format.format(it) } ?: getString(R.string.story_filter_to)
    }

    private fun pickDate(current: Date?, onPicked: (Date) -> Unit) {
        val calendar = Calendar.getInstance().apply { time = current ?: Date() }
        // The callback clears a fresh calendar and sets the date, which gives midnight of the
        // picked day; the click handlers then normalise it to the start or end of that day.
        DatePickerDialog(
            requireContext(),
            { _, year, month, day ->
                onPicked(Calendar.getInstance().apply { clear(); set(year, month, day) }.time)
            },
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        ).show()
    }

    /** Stores the filter in the stories' ViewModel and reloads the list; a range needs both ends. */
    private fun apply() {
        var start = startDate
        var end = endDate
        // Exactly one end set: a toast is shown and the sheet stays open.
        if ((start == null) != (end == null)) {
            Toast.makeText(requireContext(), R.string.story_filter_choose_both_dates, Toast.LENGTH_SHORT).show()
            return
        }
        // Reversed ends are swapped and normalised again. For example, start 10 May 00:00 and end
        // 3 May 23:59:59.999 become start 3 May 00:00 and end 10 May 23:59:59.999.
        if (start != null && end != null && start.after(end)) {
            val earlier = end
            end = endOfDay(start)
            start = startOfDay(earlier)
        }
        // The shared set is replaced in place: it is cleared and then refilled.
        storiesViewModel.learningAreas.clear()
        storiesViewModel.learningAreas.addAll(selectedAreas)
        storiesViewModel.startDate = start
        storiesViewModel.endDate = end
        // If the sheet was built without a fragment, the filter is stored but no reload is started
        // here.
        storiesFragment?.refreshWithFilters()
        dismiss()
    }

    /**
     * Uses the device's default time zone, as endOfDay does.
     */
    private fun startOfDay(date: Date): Date = Calendar.getInstance().apply {
        time = date
        set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
    }.time

    private fun endOfDay(date: Date): Date = Calendar.getInstance().apply {
        time = date
        set(Calendar.HOUR_OF_DAY, 23); set(Calendar.MINUTE, 59); set(Calendar.SECOND, 59); set(Calendar.MILLISECOND, 999)
    }.time
}
