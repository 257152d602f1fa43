/*
 * Lists the measured quantities, which Gson reads from the JSON strings height, weight and bmi.
 */
package com.privivio.familyroom.data.percentile

import com.google.gson.annotations.SerializedName

enum class Category {
    @SerializedName("height")
    HEIGHT,
    @SerializedName("weight")
    WEIGHT,
    @SerializedName("bmi")
    BMI
}
