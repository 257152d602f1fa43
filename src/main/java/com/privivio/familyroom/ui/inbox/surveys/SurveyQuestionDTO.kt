/*
 * Flattens one survey query question into fixed descriptive fields plus mutable answer fields that
 * callers fill in later. The secondary constructor copies the question's scalar fields, wraps its
 * media, and maps each option into an option DTO.
 */
package com.privivio.familyroom.ui.inbox.surveys

import java.util.ArrayList
import java.util.Date
import unnamed.SurveyInfoQuery
import unnamed.SurveyQuestionType
import org.threeten.bp.LocalTime

data class SurveyQuestionDTO(
    val id : Int?,
    val isRequired : Boolean?,
    val order : Int?,
    val title : String?,
    val type : SurveyQuestionType?,
    val media : SurveyMediaDTO?,
    val options : List<SurveyQuestionOptionsDTO>
) : SurveyDetailModel {

    /**
     * A null questionOptions becomes an empty list. The media field is always set to a wrapper,
     * even when the question has no media.
     */
    constructor(question: SurveyInfoQuery.Question) : this(
        id = question.id,
        isRequired = question.isRequired,
        order = question.order,
        title = question.title,
        type = question.questionType,
        media = SurveyMediaDTO(question.media),
        options = question.questionOptions?.map { SurveyQuestionOptionsDTO(it) }?.toMutableList() ?: ArrayList()
    )

    /**
     * Body properties sit outside the primary constructor, so equals, hashCode, toString and copy
     * ignore them, and copy resets them to their defaults.
     */
    var customValues = mutableListOf<CustomValue>()
    var values = mutableListOf<String>()
    var value: String? = null
    var customValue: String? = null
    var selectedOption: Int? = null
    var selectionId: Int? = null
    var time: LocalTime? = null
    var date: Date? = null
    var surveyResponseDetail: SurveyInfoQuery.SurveyResponseDetail? = null

}
