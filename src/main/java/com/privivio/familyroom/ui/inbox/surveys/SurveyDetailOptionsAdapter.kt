/*
 * Shows a survey question's answer options in a RecyclerView. In page mode 2 it lets the user tap
 * options and type free text for an "other" option. getItemViewType maps each OptionModel to a
 * multiple-choice or checkbox view type, and onCreateItemView builds the matching inner
 * RelativeLayout. onBindItemView stores the adapter position in the view's tag before calling
 * bind. Both views inflate the same layout, and their text watchers use that tag to find the
 * current item in items and write typed text back into its surveyQuestion. Taps go to the
 * Callback, while the views only render the item's isSelected; in any other page mode the text
 * field is read-only and no tap listener is set.
 */
package com.privivio.familyroom.ui.inbox.surveys

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.privivio.familyroom.beta.R
import kotlinx.android.synthetic.main.item_survey_detail_options.view.*
import androidx.core.content.ContextCompat
import unnamed.ItemAdapter

/**
 * pageMode 2 turns on editing and tap callbacks; any other value gives a read-only list.
 */
class SurveyDetailOptionsAdapter(val context: Context, private val callback: Callback, val pageMode: Int): ItemAdapter<OptionModel>() {

  /**
   * Row for a single-choice option; the typed "other" text is kept in surveyQuestion.customValue.
   */
  inner class MultipleChoiceItemView: RelativeLayout {
    constructor(context: Context): super(context)
    /**
     * The adapter is passed in so the watcher looks up the item at edit time instead of capturing
     * the first bound item, since the view is recycled across positions.
     */
    constructor(context: Context, adapter: SurveyDetailOptionsAdapter): this(context) {
      LayoutInflater.from(context).inflate(R.layout.item_survey_detail_options, this, true)
      layoutParams = RecyclerView.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
      if (pageMode == 2) {
        textInputEditTextOption.addTextChangedListener(object : TextWatcher {
          override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
            // tag holds the position set by onBindItemView; a missing tag or an item of another
            // type throws, is only logged, and the edit is dropped.
            try {
              (adapter.items[tag as Int] as OptionMultipleChoice).also {
                it.surveyQuestion.customValue = "$sequence"
              }

            } catch (e: Exception) {
              e.printStackTrace()
            }
          }

          override fun afterTextChanged(editable: Editable?) {}

          override fun beforeTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}
        })
      } else {
        textInputEditTextOption.background = ContextCompat.getDrawable(context, R.drawable.background_rounded_corner_2x_light_blue)
        // Without a key listener the field still shows text but accepts no typing.
        textInputEditTextOption.keyListener = null
      }
    }

    /**
     * Switches background, radio icon and text color, and enables the text field only for a
     * selected option.
     */
    private fun checkSelection(selected: Boolean) {
      if (selected) {
        linearLayoutOption.background = context.getDrawable(R.drawable.background_rounded_corner_2x_light_blue)
        imageViewSelection.background = context.getDrawable(R.drawable.ic_radio_button_checked)
        textViewOptions.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
        textInputEditTextOption.isEnabled = true
      } else {
        linearLayoutOption.background = context.getDrawable(R.drawable.background_rounded_corner_survey_options)
        imageViewSelection.background = context.getDrawable(R.drawable.ic_radio_button_unchecked)
        textViewOptions.setTextColor(ContextCompat.getColor(context, R.color.greyish_brown_two))
        textInputEditTextOption.isEnabled = false
      }
    }

    /**
     * Runs on every bind of a possibly recycled row, so each property is set in both branches to
     * clear earlier state.
     */
    fun bind(item: OptionMultipleChoice, callback: Callback, position: Int) = with (this) {
      val surveyQuestion = item.surveyQuestion
      // item.index picks this row's option within the question's options list.
      val option = surveyQuestion.options[item.index] as SurveyQuestionOptionsDTO
      if (item.isOther){
        textViewOptions.text = context.getString(R.string.other_option)
      } else {
        textViewOptions.text = option?.title
      }
      val isMedia = option.media?.url != null
      imageViewMedia.visibility = if (isMedia) View.VISIBLE else View.GONE
      Glide.with(this)
        .load(option.media?.url)
        .into(imageViewMedia)

      textInputLayoutOption.visibility = if (item.isOther) View.VISIBLE else View.GONE
      // setText fires the text watcher, which reads tag; because tag is already set, the echo
      // writes the same text back to this item.
      textInputEditTextOption.setText(item.surveyQuestion.customValue)

      // The tap passes the position captured at bind time; the row's selected look changes only
      // when it is bound again.
      if (pageMode == 2) {
        rootView.setOnClickListener {
          callback.onOptionSelected(item, position)
        }
      }
      checkSelection(item.isSelected)
    }
  }

  /**
   * Receives row taps in page mode 2 with the tapped item and its adapter position.
   */
  interface Callback {
    fun onOptionSelected(item: OptionMultipleChoice, position: Int)
    fun onCheckboxSelected(item: OptionCheckbox, position: Int)
  }

  /**
   * Row for a multiple-answer option; typed text is stored per position in the question's
   * customValues list.
   */
  inner class CheckBoxItemView: RelativeLayout {
    constructor(context: Context): super(context)
    constructor(context: Context, adapter: SurveyDetailOptionsAdapter): this(context) {
      LayoutInflater.from(context).inflate(R.layout.item_survey_detail_options, this, true)
      layoutParams = RecyclerView.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
      if (pageMode == 2) {
        textInputEditTextOption.addTextChangedListener(object : TextWatcher {
          override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
            try {
              val position = tag as Int
              (adapter.items[position] as OptionCheckbox).also {
                it.isSelected
                if (it.isOther) {
                  // customValues entries are matched by adapter position, the same key bind uses
                  // to read them back. With no entry yet, one is added only for non-blank text. An
                  // existing entry is overwritten even with empty text, and blank text with no
                  // entry changes nothing.
                  val customValue = it.surveyQuestion.customValues.find { customValue ->
                    customValue.position == position
                  }
                  if (customValue == null && sequence.isNullOrBlank().not()) {
                    it.surveyQuestion.customValues.add(CustomValue(position, "$sequence"))
                  } else {
                    customValue?.value = "$sequence"
                  }
                }
              }

            } catch (e: Exception) {
              e.printStackTrace()
            }
          }

          override fun afterTextChanged(editable: Editable?) {}

          override fun beforeTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}
        })
      } else {
        textInputEditTextOption.background = ContextCompat.getDrawable(context, R.drawable.background_rounded_corner_2x_light_blue)
        textInputEditTextOption.keyListener = null
      }
    }

    fun bind(item: OptionCheckbox, callback: Callback, position: Int) = with (this) {
      val surveyQuestion = item.surveyQuestion
      val option = surveyQuestion.options[item.index] as SurveyQuestionOptionsDTO
      if (item.isOther){
        textViewOptions.text = context.getString(R.string.other_option)
      } else {
        textViewOptions.text = option?.title
      }
      val isMedia = option.media?.url != null
      imageViewMedia.visibility = if (isMedia) View.VISIBLE else View.GONE
      Glide.with(this)
        .load(option.media?.url)
        .into(imageViewMedia)

      textInputLayoutOption.visibility = if (item.isOther) View.VISIBLE else View.GONE
      // Shows the text saved for this position, or empties the field when none exists.
      textInputEditTextOption.setText(item.surveyQuestion.customValues.find { customValue ->
        customValue.position == position
      }?.value)

      if (pageMode == 2) {
        rootView.setOnClickListener {
          callback.onCheckboxSelected(item, position)
        }
      }
      checkSelection(item.isSelected)
    }

    /**
     * Same as the multiple-choice version, with checkbox icons and the same field background color
     * in both states.
     */
    private fun checkSelection(selected: Boolean) {
      if (selected) {
        linearLayoutOption.background = context.getDrawable(R.drawable.background_rounded_corner_2x_light_blue)
        imageViewSelection.background = context.getDrawable(R.drawable.ic_checkbox_on)
        textViewOptions.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
        textInputEditTextOption.isEnabled = true
        textInputEditTextOption.setBackgroundColor(ContextCompat.getColor(context, R.color.survey_options_color))
      } else {
        linearLayoutOption.background = context.getDrawable(R.drawable.background_rounded_corner_survey_options)
        imageViewSelection.background = context.getDrawable(R.drawable.ic_checkbox_off)
        textViewOptions.setTextColor(ContextCompat.getColor(context, R.color.greyish_brown_two))
        textInputEditTextOption.isEnabled = false
        textInputEditTextOption.setBackgroundColor(ContextCompat.getColor(context, R.color.survey_options_color))
      }
    }
  }

  /**
   * Any other OptionModel gets the checkbox view type.
   */
  override fun getItemViewType(position: Int): Int {
    return when(items[position]) {
      is OptionMultipleChoice -> OptionsItem.MULTIPLE_CHOICE.viewType
      is OptionCheckbox       -> OptionsItem.CHECKBOX.viewType
      else                    -> OptionsItem.CHECKBOX.viewType
    }
  }

  /**
   * Views of any other class are left unbound.
   */
  override fun onBindItemView(itemView: View, position: Int) {
    when (itemView) {
      is MultipleChoiceItemView -> {
        // tag must be set before bind, because bind's setText triggers the watcher that reads it.
        itemView.tag = position
        itemView.bind(items[position] as OptionMultipleChoice, callback, position)
      }
      is CheckBoxItemView -> {
        itemView.tag = position
        itemView.bind(items[position] as OptionCheckbox, callback, position)
      }
    }
  }

  /**
   * Each view gets this adapter so its text watcher can reach items.
   */
  override fun onCreateItemView(parent: ViewGroup, viewType: Int): View {
    return when(viewType) {
      OptionsItem.MULTIPLE_CHOICE.viewType     -> MultipleChoiceItemView(context, this)
      OptionsItem.CHECKBOX.viewType            -> CheckBoxItemView(context, this)
      else                                     -> MultipleChoiceItemView(context)
    }
  }
}
