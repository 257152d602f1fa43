package com.privivio.familyroom.ui.news

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Time of day of a banner date, e.g. "9:30 AM" (shown after the day on the timetable banner). */
fun Date.formatShortDate(): String = SimpleDateFormat("h:mm a", Locale.getDefault()).format(this)
