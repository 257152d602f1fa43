/*
 * Holds a media file name and URL copied from either question media or option media; a null source
 * leaves both fields null.
 */
package com.privivio.familyroom.ui.inbox.surveys

import unnamed.SurveyInfoQuery

data class SurveyMediaDTO(
    val filename: String?,
    val url: String?
) {
    constructor(media: SurveyInfoQuery.QuestionMedia?) : this(media?.fileName, media?.url)

    constructor(media: SurveyInfoQuery.OptionMedia?) : this(media?.fileName, media?.url)
}
