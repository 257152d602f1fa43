package com.privivio.familyroom.ui.news

import com.privivio.familyroom.data.network.EventSnapshot

import com.google.gson.reflect.TypeToken

// Type token used to parse an EventSnapshot from JSON.
class NewsFragmentClosure : TypeToken<EventSnapshot>()
