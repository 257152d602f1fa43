package com.privivio.familyroom.data.network

import unnamed.ik3

data class FeeItem(
        @field:ik3("description")
        val description: String?,
        @field:ik3("id")
        val id: Int?
)
