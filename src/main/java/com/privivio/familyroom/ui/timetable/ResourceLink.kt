package com.privivio.familyroom.ui.timetable

/** One resource link of a lesson; [id] is its position (shown as "Resource link id+1"). */
data class ResourceLink(val id: Int, val link: String)
