package com.privivio.familyroom.ui.timetable

/** A time slot of the timetable table: start and end time; [resources] is the slot's resource link text. */
data class TimetableRowHeader(
    val id: Int?,
    val startTime: String?,
    val endTime: String?,
    val resources: String? = null,
) {
    var backgroundColor: Int? = null
    var textColor: Int? = null

    fun setBackgroundColor(color: Int) {
        backgroundColor = color
    }

    fun setTextColor(color: Int) {
        textColor = color
    }
}
