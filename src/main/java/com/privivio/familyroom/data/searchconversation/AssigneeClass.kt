package com.privivio.familyroom.data.searchconversation

import unnamed.ik3

class AssigneeClass (
        @ik3("id") val id : String? = null,
        @ik3("name") val name : String? = null
)
