package com.privivio.familyroom.data.network

import unnamed.ik3

data class File(
        @field:ik3("url")
        val url: String?
)
