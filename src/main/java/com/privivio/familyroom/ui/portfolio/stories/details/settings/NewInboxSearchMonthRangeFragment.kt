/*
 * Shows a full-height bottom sheet where the user picks a From and a To month and then applies,
 * clears or cancels a month-range filter on the parent search screen. Each month is held as a
 * (month ordinal, year) pair in updateFromDateRangeFilter and updateToDateRangeFilter. The sheet
 * opens either on a default range of the two months before the current one or on the range last
 * saved on the parent. The From and To buttons open a month picker whose callback writes the
 * picked pair into those fields and the button label. Apply checks that the two pairs are in
 * order, then sends them, or nulls after Clear, to the parent's refreshWithFilters and saved range
 * fields.
 */
package com.privivio.familyroom.ui.portfolio.stories.details.settings

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import com.privivio.familyroom.beta.R
import com.privivio.familyroom.ui.main.MainActivity
import com.privivio.familyroom.ui.newinbox.search.NewInboxSearchFragment
import com.whiteelephant.monthpicker.MonthPickerDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.android.synthetic.main.bottom_sheet_new_inbox_setting.*
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.Date
import unnamed.DateFormatUtils
import unnamed.DateFormatter
import unnamed.formatLabel
import com.github.florent37.singledateandtimepicker.dialog.SingleDateAndTimePickerDialog
import org.threeten.bp.YearMonth
import unnamed.setDate

/**
 * searchFragment casts the parent fragment, so any parent other than NewInboxSearchFragment throws
 * ClassCastException on the first access of that property.
 */
