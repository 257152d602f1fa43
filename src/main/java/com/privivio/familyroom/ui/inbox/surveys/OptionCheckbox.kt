/*
 * Checkbox row state: option index into its question, an other-flag and a mutable selection.
 */
package com.privivio.familyroom.ui.inbox.surveys

data class OptionCheckbox(
        val index: Int,
        val surveyQuestion: SurveyQuestionDTO,
        val isOther: Boolean,
        var isSelected: Boolean
) : OptionModel
