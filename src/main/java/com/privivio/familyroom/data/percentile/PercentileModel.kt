/*
 * Gson builds one percentile table from a JSON document: its category, gender, age range and
 * per-day entries; PercentileReader yields one per resource.
 */
package com.privivio.familyroom.data.percentile

import com.google.gson.annotations.SerializedName

data class PercentileModel(
        @SerializedName("ageRange")
        val ageRange: AgeRange,
        @SerializedName("category")
        val category: Category,
        @SerializedName("days")
        val days: List<Day>,
        @SerializedName("gender")
        val gender: Gender
)
