/*
 * Shows a checklist's header as one row in a FastAdapter list: name, description, evaluation
 * period, publish date and time, an optional legend table and an optional final score. The data
 * class holds the values, and its ViewHolder finds its views once and fills them on each bind.
 * Each bind clears the legend and rebuilds it, either as rows of star icons or as two-column text
 * rows, depending on the first option's type. A details link toggles a collapsible section, and
 * each bind resets that section to hidden.
 */
package com.privivio.familyroom.ui.evaluationnew.detail

import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.privivio.familyroom.beta.R

import java.util.Date

import com.mikepenz.fastadapter.items.AbstractItem
import unnamed.EvaluationType as ChecklistType
import androidx.core.content.ContextCompat
import org.threeten.bp.format.DateTimeFormatter
import com.mikepenz.fastadapter.FastAdapter
import org.threeten.bp.LocalTime
import unnamed.formatDate
import unnamed.prepareView
import unnamed.setDisplayText
import unnamed.setMargins

/**
 * A null publishDate, publishTime or score leaves that text empty, and a null or empty optionList
 * hides the legend.
 */
data class ChecklistFixedHeaderItem(
  val name: String,
  val description: String,
  val publishDate: Date?,
  val publishTime: LocalTime?,
  val evaluationPeriod: String,
  val score: String?,
  val optionList: List<LearningEvaluationOption>?,
  val checklistType: ChecklistType?
) : AbstractItem<ChecklistFixedHeaderItem.ViewHolder>() {
  override val layoutRes: Int = R.layout.item_new_evaluation_checklist_header
  override var type: Int = 0
  override fun getViewHolder(v: View) = ViewHolder(v)

  class ViewHolder(val view: View) : FastAdapter.ViewHolder<ChecklistFixedHeaderItem>(view) {
    var textViewName: TextView = view.findViewById(R.id.textViewName)
    var textViewDescription: TextView = view.findViewById(R.id.textViewDescription)
    var tableLayoutLegend: TableLayout = view.findViewById(R.id.tableLayoutLegend)
    var textViewEvaluationPeriod: TextView = view.findViewById(R.id.textViewEvaluationPeriod)
    var textViewPublishDate: TextView = view.findViewById(R.id.textViewPublishDate)
    var textViewPublishTime: TextView = view.findViewById(R.id.textViewPublishTime)
    var textViewDetails: TextView = view.findViewById(R.id.textViewDetails)
    var linearLayoutDetails: LinearLayout = view.findViewById(R.id.linearLayoutDetails)
    var textViewFinalScoreHeader: TextView = view.findViewById(R.id.textViewFinalScoreHeader)
    var textViewFinalScore: TextView = view.findViewById(R.id.textViewFinalScore)

    private val ctx by lazy { view.context }

    // Appends one two-column legend row with the key on the left and the value on the right, the
    // second cell set apart by a start margin; a null string leaves its cell blank.
    private fun addTableRow(whatThisMean: String?, howToUse: String?) {
      val tr = TableRow(ctx)

      tr.addView(TextView(ctx).apply textView1@{
        this@textView1.text = whatThisMean
        this@textView1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        this@textView1.setTextColor(ContextCompat.getColor(ctx, R.color.greyish_brown))
      }.prepareView(), TableRow.LayoutParams(
        TableRow.LayoutParams.WRAP_CONTENT,
        TableRow.LayoutParams.WRAP_CONTENT
      ))

      tr.addView(TextView(ctx).apply textView2@{
        this@textView2.text = howToUse
        this@textView2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        this@textView2.setTextColor(ContextCompat.getColor(ctx, R.color.greyish_brown))
      }.prepareView(), TableRow.LayoutParams(
        TableRow.LayoutParams.WRAP_CONTENT,
        TableRow.LayoutParams.WRAP_CONTENT
      ).apply {
        this@apply.marginStart = ctx.resources.getDimensionPixelSize(R.dimen.material_baseline_grid_3x)
      })

      tableLayoutLegend.addView(tr.prepareView())
    }


    // Appends one row with as many star icons as value parses to, so "3" gives three stars; a
    // null, non-numeric or non-positive value still adds an empty row, and all icons share one
    // drawable instance.
    private fun addTableRowStar(value: String?) {
      val tr = TableRow(ctx)
      var key = value?.toIntOrNull() ?: 0
      val starDrawable = ContextCompat.getDrawable(ctx, R.drawable.ic_icon_24_fave)
      if (key > 0) {
        do {
          key--

          tr.addView(ImageView(ctx).apply {
            this@apply.setImageDrawable(starDrawable)
          }.prepareView(), TableRow.LayoutParams(
            TableRow.LayoutParams.WRAP_CONTENT,
            TableRow.LayoutParams.WRAP_CONTENT
          ))
        } while (key > 0)
      }
      tableLayoutLegend.addView(tr.prepareView())
    }

    // true shows the section and labels the link with the hide text, and false collapses it and
    // restores the details label.
    private fun toggleDetailView(show: Boolean) {
      val linkText = if (show) {
        itemView.context.getString(R.string.hide)
      } else {
        itemView.context.getString(R.string.details)
      }

      textViewDetails.text = linkText
      linearLayoutDetails.visibility = if (show) {
        View.VISIBLE
      } else {
        View.GONE
      }
    }

    override fun bindView(item: ChecklistFixedHeaderItem, payloads: List<Any>) {
      // The description is read before this bind sets it below, so this sees the text left by an
      // earlier bind or the layout's initial text.
      if (textViewDescription.text.isEmpty()) {
        textViewDetails.setMargins(
          0, ctx.resources.getDimension(R.dimen._10sdp).toInt(), 0, 0
        )
      }

      // While details are not visible, the score header is constrained directly under the details
      // link with a top margin, and requestLayout applies the changed constraint.
      if (linearLayoutDetails.visibility != View.VISIBLE) {
        (textViewFinalScoreHeader.layoutParams as ConstraintLayout.LayoutParams)
          .topToBottom = textViewDetails.id
        textViewFinalScoreHeader.requestLayout()
        textViewFinalScoreHeader.setMargins(
          0, ctx.resources.getDimension(R.dimen._20sdp).toInt(), 0, 0
        )
      }

      textViewName.text = item.name
      textViewDescription.setDisplayText(item.description)

      tableLayoutLegend.visibility = if (item.optionList.isNullOrEmpty()) {
        View.GONE
      } else {
        View.VISIBLE
      }

      // Only the first option's type picks the rendering, and options of the other type are then
      // dropped by filterIsInstance; a null or empty list takes the else branch and adds nothing.
      val isStarOption = item.optionList?.firstOrNull() is OptionStar

      // Recycled holders still hold rows from earlier binds, so the table is cleared before rows
      // are added.
      tableLayoutLegend.removeAllViews()

      if (isStarOption) {
        // Each entry's key becomes one row of stars, and the entry's value is not used here.
        item.optionList?.filterIsInstance<OptionStar>()?.forEach { option ->
          option.options?.forEach { prop ->
            addTableRowStar(value = prop.key)
          }
        }
      } else {
        item.optionList?.filterIsInstance<OptionRegular>()?.forEach { option ->
          option.options?.forEach { prop ->
            addTableRow(whatThisMean = prop.key, howToUse = prop.value)
          }
        }
      }

      // Every bind collapses the details section, whatever state a recycled view was left in.
      linearLayoutDetails.visibility = View.GONE
      textViewEvaluationPeriod.text = item.evaluationPeriod
      textViewPublishDate.text = item.publishDate?.formatDate("dd MMM yyyy")

      // The 12-hour pattern shows 14:05 as 02:05 followed by the AM/PM marker.
      textViewPublishTime.text = item.publishTime?.format(DateTimeFormatter.ofPattern("hh:mm a"))

      // The score shows only when isAverageOrWeightage() returns true and the score is non-blank;
      // a null type or any other type hides it.
      val isChecklistTypeScore = item.checklistType?.let {
        when {
          it.isAverageOrWeightage() -> !item.score.isNullOrBlank()

          else -> false
        }
      } ?: false

      textViewFinalScoreHeader.visibility = if (isChecklistTypeScore) {
        View.VISIBLE
      } else {
        View.GONE
      }

      textViewFinalScore.visibility = if (textViewFinalScoreHeader.visibility == View.VISIBLE) {
        View.VISIBLE
      } else {
        View.GONE
      }

      textViewFinalScore.text = item.score

      // Each click reads the current visibility, so the section flips from whatever state it is
      // in.
      textViewDetails.setOnClickListener {
        toggleDetailView(linearLayoutDetails.visibility != View.VISIBLE)
      }
    }

    // Nothing is released here, because bindView clears the legend and collapses the details
    // section itself.
    override fun unbindView(item: ChecklistFixedHeaderItem) {}
  }
}
