/*
 * Handles option taps for one question row and writes the answer straight into that question's
 * DTO. A checkbox tap toggles the selection and keeps the question's lists in step: values for
 * regular options, customValues for the "other" option, matched by adapter position. A
 * multiple-choice tap deselects every choice in the row's options adapter, selects one, and sets
 * value. Each handler ends by redrawing the whole options adapter.
 */
package com.privivio.familyroom.ui.inbox.surveys

class SurveyDetailAdapterSurveyQuestionItemViewAdapterCallbackClosure(
        private val surveyQuestionItemView: SurveyDetailAdapter.SurveyQuestionItemView
) : SurveyDetailOptionsAdapter.Callback {
    override fun onCheckboxSelected(optionCheckbox: OptionCheckbox, position: Int) {
        optionCheckbox.isSelected = !optionCheckbox.isSelected

        // index points into the question's options list; the cast throws if that entry is not a
        // SurveyQuestionOptionsDTO.
        val options = optionCheckbox.surveyQuestion.options[optionCheckbox.index] as SurveyQuestionOptionsDTO

        if (optionCheckbox.isSelected) {
            if (optionCheckbox.isOther) {
                // The text stays null until the user types; the position lets the entry be found
                // again on uncheck.
                optionCheckbox.surveyQuestion.customValues.add(CustomValue(position, null))
            } else {
                optionCheckbox.surveyQuestion.values.add(options.value.orEmpty())
            }
        } else {
            if (optionCheckbox.isOther) {
                var found = -1

                // Only the first entry whose position equals the tapped position is removed.
                for ((index, customValue) in optionCheckbox.surveyQuestion.customValues.withIndex()) {
                    if (customValue.position != null &&
                            customValue.position == position) {
                        found = index
                        break
                    }
                }

                if (found > -1) optionCheckbox.surveyQuestion.customValues.removeAt(found)
            } else {
                optionCheckbox.surveyQuestion.values.remove(options.value)
            }
        }

        surveyQuestionItemView.optionsAdapter.notifyDataSetChanged()
    }

    override fun onOptionSelected(optionMultipleChoice: OptionMultipleChoice, position: Int) {
        surveyQuestionItemView.optionsAdapter.items
                .filterIsInstance<OptionMultipleChoice>()
                .forEach {
                    it.isSelected = false
                }

        optionMultipleChoice.isSelected = true

        val options = optionMultipleChoice.surveyQuestion.options[optionMultipleChoice.index] as SurveyQuestionOptionsDTO

        if (optionMultipleChoice.isOther) {
            // For "other" the answer comes from the typed text, so the fixed value is cleared and
            // customValue is kept.
            optionMultipleChoice.surveyQuestion.value = null
        } else {
            optionMultipleChoice.surveyQuestion.value = options.value
            optionMultipleChoice.surveyQuestion.customValue = null
        }

        surveyQuestionItemView.optionsAdapter.notifyDataSetChanged()
    }
}
