/*
 * A survey detail row carrying a nullable name and description text.
 */
package com.privivio.familyroom.ui.inbox.surveys

data class Description(
        val name: String?,
        val description: String?
) : SurveyDetailModel
