package com.privivio.familyroom.data.searchconversation

import unnamed.ik3

data class Message(
    @ik3("body") val body: String? = null,
    @ik3("conversationId") val conversationId: String? = null,
    @ik3("created") val created: String? = null,
    @ik3("id")
    val id: String? = null,
    @ik3("userId") val userId: String? = null
)
