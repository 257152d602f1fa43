package com.privivio.familyroom.ui.timetable

import unnamed.TimetableData

/** A child chip of a class timetable: the child as the timetable names it and its gender from the family member. */
data class ChildDetails(val child: TimetableData.Child?, val gender: String?)
