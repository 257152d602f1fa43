/*
 * Gson accepts male or boys, and female or girls, for each constant; alias holds the plural word.
 */
package com.privivio.familyroom.data.percentile

import com.google.gson.annotations.SerializedName

enum class Gender(var alias: String) {
    @SerializedName(value = "male", alternate = ["boys"])
    MALE("boys"),
    @SerializedName(value = "female", alternate = ["girls"])
    FEMALE("girls")
}
