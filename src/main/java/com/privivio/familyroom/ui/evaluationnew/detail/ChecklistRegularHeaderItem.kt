/*
 * Renders the header row of a checklist evaluation inside a FastAdapter list. The data class holds
 * the values to show, and its ViewHolder writes them into the inflated layout on each bind. It
 * fills in the name and description, a legend table built from the option list, the period and
 * publish time, a spinner over the learning items, and a final score. The legend is rebuilt on
 * every bind, and the details panel is collapsed each time until the details label is tapped.
 */
package com.privivio.familyroom.ui.evaluationnew.detail

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.privivio.familyroom.beta.R
import timber.log.Timber
import com.mikepenz.fastadapter.items.AbstractItem
import unnamed.EvaluationType as ChecklistKind
import androidx.core.content.ContextCompat
import org.threeten.bp.format.DateTimeFormatter
import com.mikepenz.fastadapter.FastAdapter
import org.threeten.bp.LocalTime
import unnamed.prepareView
import unnamed.setMargins
import unnamed.setTextOrHide

data class ChecklistRegularHeaderItem(
        val name: String?,
        val description: String?,
        val learningEvaluationItems: List<LearningEvaluationItem>?,
        val score: String?,
        val publishTime: LocalTime?,
        val period: Int,
        val optionList: List<LearningEvaluationOption>?,
        val checklistType: ChecklistKind?
) : AbstractItem<ChecklistRegularHeaderItem.ViewHolder>() {
    /**
     * FastAdapter tells item kinds apart by this value, so it must differ from the type of any
     * other item kind in the same adapter.
     */
    override val type: Int = 1

    override fun getViewHolder(v: View): ViewHolder = ViewHolder(v)

    override val layoutRes: Int = R.layout.item_new_evaluation_checklist_regular_header

    class ViewHolder(val view: View) : FastAdapter.ViewHolder<ChecklistRegularHeaderItem>(view) {
        /**
         * Resolved on first use; every view created in code and every resource lookup below goes
         * through it.
         */
        private val ctx: Context by lazy { view.context }

        var textViewName: TextView = view.findViewById(R.id.textViewName)
        var textViewDescription: TextView = view.findViewById(R.id.textViewDescription)
        var tableLayoutLegend: TableLayout = view.findViewById(R.id.tableLayoutLegend)
        var linearLayoutDetails: LinearLayout = view.findViewById(R.id.linearLayoutDetails)
        var textViewEvaluationPeriod: TextView = view.findViewById(R.id.textViewEvaluationPeriod)
        var textViewPublishTime: TextView = view.findViewById(R.id.textViewPublishTime)
        var textViewPeriodHeader: TextView = view.findViewById(R.id.textViewPeriodHeader)
        var frameLayoutSpinner: FrameLayout = view.findViewById(R.id.frameLayoutSpinner)
        var textViewPeriod: Spinner = view.findViewById(R.id.tvRegularHeaderPeriod)
        var textViewFinalScoreHeader: TextView = view.findViewById(R.id.textViewFinalScoreHeader)
        var textViewFinalScore: TextView = view.findViewById(R.id.textViewFinalScore)
        var textViewDetails: TextView = view.findViewById(R.id.tvRegularHeaderShowDetail)

        /**
         * Appends one legend row of two 16sp text cells, key then value, with a start margin
         * before the value; a null key or value gives an empty cell.
         */
        private fun addTableRow(key: String?, value: String?) {
            val tableRow = TableRow(ctx)

            val textViewKey = TextView(ctx).apply {
                text = key
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                setTextColor(ContextCompat.getColor(ctx, R.color.greyish_brown))
            }

            val textViewValue = TextView(ctx).apply {
                text = value
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                setTextColor(ContextCompat.getColor(ctx, R.color.greyish_brown))
            }

            textViewKey.prepareView()
            tableRow.addView(textViewKey, TableRow.LayoutParams(WRAP_CONTENT, WRAP_CONTENT))

            textViewValue.prepareView()
            val params = TableRow.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
            params.marginStart = ctx.resources.getDimensionPixelSize(R.dimen.material_baseline_grid_3x)
            tableRow.addView(textViewValue, params)

            tableRow.prepareView()
            tableLayoutLegend.addView(tableRow)
        }

        /**
         * Appends one legend row with as many star icons as the value parses to; for example "3"
         * gives three icons. A null, non-numeric, zero or negative value still adds a row, but an
         * empty one.
         */
        private fun addTableRowStar(value: String?) {
            val tableRow = TableRow(ctx)

            val drawable = ContextCompat.getDrawable(ctx, R.drawable.ic_icon_24_fave)

            value?.toIntOrNull()?.let { totalCircles ->
                (1..totalCircles).forEach { _ ->
                    val imageView = ImageView(ctx).apply {
                        setImageDrawable(drawable)
                    }

                    imageView.prepareView()
                    val params = TableRow.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
                    tableRow.addView(imageView, params)
                }
            }

            tableRow.prepareView()
            tableLayoutLegend.addView(tableRow)
        }

        /**
         * Shows or hides the details panel and switches the label between the hide and details
         * strings to match.
         */
        private fun toggleDetailView(isShown: Boolean) {
            textViewDetails.text = itemView.context.getString(if (isShown) R.string.hide else R.string.details)

            linearLayoutDetails.visibility = if (isShown) View.VISIBLE else View.GONE
        }

        override fun bindView(item: ChecklistRegularHeaderItem, payloads: List<Any>) {
            // This runs before the description is set further down, so it checks the text the view
            // already holds from the layout or an earlier bind.
            if (textViewDescription.text.isEmpty()) {
                val margin = ctx.resources.getDimension(R.dimen._10sdp).toInt()

                textViewDetails.setMargins(0, margin, 0, 0)
            }

            // This is also checked before the panel is collapsed below; while it is hidden, the
            // period header is anchored under the details label.
            if (linearLayoutDetails.isVisible.not()) {
                val params = textViewPeriodHeader.layoutParams as ConstraintLayout.LayoutParams

                params.topToBottom = textViewDetails.id
                textViewPeriodHeader.requestLayout()

                val margin = ctx.resources.getDimension(R.dimen._20sdp).toInt()

                textViewPeriodHeader.setMargins(0, margin, 0, 0)
            }

            textViewName.text = item.name

            textViewDescription.setTextOrHide(item.description)

            tableLayoutLegend.isVisible = item.optionList.isNullOrEmpty().not()

            // Clearing first keeps rows from piling up when a recycled holder is bound again.
            tableLayoutLegend.removeAllViews()

            item.optionList?.also { optionList ->
                if (optionList.firstOrNull() is OptionStar) {
                    optionList.filterIsInstance<OptionStar>()
                        .forEach { option ->
                            option.options?.forEach {
                                addTableRowStar(it.key)
                            }
                        }
                } else {
                    optionList.filterIsInstance<OptionRegular>()
                        .forEach { option ->
                            option.options?.forEach {
                                addTableRow(it.key, it.value)
                            }
                        }
                }
            }

            // Every bind starts with the details collapsed.
            linearLayoutDetails.visibility = View.GONE

            // The period is a string resource id, so a value that names no string makes getString
            // throw.
            val period = view.resources.getString(item.period)

            textViewEvaluationPeriod.text = period

            // Uses a 12-hour clock with a day-period marker; for example 14:05 prints as 02:05 PM
            // in an English locale. A null time leaves the text empty.
            textViewPublishTime.text = item.publishTime?.format(DateTimeFormatter.ofPattern("hh:mm a"))

            // The header and the spinner frame appear only when there is at least one learning
            // item; a null list gives the spinner an empty adapter.
            textViewPeriodHeader.isVisible = item.learningEvaluationItems.isNullOrEmpty().not()

            frameLayoutSpinner.isVisible = textViewPeriodHeader.isVisible

            textViewPeriodHeader.text = itemView.context.getString(R.string.evaluation_period_header, period)

            val regularHeaderPeriodAdapter = ArrayAdapter(ctx,android.R.layout.simple_spinner_item,item.learningEvaluationItems ?: emptyList())

            Timber.d("eva $regularHeaderPeriodAdapter && ${item.learningEvaluationItems}")

            regularHeaderPeriodAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            textViewPeriod.adapter = regularHeaderPeriodAdapter

            // Size and place the dropdown against the spinner's frame once it has been laid out
            frameLayoutSpinner.post {
                // The dropdown takes the frame's width, opens the 0.5x grid dimension below the
                // frame's bottom edge, and is shifted left by the 2x grid dimension.
                textViewPeriod.dropDownWidth = frameLayoutSpinner.width
                val baseline = ctx.resources.getDimensionPixelSize(R.dimen.material_baseline_grid_0_5x)
                val doubleBaseline = ctx.resources.getDimensionPixelSize(R.dimen.material_baseline_grid_2x)
                textViewPeriod.dropDownVerticalOffset = frameLayoutSpinner.height + baseline
                textViewPeriod.dropDownHorizontalOffset = -doubleBaseline
            }

            // Shown only when the checklist kind is set, isAverageOrWeightage holds and the score
            // has non-blank text; the score view follows the header's visibility.
            textViewFinalScoreHeader.isVisible = item.checklistType != null && item.checklistType.isAverageOrWeightage() && item.score.isNullOrBlank().not()
            textViewFinalScore.isVisible = textViewFinalScoreHeader.isVisible
            textViewFinalScore.text = item.score

            // A new listener replaces the old one on each bind. It reads the panel's current
            // visibility, so each tap flips it.
            textViewDetails.setOnClickListener {
                toggleDetailView(linearLayoutDetails.isVisible.not())
            }
        }

        /**
         * Nothing is cleared here; the next bindView resets the legend, the visibilities and the
         * listener.
         */
        override fun unbindView(item: ChecklistRegularHeaderItem) {

        }
    }
}
