/*
 * Names a timetable column by id and title, with a mutable background colour.
 */
package com.privivio.familyroom.ui.timetable

import android.graphics.Color

data class TimetableColumnHeader(val id: Int?, val title: String?) {
    var backgroundColor: Int = Color.WHITE
}
