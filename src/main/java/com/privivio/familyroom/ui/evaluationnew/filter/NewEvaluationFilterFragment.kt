/*
 * Lets the user pick a year and a sort order as chips and sends the choice back to the previous
 * screen. onViewCreated reads the earlier FilterResult from the navigation args and builds the
 * sort chips at once. It then loads data through the view model and adds year chips when a range
 * arrives. The view model's years and sorts lists are shared state: when done is tapped, a chip's
 * position in its group is used as an index into these lists. The result is published under the
 * "filter" request key, and then the fragment pops itself.
 */
package com.privivio.familyroom.ui.evaluationnew.filter

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.core.widget.ContentLoadingProgressBar
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.privivio.familyroom.beta.R
import com.privivio.familyroom.ui.evaluationnew.NewEvaluationActivity
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ResourceStatus.ERROR
import unnamed.ResourceStatus.LOADING
import unnamed.ResourceStatus.SUCCESS
import org.threeten.bp.YearMonth

@AndroidEntryPoint
class NewEvaluationFilterFragment : Hilt_NewEvaluationFilterFragment() {

  companion object {
    const val FILTER = "filter"
    const val FILTER_RESULT = "filterResult"
  }

  private val viewModel: NewEvaluationFilterViewModel by viewModels()

  val args: NewEvaluationFilterFragmentArgs by navArgs()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // This opts into the options menu callbacks, so onCreateOptionsMenu and onOptionsItemSelected
    // are called.
    setHasOptionsMenu(true)
  }

  override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
    inflater.inflate(R.menu.menu_activity_disclaimer, menu)
    super.onCreateOptionsMenu(menu, inflater)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    return inflater.inflate(R.layout.fragment_new_evaluation_filter, container, false)
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    // Only the done action builds and publishes a result; any other item falls through to the
    // false return.
    if (item.itemId == R.id.action_done) {
      // Starts from the defaults, so a group with no checked chip leaves the current year or
      // UNKNOWN in the result.
      val filterResult = FilterResult()

      // View.NO_ID means nothing is checked in this group; findViewById is repeated on each
      // access.
      if (view?.findViewById<ChipGroup>(R.id.chipGroupYear)!!.checkedChipId != View.NO_ID) {
        val chipId = view?.findViewById<ChipGroup>(R.id.chipGroupYear)!!.checkedChipId
        val checkedChip = view?.findViewById<ChipGroup>(R.id.chipGroupYear)!!.children
          .firstOrNull {
            it.id == chipId
          }

        val position = view?.findViewById<ChipGroup>(R.id.chipGroupYear)!!.indexOfChild(checkedChip)
        // The index lookup works because year chips were added in the order of viewModel.years.
        // For example, a range from 2019 to 2021 gives chips 2019, 2020 and 2021, and checking the
        // second one yields years[1] = 2020.
        filterResult.year = viewModel.years[position]
      }

      if (view?.findViewById<ChipGroup>(R.id.chipGroupChr)!!.checkedChipId != View.NO_ID) {
        val chipId = view?.findViewById<ChipGroup>(R.id.chipGroupChr)!!.checkedChipId
        val checkedChip = view?.findViewById<ChipGroup>(R.id.chipGroupChr)!!.children
          .firstOrNull {
            it.id == chipId
          }

        val position = view?.findViewById<ChipGroup>(R.id.chipGroupChr)!!.indexOfChild(checkedChip)
        // Sort chips were added in the order of viewModel.sorts, so the same index mapping applies
        // here.
        filterResult.sort = viewModel.sorts[position]
      }

      // These keys have the same values as FILTER and FILTER_RESULT; the listener for "filter"
      // receives the parcelable FilterResult.
      setFragmentResult("filter", bundleOf("filterResult" to filterResult))
      findNavController().popBackStack()
    }

    // Returns false even after handling done, which reports the item as unconsumed.
    return false
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // The incoming choice is used only to pre-check the chips that match it.
    val filterResult = args.FilterResult
    val checkedYear = filterResult.year
    val checkedSort = filterResult.sort

    // Sort chips are built right away because sorts needs no loading; a chip is checked only when
    // its code equals the previous sort.
    viewModel.sorts.forEach { sort ->
      val text = resources.getString(toNewEvaluationFilterDisplayName(sort))
      val chipId = addChip(this.view?.findViewById<ChipGroup>(R.id.chipGroupChr)!!, text)
      if (sort == checkedSort) {
        this.view?.findViewById<ChipGroup>(R.id.chipGroupChr)!!.check(chipId)
      }
    }

    // schoolIds is taken from the host activity only when that activity is a
    // NewEvaluationActivity; otherwise it is set to null.
    viewModel.schoolIds = (activity as? NewEvaluationActivity)?.schoolIds
    viewModel.load()
    // The observer is bound to the view lifecycle, so its updates stop once the view is destroyed.
    viewModel.itemsLiveData().observe(viewLifecycleOwner) { resource ->
      when (resource.status) {
        LOADING -> {
          this.view?.findViewById<ContentLoadingProgressBar>(R.id.progressBar)!!.show()
        }

        SUCCESS -> {
          this.view?.findViewById<ContentLoadingProgressBar>(R.id.progressBar)!!.hide()

          val data = resource.data
          // A null data or range adds no year chips, so the result keeps its default year.
          data?.range?.let {
            // Missing bounds fall back to the current year
            val currentYear = YearMonth.now().year
            val from = (it.from ?: currentYear).toInt()
            val to = (it.to ?: currentYear).toInt()

            viewModel.years.clear()

            // This builds an inclusive span: from 2018 to 2020 gives 2018, 2019 and 2020. If to is
            // not greater than from, only to is kept, so from 2021 to 2019 yields just 2019.
            if (to > from) {
              viewModel.years.addAll(from .. to)
            } else {
              viewModel.years.add(to)
            }

            viewModel.years.sort()

            // The chip matching the previous year is checked; if no year matches, no year chip is
            // preselected.
            viewModel.years.forEach { year ->
              val chipId = addChip(this.view?.findViewById<ChipGroup>(R.id.chipGroupYear)!!, "$year")
              if (year == checkedYear) {
                this.view?.findViewById<ChipGroup>(R.id.chipGroupYear)!!.check(chipId)
              }
            }
          }
        }

        ERROR -> {
          this.view?.findViewById<ContentLoadingProgressBar>(R.id.progressBar)!!.hide()

          // An error without a message only hides the progress bar, and the toast is shown only
          // while an activity is attached.
          resource.message?.let { message ->
            activity?.let { Toast.makeText(it, message, Toast.LENGTH_SHORT).apply { show() } }
          }
        }
      }
    }
  }

  /**
   * Builds a checkable chip whose stroke and text colors depend on its checked state, appends it
   * to the group and returns its id for use with check.
   */
  private fun addChip(chipGroup: ChipGroup, title: String): Int {
    val chip = Chip(context, null).apply {
      // A generated id is needed because ChipGroup.check and checkedChipId identify chips by view
      // id.
      id = View.generateViewId()
      isCheckable = true
      isCheckedIconVisible = false
      chipStrokeWidth = this@NewEvaluationFilterFragment.resources.getDimension(R.dimen.material_divider_height)
      val states = arrayOf(
        intArrayOf(android.R.attr.state_checked),
        intArrayOf(-android.R.attr.state_checked))
      // The states array lists checked first, so checked chips use bright_sky_blue and unchecked
      // chips use cerebral_gray.
      chipStrokeColor = ColorStateList(
        states,
        intArrayOf(
          ContextCompat.getColor(requireContext(), R.color.bright_sky_blue),
          ContextCompat.getColor(requireContext(), R.color.cerebral_gray))
        )
      chipBackgroundColor = ColorStateList.valueOf(Color.TRANSPARENT)

      text = title
      setTextColor(ColorStateList(
        states,
        intArrayOf(
          ContextCompat.getColor(requireContext(), R.color.bright_sky_blue),
          ContextCompat.getColor(requireContext(), R.color.brown_grey))
      ))
      // getDimension returns pixels, so COMPLEX_UNIT_PX keeps the size from being scaled a second
      // time.
      setTextSize(TypedValue.COMPLEX_UNIT_PX, this@NewEvaluationFilterFragment.resources.getDimension(R.dimen.material_typography_regular_subheading_text_size))
    }

    chipGroup.addView(chip, ChipGroup.LayoutParams(
      ChipGroup.LayoutParams.WRAP_CONTENT,
      ChipGroup.LayoutParams.WRAP_CONTENT
    ))

    return chip.id
  }

}
