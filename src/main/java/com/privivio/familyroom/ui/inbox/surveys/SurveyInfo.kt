/*
 * Survey detail entry that pairs an optional completion timestamp string with optional nested
 * detail models.
 */
package com.privivio.familyroom.ui.inbox.surveys

internal data class SurveyInfo(
    val completedAt: String?,
    val surveyDetailModels: List<SurveyDetailModel>?
) : SurveyDetailModel
