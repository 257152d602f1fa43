package com.privivio.familyroom.data.searchconversation

import unnamed.ik3

data class ConversationParent(
    @ik3("name") val name: String? = null,
    @ik3("refParentId") val refParentId: String? = null,
    @ik3("userId")
    val userId: String? = null
)
