/*
 * Holds one student's weight and height readings with their activity summary, the item kind to
 * show, and a changeable flag for showing age.
 */
package com.privivio.familyroom.ui.weightandheight

import unnamed.WeightAndHeightReadingsQuery

data class WeightAndHeightModel(
    val weightAndHeightReadings: List<WeightAndHeightReadingsQuery.WeightHeightReading>? = null,
    val activitySummary: WeightAndHeightReadingsQuery.ActivitySummary? = null,
    val weightAndHeightItem: WeightAndHeightItem,
    var isAgeShown:Boolean=true) {

}
