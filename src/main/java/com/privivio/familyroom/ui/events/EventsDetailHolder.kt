package com.privivio.familyroom.ui.events

import java.util.Date

import unnamed.EventsModel

data class EventsDetailHolder(val startDate: Date? = null, val events: List<EventsModel.Event>? = null)
