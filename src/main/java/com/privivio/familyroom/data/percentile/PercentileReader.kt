/*
 * Loads the bundled percentile tables from raw JSON resources and parses each into a
 * PercentileModel. getAllPercentile reads every resource as text first, then parses them all, so
 * the result holds one model per list entry, in list order.
 */
package com.privivio.familyroom.data.percentile

import android.content.Context
import com.google.gson.Gson
import com.privivio.familyroom.beta.R

class PercentileReader(var context: Context) {

    companion object {
        /**
         * Three categories times two genders times three age bands give these 18 resources.
         */
        private val percentileIdentifierList: kotlin.collections.List<Int> = listOf(
                R.raw.bmi_boys_0_2,
                R.raw.bmi_boys_2_5,
                R.raw.bmi_boys_5_7,
                R.raw.bmi_girls_0_2,
                R.raw.bmi_girls_2_5,
                R.raw.bmi_girls_5_7,
                R.raw.height_boys_0_2,
                R.raw.height_boys_2_5,
                R.raw.height_boys_5_7,
                R.raw.height_girls_0_2,
                R.raw.height_girls_2_5,
                R.raw.height_girls_5_7,
                R.raw.weight_boys_0_2,
                R.raw.weight_boys_2_5,
                R.raw.weight_boys_5_7,
                R.raw.weight_girls_0_2,
                R.raw.weight_girls_2_5,
                R.raw.weight_girls_5_7
        )
    }
    
    fun getAllPercentile(): List<PercentileModel> {
        val rawPercentileList = percentileIdentifierList.map {
            // use closes each stream even if readText throws; a missing resource makes
            // openRawResource throw.
            context.resources.openRawResource(it).bufferedReader().use { it.readText() }
        }
        
        // Malformed JSON makes fromJson throw, failing the whole call.
        return rawPercentileList.map { Gson().fromJson(it,PercentileModel::class.java) }
    }


}
