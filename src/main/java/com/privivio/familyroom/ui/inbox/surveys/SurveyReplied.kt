/*
 * Holds a survey's parent responses, parent users, recipient and submit permission as one survey
 * detail model.
 */
package com.privivio.familyroom.ui.inbox.surveys

import unnamed.FourUsersQuery
import unnamed.SendTo
import unnamed.SurveyInfoQuery

data class SurveyReplied(
        val parentResponses: List<SurveyInfoQuery.ParentResponse>,
        val parent: List<FourUsersQuery.User>,
        val sendTo: SendTo?,
        val canSubmit: Boolean?
) : SurveyDetailModel
