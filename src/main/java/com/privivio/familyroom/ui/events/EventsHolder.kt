/*
 * Groups an optional list of calendar events under an optional date label.
 */
package com.privivio.familyroom.ui.events

import unnamed.CalendarEventsQuery

data class EventsHolder(
    val date: String? = null,
    val events: List<CalendarEventsQuery.Event>? = null,
)
