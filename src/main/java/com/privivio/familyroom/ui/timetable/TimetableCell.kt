/*
 * Holds one timetable slot's text and grid position, plus a mutable background colour defaulting
 * to white.
 */
package com.privivio.familyroom.ui.timetable

import android.graphics.Color

data class TimetableCell(
    val columnId: Int? = 0,
    val rowId: Int? = 0,
    val title: String? = null,
    val desc: String? = null,
    val teacherName: String? = null,
    val resourceLink: String? = null,
) {
    var backgroundColor: Int = Color.WHITE
}
