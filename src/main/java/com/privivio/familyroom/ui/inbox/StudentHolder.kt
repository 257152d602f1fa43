package com.privivio.familyroom.ui.inbox

import unnamed.SerializedKey
import unnamed.SurveyListQuery

data class StudentHolder(
  @SerializedKey("childId") val childId: String? = null,
  @SerializedKey("classes") val classes: List<String>? = null
) {
  constructor(student: SurveyListQuery.Student2) : this(
    childId = student.childId,
    classes = student.classes?.mapNotNull { it.name }
  )
}
