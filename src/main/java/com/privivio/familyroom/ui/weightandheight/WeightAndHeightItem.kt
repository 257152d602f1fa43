/*
 * Row kinds in the weight and height list, one model copy each.
 */
package com.privivio.familyroom.ui.weightandheight

enum class WeightAndHeightItem {
    STUDENT_DETAIL, HEALTH_HISTORY, GRAPH_HEIGHT, GRAPH_WEIGHT, GRAPH_BMI
}
