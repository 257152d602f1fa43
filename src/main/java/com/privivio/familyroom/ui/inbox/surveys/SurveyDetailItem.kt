/*
 * Maps the three survey detail row kinds to the view types 0 to 2.
 */
package com.privivio.familyroom.ui.inbox.surveys

enum class SurveyDetailItem(val viewType: Int) {
    DESCRIPTION(0),
    SURVEY_QUESTION(1),
    SURVEY_REPLIED(2)
}
