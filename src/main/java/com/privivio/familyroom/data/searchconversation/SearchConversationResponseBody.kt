package com.privivio.familyroom.data.searchconversation

import unnamed.JsonFieldName

data class SearchConversationResponseBody(
    @JsonFieldName("organisation_id")
    val organisation_id: List<String>? = null,
    @JsonFieldName("result")
    val result: Result? = null,
    @JsonFieldName("status")
    val status: String? = null
)
