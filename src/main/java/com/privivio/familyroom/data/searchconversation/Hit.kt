package com.privivio.familyroom.data.searchconversation

import unnamed.ik3

data class Hit (
        @ik3("_id") val id : String? = null,
        @ik3("_source") val result : MessageBody? = null

)
