/*
 * Shows a mixed list of goal rows: learning areas, learning objectives and a summary report, each
 * drawn by its own inflated RelativeLayout. getItemViewType turns an item's class into a GoalItem
 * number, and onCreateItemView turns that number back into the matching view. onBindItemView then
 * picks the bind call by the view's class and casts the item to the model that view expects. The
 * summary row nests a second list, RemarksAdapter, which shows one remark string per row.
 */
package com.privivio.familyroom.ui.goals

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputEditText
import com.privivio.familyroom.beta.R
import androidx.core.content.ContextCompat
import unnamed.ItemAdapter
import kotlin.collections.toMutableList
import unnamed.SpacingItemDecoration
import unnamed.displayText
import unnamed.dpToPx
import unnamed.refreshList

class GoalsAdapter(
        val context: Context
) : ItemAdapter<GoalModel>() {
  /**
   * Each cast holds only if the item at position is the model that getItemViewType paired with
   * this view; any other item there throws ClassCastException.
   */
  override fun onBindItemView(view: View, position: Int) {
    when (view) {
      is LearningAreaItemView -> {
        val item = items[position]
        view as LearningAreaItemView

        view.bind(item as LearningArea)
      }

      is LearningObjectiveItemView -> {
        val item = items[position]
        view as LearningObjectiveItemView

        view.bind(item as LearningObjective)
      }

      is SummaryReportItemView -> {
        val item = items[position]
        view as SummaryReportItemView

        view.bind(item as SummaryReport)
      }
    }
  }

  override fun onCreateItemView(parent: ViewGroup, viewType: Int): View {
    return when (viewType) {
      GoalItem.LEARNING_AREA.viewType -> {
        LearningAreaItemView(context = context)
      }

      GoalItem.LEARNING_OBJECTIVE.viewType -> {
        LearningObjectiveItemView(context = context)
      }

      GoalItem.SUMMARY_REPORT.viewType -> {
        SummaryReportItemView(context = context)
      }

      else -> {
        // An unknown type number falls back to a learning area row.
        LearningAreaItemView(context = context)
      }
    }
  }

  /**
   * For example, items [LearningArea, LearningObjective, SummaryReport] give types 1, 2 and 3,
   * which match the branches of onCreateItemView.
   */
  override fun getItemViewType(position: Int): Int {
    return when (items[position]) {
      is LearningArea -> {
        GoalItem.LEARNING_AREA.viewType
      }

      is LearningObjective -> {
        GoalItem.LEARNING_OBJECTIVE.viewType
      }

      is SummaryReport -> {
        GoalItem.SUMMARY_REPORT.viewType
      }

      else -> {
        // An item of any other class gets the base adapter's type.
        super.getItemViewType(position)
      }
    }
  }

  class LearningAreaItemView(context: Context) : RelativeLayout(context) {
    init {
      LayoutInflater.from(context).inflate(R.layout.item_goal_learning_area, this, true)
      // The row takes the full width and the height of its content, so it stretches across the
      // list.
      layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    fun bind(learningArea: LearningArea) {
      findViewById<TextView>(R.id.textViewLearningArea).text = learningArea.name
    }
  }

  class LearningObjectiveItemView(context: Context) : RelativeLayout(context) {
    init {
      LayoutInflater.from(context).inflate(R.layout.item_goal_learning_objective, this, true)
      layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    fun bind(learningObjective: LearningObjective) {
      findViewById<TextView>(R.id.textViewLearningObjectiveName).run {
        // A blank name, empty or whitespace only, hides the field so that no empty line takes up
        // space.
        visibility = if (learningObjective.name.isBlank()) GONE else VISIBLE

        // Inside run the receiver is this TextView, and findViewById called on a view returns that
        // view itself when its id matches.
        findViewById<TextView>(R.id.textViewLearningObjectiveName).displayText(learningObjective.name)
      }

      findViewById<TextInputEditText>(R.id.editTextLearningObjectiveRemarks).run {
        visibility = if (learningObjective.remark.isBlank()) GONE else VISIBLE

        findViewById<TextInputEditText>(R.id.editTextLearningObjectiveRemarks).displayText(learningObjective.remark)
      }

    }
  }

  class SummaryReportItemView(context: Context) : RelativeLayout(context) {
    /**
     * The adapter is created on first use in init, once per row view, and is reused on every bind.
     */
    private val adapter by lazy {
      RemarksAdapter(context = context)
    }

    init {
      LayoutInflater.from(context).inflate(R.layout.item_evaluation_summary_report, this, true)
      layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

      findViewById<RecyclerView>(R.id.recyclerViewSummaryReport).let {
        it.layoutManager = LinearLayoutManager(context)
        it.adapter = adapter
        // Sets eight density-independent pixels of space between remark rows, converted to pixels.
        it.addItemDecoration(SpacingItemDecoration(8.dpToPx))
      }
    }

    fun bind(summaryReport: SummaryReport) {
      // The header is restyled the same way on every bind, with a grey section background, a fixed
      // title and white text.
      findViewById<LinearLayout>(R.id.linearLayoutSection).setBackgroundColor(ContextCompat.getColor(context, R.color.material_color_grey_400))

      findViewById<TextView>(R.id.textViewLearningAreaName).run {
        text = context.getString(R.string.summary_report)

        setTextColor(ContextCompat.getColor(context, R.color.material_color_white))
      }

      // The remarks are copied into a new list before they are handed to the nested adapter.
      adapter.setItems(summaryReport.summaryReport.toMutableList())

      findViewById<RecyclerView>(R.id.recyclerViewSummaryReport).refreshList()
    }
  }

  /**
   * There is only one view type, so onCreateItemView ignores viewType and every row is a
   * RemarkItemView.
   */
  class RemarksAdapter(val context: Context) : ItemAdapter<String>() {
    override fun onBindItemView(view: View, position: Int) {
      when (view) {
        is RemarkItemView -> {
          val item = items[position]
          view as RemarkItemView

          view.bind(item)
        }
      }
    }

    override fun onCreateItemView(parent: ViewGroup, viewType: Int): View {
      return RemarkItemView(context = context)
    }

    class RemarkItemView(context: Context) : RelativeLayout(context) {
      init {
        LayoutInflater.from(context).inflate(R.layout.item_evaluation_learning_area_remarks, this, true)
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
      }

      fun bind(remark: String) {
        findViewById<TextInputEditText>(R.id.editTextLearningAreaRemarks).run {
          // A blank remark hides the field, and the same text view is then filled through
          // displayText.
          visibility = if (remark.isBlank()) GONE else VISIBLE

          findViewById<TextInputEditText>(R.id.editTextLearningAreaRemarks).displayText(remark)
        }
      }
    }
  }
}
