package com.privivio.familyroom.data.searchconversation

import unnamed.JsonFieldName

data class Result(
    @JsonFieldName("hits")
    val hits: Hits? = null,
    @JsonFieldName("timed_out")
    val timed_out: Boolean? = null
)
