/*
 * Copies each text edit into the value of the SurveyQuestionDTO at the position stored in the row
 * view's tag.
 */
package com.privivio.familyroom.ui.inbox.surveys

import android.text.Editable
import android.text.TextWatcher

class SurveyDetailAdapterSurveyQuestionItemViewSpecialInlinedDoOnTextChangedClosure(
        private val adapter: SurveyDetailAdapter,
        private val view: SurveyDetailAdapter.SurveyQuestionItemView
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // A missing or non-Int tag, an out-of-range index or a non-question item throws here; the
        // exception is printed and that edit is dropped.
        try {
            (adapter.items[(view.tag as Int)] as SurveyQuestionDTO).value = s.toString()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun afterTextChanged(s: Editable?) {}
}
