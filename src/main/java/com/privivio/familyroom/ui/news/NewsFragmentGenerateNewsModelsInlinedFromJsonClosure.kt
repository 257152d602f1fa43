package com.privivio.familyroom.ui.news

import com.privivio.familyroom.data.network.EventSnapshot

import unnamed.rl3

// Type token used to parse an EventSnapshot from JSON.
class NewsFragmentGenerateNewsModelsInlinedFromJsonClosure : rl3<EventSnapshot>()
