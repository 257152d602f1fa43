/*
 * Renders an evaluation as a RecyclerView list with three kinds of rows: learning areas, learning
 * objectives and a summary report. getItemViewType maps each model subtype to an EvaluationItem
 * view type, onCreateItemView builds the matching custom view, and onBindItemView casts the item
 * to the type that view expects. The summary report row holds a nested RecyclerView driven by
 * RemarksAdapter. Because views are recycled, the score-option rows clear their containers and
 * inflate new option views on every bind.
 */
package com.privivio.familyroom.ui.evaluation

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.textfield.TextInputEditText
import com.privivio.familyroom.beta.R
import kotlinx.android.synthetic.main.item_evaluation.view.*
import kotlinx.android.synthetic.main.item_evaluation_learning_area.view.*
import kotlinx.android.synthetic.main.item_evaluation_summary_report.view.*
import timber.log.Timber
import unnamed.ItemAdapter
import unnamed.SpacingItemDecoration
import unnamed.px
import unnamed.EvaluationQuery.Score
import unnamed.convertHtmlForTextView
import unnamed.setTextViewDetails
import unnamed.fadeIn
import unnamed.runLayoutAnimation

class EvaluationAdapter(
  val context: Context
) : ItemAdapter<EvaluationModel>() {

  override fun getItemViewType(position: Int): Int {
    // Any other model subtype falls through to the base adapter's view type.
    return when (items[position]) {
      is LearningArea -> EvaluationItem.LEARNING_AREA.viewType
      is LearningObjective -> EvaluationItem.LEARNING_OBJECTIVE.viewType
      is SummaryReport -> EvaluationItem.SUMMARY_REPORT.viewType
      else -> super.getItemViewType(position)
    }
  }

  /**
   * The casts rely on the view having been created for this position's view type, so items and
   * view types must stay in step.
   */
  override fun onBindItemView(view: View, position: Int) {
    if (view is LearningAreaItemView) {
      view.bind(items[position] as LearningArea)
    } else if (view is LearningObjectiveItemView) {
      view.bind(items[position] as LearningObjective)
    } else if (view is SummaryReportItemView) {
      view.bind(items[position] as SummaryReport)
    }
  }

  override fun onCreateItemView(parent: ViewGroup, viewType: Int): View {
    return when (viewType) {
      EvaluationItem.LEARNING_AREA.viewType -> {
        LearningAreaItemView(context)
      }
      EvaluationItem.LEARNING_OBJECTIVE.viewType -> {
        LearningObjectiveItemView(context)
      }
      EvaluationItem.SUMMARY_REPORT.viewType -> {
        SummaryReportItemView(context)
      }
      else -> {
        // Any view type not listed above still gets a learning area view.
        LearningAreaItemView(context)
      }
    }
  }

  class LearningAreaItemView(context: Context) : RelativeLayout(context) {

    init {
      LayoutInflater.from(context)
        .inflate(R.layout.item_evaluation_learning_area, this, true)

      // The view is built without a parent, so it gets its own params to fill the row width and
      // wrap its height.
      layoutParams =
        LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    fun bind(learningArea: LearningArea) {

      // Line separators and newlines become markdown-style line breaks
      textViewLearningArea.text =
        learningArea.title?.replace("\u2028", "  \n")
          .convertHtmlForTextView()
          ?.replace("\n", "  \n")

      // The header and the remarks field hide together when remarks are null or empty.
      textViewRemarksHeader.isVisible = !learningArea.remarks.isNullOrEmpty()
      editTextLearningAreaRemarks.setTextViewDetails(learningArea.remarks)
      editTextLearningAreaRemarks.isVisible = !learningArea.remarks.isNullOrEmpty()

      // Recycled views still hold the previous item's option views, so the container is emptied
      // before it is filled again.
      linearLayoutScoreName.removeAllViews()

      if (learningArea.isOptionCheckList) {
        // Only checklist areas show score options, and a null scoreNames adds nothing.
        learningArea.scoreNames?.forEach { scoreName ->
          val scoreNameView = LayoutInflater.from(context)
            .inflate(R.layout.item_evaluation_score_option, linearLayoutScoreName, false)
          // If the inflated root is not a TextView, the text and colour steps are skipped, but the
          // view is still added.
          val scoreNameTextView = scoreNameView as? TextView

          // Only the first two characters are shown, so "Excellent" becomes "Ex" and shorter names
          // stay whole.
          scoreNameTextView?.text = scoreName.name?.take(2)

          val colour = ContextCompat.getColor(context,
            R.color.material_typography_secondary_text_color_dark)

          scoreNameTextView?.setTextColor(colour)
          scoreNameTextView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10.px.toFloat())
          (scoreNameView.background as? GradientDrawable)?.setStroke(2, colour)
          linearLayoutScoreName.addView(scoreNameView)
        }
      }
    }
  }

  class SummaryReportItemView(context: Context) : RelativeLayout(context) {

    /**
     * Lazy, so it is first created when init attaches it to the RecyclerView.
     */
    private val adapter by lazy { RemarksAdapter(context) }

    init {
      LayoutInflater.from(context)
        .inflate(R.layout.item_evaluation_summary_report, this, true)

      layoutParams =
        LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

      recyclerViewSummaryReport.layoutManager = LinearLayoutManager(context)
      recyclerViewSummaryReport.adapter = adapter
      // The decoration is added once in init, because adding it in bind would stack spacing on
      // every rebind.
      recyclerViewSummaryReport.addItemDecoration(SpacingItemDecoration(8.px))
    }

    fun bind(summaryReport: SummaryReport) {
      linearLayoutSection.setBackgroundColor(ContextCompat.getColor(context,
        R.color.material_color_grey_400))
      textViewLearningAreaName.text = context.getString(R.string.summary_report)
      textViewLearningAreaName.setTextColor(ContextCompat.getColor(context,
        R.color.material_color_white))

      // The report entries are turned into a List and replace the nested adapter's items.
      adapter.setItems(summaryReport.summaryReport.toList())

      // The layout animation replays on every bind, including rebinds of recycled views.
      recyclerViewSummaryReport.runLayoutAnimation()
    }
  }

  class RemarksAdapter(
    val context: Context
  ) : ItemAdapter<String>() {

    /**
     * Views that are not RemarkItemView are left unbound.
     */
    override fun onBindItemView(view: View, position: Int) {
      val remarkItemView = view as? RemarkItemView
      remarkItemView?.bind(items[position])
    }

    override fun onCreateItemView(parent: ViewGroup, viewType: Int): View {
      return RemarkItemView(context)
    }

    class RemarkItemView(context: Context) : RelativeLayout(context) {

      init {
        LayoutInflater.from(context)
          .inflate(R.layout.item_evaluation_learning_area_remarks, this, true)

        layoutParams =
          LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
      }

      fun bind(remark: String) {
        // The parameter is non-null, so this only hides the field for an empty string.
        editTextLearningAreaRemarks.isVisible = !remark.isNullOrEmpty()
        editTextLearningAreaRemarks.setTextViewDetails(remark)
      }
    }
  }

  class LearningObjectiveItemView(context: Context) : RelativeLayout(context) {

    init {
      LayoutInflater.from(context)
        .inflate(R.layout.item_evaluation, this, true)

      layoutParams =
        LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    fun bind(learningObjective: LearningObjective) {
      Timber.d("learningObjective = $learningObjective")
      textViewLearningObjectiveName.setTextViewDetails(learningObjective.learningObjective?.name)
      textViewLearningObjectiveName.fadeIn()

      // Picks the score with the highest order, treating a null order as 0. For orders 1, 3 and 2,
      // the name of the order-3 score is used. No scores gives null.
      val scoreName = learningObjective.learningObjective?.scores
        ?.maxBy { it.order ?: 0 }?.name

      textViewLearningObjectiveScoreName.setTextViewDetails(scoreName)

      // The colour comes from the first score's order. It falls back to the primary text colour
      // when there are no scores or that order is null.
      val colour = (learningObjective.learningObjective?.scores?.firstOrNull()?.order?.getOrderColor(context)
        ?: ContextCompat.getColor(context, R.color.material_typography_primary_text_color_dark))

      textViewLearningObjectiveScoreName.setTextColor(colour)
      (textViewLearningObjectiveScoreName.background as? GradientDrawable)?.setStroke(2, colour)
      textViewLearningObjectiveScoreName.fadeIn()

      val isOptionCheckList = learningObjective.isOptionCheckList
      // Checklist objectives show the option row in place of the single score label.
      textViewLearningObjectiveScoreName.isVisible = !isOptionCheckList
      linearLayoutScoreOptions.isVisible = isOptionCheckList

      // Cleared on every bind, for the same recycling reason as in the learning area view.
      linearLayoutScoreOptions.removeAllViews()

      if (isOptionCheckList) {
        // Each option is paired with the objective's score that has the same order.
        learningObjective.scoreNames?.forEach { scoreName ->
          val scoreNameView = LayoutInflater.from(context)
            .inflate(R.layout.item_evaluation_score_option, linearLayoutScoreOptions, false)

          // Fall back to a placeholder score when none matches this option
          val score = learningObjective.learningObjective?.scores
            ?.firstOrNull { it.order == scoreName.order }
            ?: Score("score", "name", 1, "-")

          (scoreNameView as? TextView)?.text = score.option

          // The option's colour follows its score's order, with the primary text colour used when
          // the order is null.
          val colour = (score.order?.getOrderColor(context) ?: ContextCompat.getColor(context,
            R.color.material_typography_primary_text_color_dark))

          (scoreNameView as? TextView)?.setTextColor(colour)
          (scoreNameView.background as? GradientDrawable)?.setStroke(2, colour)
          // Options are added in the order scoreNames lists them.
          linearLayoutScoreOptions.addView(scoreNameView)
        }
      }
    }
  }
}
