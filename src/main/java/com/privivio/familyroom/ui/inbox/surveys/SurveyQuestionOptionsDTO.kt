/*
 * Copies one survey query option into an option DTO, with its media converted to a SurveyMediaDTO.
 */
package com.privivio.familyroom.ui.inbox.surveys

import unnamed.SurveyInfoQuery

data class SurveyQuestionOptionsDTO(
    val id: Int?,
    val isOther: Boolean?,
    val media: SurveyMediaDTO?,
    val order: Int?,
    val title: String?,
    val value: String?
) {
    /**
     * A null option still produces a DTO with every field null, including a media DTO whose name
     * and URL are null.
     */
    constructor(option: SurveyInfoQuery.QuestionOption?) : this(
        option?.id,
        option?.isOther,
        SurveyMediaDTO(option?.media),
        option?.order,
        option?.title,
        option?.value
    )
}
