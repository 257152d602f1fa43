package com.privivio.familyroom.ui.inbox.surveys

import unnamed.ParentQuery
import unnamed.SendTo
import unnamed.SurveyInfoQuery

data class SurveyReplied(
        val parentResponses: List<SurveyInfoQuery.ParentResponse>,
        val parent: List<ParentQuery.Parent>,
        val sendTo: SendTo?,
        val canSubmit: Boolean?
) : SurveyDetailModel
