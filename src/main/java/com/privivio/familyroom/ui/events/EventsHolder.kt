package com.privivio.familyroom.ui.events

import unnamed.EventsQuery

data class EventsHolder(
    val date: String? = null,
    val events: List<EventsQuery.Event>? = null,
)
