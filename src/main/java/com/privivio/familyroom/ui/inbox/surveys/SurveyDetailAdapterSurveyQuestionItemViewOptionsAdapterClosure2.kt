/*
 * When invoked, builds a question row's options adapter. It wires in that row's adapter callback
 * and the parent adapter's current page mode.
 */
package com.privivio.familyroom.ui.inbox.surveys

import android.content.Context

class SurveyDetailAdapterSurveyQuestionItemViewOptionsAdapterClosure2(
        private val context: Context,
        private val view: SurveyDetailAdapter.SurveyQuestionItemView,
        private val adapter: SurveyDetailAdapter
) : Function0<SurveyDetailOptionsAdapter> {
    override fun invoke(): SurveyDetailOptionsAdapter {
        return SurveyDetailOptionsAdapter(context, view.adapterCallback, adapter.pageMode)
    }
}
