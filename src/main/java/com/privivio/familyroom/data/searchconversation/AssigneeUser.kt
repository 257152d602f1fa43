package com.privivio.familyroom.data.searchconversation

import unnamed.ik3

data class AssigneeUser (
        @ik3("id") val id : String? = null,
        @ik3("user_id") val name : String? = null
)