@AndroidEntryPoint
class NewInboxSearchMonthRangeFragment : Hilt_NewInboxSearchMonthRangeFragment(), SingleDateAndTimePickerDialog.Listener {
    // shown by the search screen as its child, so that the sheet can be recreated after a rotation
    private val searchFragment get() = requireParentFragment() as NewInboxSearchFragment
    /**
     * Set in onAttach only when the host is MainActivity, otherwise it stays null.
     */
    private var mActivity: MainActivity? = null
    /**
     * Filled from currentMonth in onViewCreated and used as the centre year whenever either month
     * picker opens.
     */
    var currentYear = 0
    var year = 0
    /**
     * Taken once when the fragment instance is created, and the default range is computed from it.
     */
    var currentMonth: YearMonth = YearMonth.now()
    /**
     * A 0-based ordinal with JANUARY = 0. It is set only when the parent has no saved range;
     * otherwise it stays 0, so the picker then opens on ordinal 0.
     */
    var defaultFromMonth = 0
    var defaultToMonth = 0
    /**
     * Set by tapping Clear; once true, Apply ignores the picked pairs and clears the parent's
     * filter instead.
     */
    var isClear = false
    /**
     * Stored as (month ordinal, year), the order checkCorrectMonthRangeLogic and the picker
     * callback both use.
     */
    var updateFromDateRangeFilter : Pair<Int, Int>? = null
    var updateToDateRangeFilter : Pair<Int, Int>? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is MainActivity) {
            mActivity = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here, before onCreateDialog builds the dialog, or the custom
        // bottom sheet theme is not applied.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The height is set on show, when the dialog's bottom sheet container can be found.
        dialog.setOnShowListener { dialog1: DialogInterface ->
            setupFullHeight(
                dialog1 as BottomSheetDialog
            )
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.bottom_sheet_new_inbox_setting, container, false)
    }

    // Pairs are (month, year); returns true when the range is not in order
    private fun checkCorrectMonthRangeLogic(
        fromRange: Pair<Int, Int>?,
        toRange: Pair<Int, Int>?
    ): Boolean  {
        var isCorrectMonthRange = false
        // Only the both-null case returns early; if exactly one pair is null, the !! below throws.
        if (fromRange == null && toRange == null){
                return false
        }
        // The year decides first and the month only breaks a tie; for example, from (11, Y) to (0,
        // Y+1) is in order, and equal pairs also count as in order.
        if (fromRange!!.second < toRange!!.second ||
            (fromRange.second == toRange.second && fromRange.first <= toRange.first)){
            isCorrectMonthRange = true
        }
        // Inverted, so that callers get true for an out-of-order range.
        return !isCorrectMonthRange
    }

    private fun compareFilterValue(){
        try{

            Timber.d("special case picker selected is clear $isClear")
            Timber.d("special case not check $updateFromDateRangeFilter, $updateToDateRangeFilter")
                // Clear takes precedence over whatever pairs were picked before or after it.
                if (!isClear) {
                    // An out-of-order range only shows an alert; the sheet stays open and the
                    // parent is left unchanged.
                    if(checkCorrectMonthRangeLogic(updateFromDateRangeFilter, updateToDateRangeFilter)){
                        AlertDialog.Builder(requireContext())
                            .setTitle(R.string.alert)
                            .setMessage("Wrong month range. Please try again")
                            .setPositiveButton(R.string.ok) { _, _ ->

                            }
                            .show()
                    } else{
                        Timber.d("special case not check is logic $updateFromDateRangeFilter")
                        // The flag and the saved ranges are what onViewCreated reads on the next
                        // opening, so all three are written together with the refresh.
                        searchFragment.isMonthRangeModified = true
                        searchFragment.refreshWithFilters(updateFromDateRangeFilter, updateToDateRangeFilter)
                        searchFragment.updatedFromDateRange = updateFromDateRangeFilter
                        searchFragment.updatedToDateRange = updateToDateRangeFilter
                        dismiss()
                    }
                } else {
                    // Clearing resets the flag, so the next opening shows the default range again.
                    searchFragment.isMonthRangeModified = false
                    searchFragment.refreshWithFilters(null, null)
                    dismiss()
                }

        }catch (ex: Exception){
            // Any exception from the parent calls ends in a dismiss without retrying.
            dismiss()
            Timber.d("search & filter exception ${ex.localizedMessage}")
        }
    }

    private fun getWindowHeight(): Int {
        val displayMetrics = DisplayMetrics()
        // When there is no activity, the metrics stay at their zero defaults and the returned
        // height is 0.
        activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)

        return displayMetrics.heightPixels
    }

    private fun setupFullHeight(dialog: BottomSheetDialog) {
        // design_bottom_sheet is the material library's container view inside BottomSheetDialog.
        val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
        val behavior: BottomSheetBehavior<FrameLayout> =
            BottomSheetBehavior.from(bottomSheet)
        val layoutParams = bottomSheet.layoutParams
        val windowHeight = getWindowHeight()
        // With null layout params, the height is left alone and only the expanded state below is
        // applied.
        if (layoutParams != null) {
            layoutParams.height = windowHeight
        }
        bottomSheet.layoutParams = layoutParams
        // Expanding straight away skips the collapsed peek state, so the whole sheet is visible on
        // show.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * selectedMonth is a 0-based ordinal, and the picker offers years from selectedYear - 10 to
     * selectedYear + 10.
     */
    private fun showCalendar(selectedYear: Int, selectedMonth: Int, isFrom: Boolean){
        activity?.let {
            MonthPickerDialog.Builder(it,
                { selectedMonth, selectedYearDate ->
                    Timber.d("special case picker $selectedMonth, $selectedYearDate")
                    // isFrom picks both the button whose label changes and the field that takes
                    // the new pair.
                    if (isFrom) {
                        requireView().findViewById<MaterialButton>(R.id.buttonSelectFromDate)
                            .run {
                                setDate(
                                    DateFormatUtils.formatMonth(
                                        selectedMonth
                                    ), DateFormatUtils.formatYear(selectedYearDate))
                                // The picker's month argument is stored as given, keeping the
                                // 0-based ordinal order used by the default range.
                                updateFromDateRangeFilter = Pair(selectedMonth, selectedYearDate)
                            }
                    } else {
                        requireView().findViewById<MaterialButton>(R.id.buttonSelectToDate)
                            .run {
                                setDate(
                                    DateFormatUtils.formatMonth(selectedMonth), DateFormatUtils.formatYear(selectedYearDate))
                                updateToDateRangeFilter = Pair(selectedMonth, selectedYearDate)
                            }
                    }
                }, selectedYear, selectedMonth)
                        .setActivatedMonth(selectedMonth)
                        .setMinYear(selectedYear - 10)
                        .setMaxYear(selectedYear + 10)
                        .setActivatedYear(selectedYear)
                        .setTitle("Select Month")
                        .build()
                        .show()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //Set the starting view label of date selection From: and To:
        requireView().findViewById<TextView>(R.id.tvNewInboxFrom).run {
            text = DateFormatter.formatLabel((this@NewInboxSearchMonthRangeFragment.context?.getText(R.string.mdtp_from)).toString())
        }
        requireView().findViewById<TextView>(R.id.tvNewInboxTo).run {
            text = DateFormatter.formatLabel((this@NewInboxSearchMonthRangeFragment.context?.getText(R.string.mdtp_to)).toString())
        }
        currentYear = currentMonth.year

        // The parent's flag decides between the default range and the range saved by the last
        // successful Apply.
        if (!searchFragment.isMonthRangeModified){
            //Set the default value to month range
            //default value is a current (month - 2) To current (month - 1)
            defaultFromMonth = currentMonth.minusMonths(2).month.ordinal
            // For example, when the current month is February, From becomes ordinal 11 (December)
            // of the previous year and To becomes ordinal 0 (January) of the current year.
            defaultToMonth = currentMonth.minusMonths(1).month.ordinal
            val defaultFromYear = currentMonth.minusMonths(2).year
            val defaultToYear = currentMonth.minusMonths(1).year
            updateFromDateRangeFilter = Pair(defaultFromMonth, defaultFromYear)
            updateToDateRangeFilter = Pair(defaultToMonth, defaultToYear)

            requireView().findViewById<MaterialButton>(R.id.buttonSelectFromDate)
                .run {
                    setDate(
                        DateFormatUtils.formatMonth(
                            defaultFromMonth
                        ), "$defaultFromYear")
                }

            //btn date range To
            requireView().findViewById<MaterialButton>(R.id.buttonSelectToDate)
                .run {
                    setDate(
                        DateFormatUtils.formatMonth(defaultToMonth), "$defaultToYear")
                }
        } else {
            //if user already selected date range
            updateFromDateRangeFilter = Pair(
                searchFragment.updatedFromDateRange!!.first,
                searchFragment.updatedFromDateRange!!.second
            )

            updateToDateRangeFilter = Pair(
                searchFragment.updatedToDateRange!!.first,
                searchFragment.updatedToDateRange!!.second
            )

            requireView().findViewById<MaterialButton>(R.id.buttonSelectFromDate)
                .run {
                    setDate(
                        searchFragment.updatedFromDateRange?.first?.let { DateFormatUtils.formatMonth(it) } ?: "",
                        "${searchFragment.updatedFromDateRange?.second}")
                }

            //btn date range To
            requireView().findViewById<MaterialButton>(R.id.buttonSelectToDate)
                .run {
                    setDate(
                        searchFragment.updatedToDateRange?.first?.let { DateFormatUtils.formatMonth(it) } ?: "",
                        "${searchFragment.updatedToDateRange?.second}")
                }
        }



        //btn date range From
        requireView().findViewById<MaterialButton>(R.id.buttonSelectFromDate)
            .run {
                // The picker opens on currentYear even when the shown range is in another year.
                setOnClickListener {
                    showCalendar(currentYear, defaultFromMonth, true)
                }
            }

        //btn date range To
        requireView().findViewById<MaterialButton>(R.id.buttonSelectToDate)
            .run {
                setOnClickListener {
                    showCalendar(currentYear, defaultToMonth, false)
                }
            }


        //Clear Filter
        tvClearFilter.visibility = if (searchFragment.isMonthRangeModified) View.VISIBLE else View.GONE
        if (tvClearFilter.visibility == View.VISIBLE) {

            tvClearFilter.visibility = View.VISIBLE
        }
        // Clear only greys out and disables the two buttons and sets isClear; nothing reaches the
        // parent until Apply.
        tvClearFilter.setOnClickListener {
            //btn date range
            requireView().findViewById<MaterialButton>(R.id.buttonSelectToDate).run {
                isClickable = false
            }
            requireView().findViewById<MaterialButton>(R.id.buttonSelectFromDate).run {
                isClickable = false
            }

            //Tv clear filter and search
            val grey: ColorStateList = tvClearFilter.context.getColorStateList(R.color.brown_grey)
            tvClearFilter.setTextColor(grey)
            //btn date range
            requireView().findViewById<MaterialButton>(R.id.buttonSelectFromDate)
                .run {
                    setTextColor(grey)
                }
            requireView().findViewById<MaterialButton>(R.id.buttonSelectToDate)
                .run {
                    setTextColor(grey)
                }
            isClear = true
        }

        //Tv apply view in float dialog
        requireView().findViewById<TextView>(R.id.tvApply).setOnClickListener {
            compareFilterValue()
        }

        //Tv cancel view in float dialog
        requireView().findViewById<TextView>(R.id.tvCancelFilterAndSearch).setOnClickListener {
            //Set the default value to fragment caused back default value
            if (searchFragment.isMonthRangeModified) {
                // If the pairs now on screen are out of order, the parent's flag is reset and no
                // refresh is sent.
                if(checkCorrectMonthRangeLogic(updateFromDateRangeFilter, updateToDateRangeFilter)){
                    searchFragment.isMonthRangeModified = false
                }else {
                    // Otherwise the saved range is copied back over any unapplied picks and sent
                    // to the parent again before dismissing.
                    updateFromDateRangeFilter = Pair(
                        searchFragment.updatedFromDateRange!!.first,
                        searchFragment.updatedFromDateRange!!.second
                    )
                    updateToDateRangeFilter = Pair(
                        searchFragment.updatedToDateRange!!.first,
                        searchFragment.updatedToDateRange!!.second
                    )
                    searchFragment.refreshWithFilters(updateFromDateRangeFilter, updateToDateRangeFilter)
                }
                }
            dismiss()
        }
    }

    override fun onDateSelected(date: Date) {
        // The picked date is passed to a coroutine on the fragment's lifecycle scope, and
        // whenStarted suspends that work until the fragment is at least started.
        lifecycleScope.launch(NewInboxSearchMonthRangeFragmentOnDateSelectedInlinedCoroutineExceptionHandlerClosure(CoroutineExceptionHandler.Key)) {
            whenStarted(NewInboxSearchMonthRangeFragmentOnDateSelectedClosure2x1(date))
        }
    }
}
