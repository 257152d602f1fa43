package com.privivio.familyroom.data.searchconversation

import unnamed.ik3

class ConversationParentStudent(
        @ik3("name") val name: String? = null,
        @ik3("userId") val userId: String? = null
)
