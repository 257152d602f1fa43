/*
 * Flattens a survey list query item into survey code, dates, campaign text, students and
 * organization, then classifies it into a status code that is also stored in surveyStatus; person
 * info stays null from the query constructor.
 */
package com.privivio.familyroom.ui.inbox

import java.util.Calendar
import java.util.Date
import unnamed.PersonData
import unnamed.SurveyListQuery

data class SurveysHolder(
  val surveyCode: String?,
  val insertedAt: Date?,
  val title: String?,
  val description: String?,
  val endDate: Date?,
  val userId: String?,
  val students: List<StudentHolder>?,
  val organizationId: Int?,
  val completedAt: Date? = null,
  var userInfo: PersonData.Person? = null,
  var studentsInfo: List<PersonData.Person?>? = null,
  var showLess: Boolean = false,
  var surveyStatus: Int? = null,
  var canSubmit: Boolean = true
) {
  /**
   * Missing campaign fields become null; null canSubmit defaults to true.
   */
  constructor(item: SurveyListQuery.Data1) : this(
    surveyCode = item.surveyCode,
    insertedAt = item.insertedAt,
    title = item.surveyCampaign?.name,
    description = item.surveyCampaign?.description,
    endDate = item.endDate,
    userId = item.surveyCampaign?.userId,
    students = item.students?.map { StudentHolder(it) },
    organizationId = item.surveyCampaign?.organisationId,
    completedAt = item.surveyResponse?.completedAt,
    canSubmit = item.canSubmit ?: true
  )

  // Status codes: 4 done or not submittable, 2 ends within five days, 3 ends later, 1 ended or no end date
  fun processSurveyStatus(): Int {
    // Returns before the completion check, leaving surveyStatus unchanged even for completed
    // surveys.
    if (endDate == null) return 1
    // Deadline is the last millisecond of the end date's day, local time.
    Calendar.getInstance().apply {
      time = endDate
      set(Calendar.HOUR_OF_DAY, 23)
      set(Calendar.MINUTE, 59)
      set(Calendar.SECOND, 59)
      set(Calendar.MILLISECOND, 999)
      // Truncates whole days: 5 days 23 hours left gives 5, status 2.
      val daysLeft = (getTimeInMillis() - Date().time) / (1000 * 60 * 60 * 24)
      surveyStatus = when {
        completedAt != null || !canSubmit -> 4
        getTimeInMillis() < Date().time -> 1
        daysLeft <= 5 -> 2
        else -> 3
      }
    }
    return surveyStatus!!
  }
}
