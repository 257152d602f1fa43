/*
 * Holds a student's child id and class names, with Gson keys.
 */
package com.privivio.familyroom.ui.inbox

import com.google.gson.annotations.SerializedName
import unnamed.SurveyListQuery

data class StudentHolder(
  @SerializedName("childId") val childId: String? = null,
  @SerializedName("classes") val classes: List<String>? = null
) {
  /**
   * Drops unnamed classes; a null class list stays null.
   */
  constructor(student: SurveyListQuery.Student) : this(
    childId = student.childId,
    classes = student.classes?.mapNotNull { it.name }
  )
}
