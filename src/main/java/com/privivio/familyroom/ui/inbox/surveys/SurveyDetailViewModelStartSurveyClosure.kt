/*
 * Coroutine body that sends a start-survey mutation for one survey code through the view model's
 * sixAPI client and suspends until that call finishes. Any Exception is printed and logged at
 * debug level rather than rethrown, so the launching scope never sees a failure.
 */
package com.privivio.familyroom.ui.inbox.surveys

import kotlinx.coroutines.CoroutineScope
import timber.log.Timber
import com.apollographql.apollo.api.internal.Utils
import unnamed.StartSurveyMutation
import com.apollographql.apollo.coroutines.toDeferred

class SurveyDetailViewModelStartSurveyClosure(
    private val surveyCode: String,
    private val viewModel: SurveyDetailViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            Utils.__checkNotNull(surveyCode, "surveyCode == null")
            val startSurveyMutation = StartSurveyMutation(surveyCode)

            // toDeferred wraps the Apollo call, and await suspends here until the server replies
            // or the call throws.
            val data = viewModel.sixAPI.mutate(startSurveyMutation).toDeferred().await().data
        } catch (e: Exception) {
            e.printStackTrace()
            Timber.d("startSurvey() called with exception: $e")
        }
    }
}
