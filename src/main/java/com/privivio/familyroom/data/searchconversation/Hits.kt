package com.privivio.familyroom.data.searchconversation

import unnamed.ik3

data class Hits (
        @ik3("hits") val hit : List<Hit>? = null,
        @ik3("max_score") val max_score : Any? = null
)
