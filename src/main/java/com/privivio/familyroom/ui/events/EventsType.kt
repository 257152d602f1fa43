/*
 * Event kinds that Gson reads from the JSON strings "school" and "class".
 */
package com.privivio.familyroom.ui.events

import com.google.gson.annotations.SerializedName

enum class EventsType {
    @SerializedName("school")
    SCHOOL,

    @SerializedName("class")
    CLASS,
}
