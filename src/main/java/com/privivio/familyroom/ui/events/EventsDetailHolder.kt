/*
 * Pairs an optional start date with an optional list of calendar events, both defaulting to null.
 */
package com.privivio.familyroom.ui.events

import java.util.Date

import unnamed.CalendarEventsQuery

data class EventsDetailHolder(val startDate: Date? = null, val events: List<CalendarEventsQuery.Event>? = null)
