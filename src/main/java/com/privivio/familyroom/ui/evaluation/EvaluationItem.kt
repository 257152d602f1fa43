/*
 * Names three evaluation entry kinds, each paired with a distinct integer viewType.
 */
package com.privivio.familyroom.ui.evaluation

enum class EvaluationItem(val viewType: Int) {
    LEARNING_AREA(1),
    LEARNING_OBJECTIVE(2),
    SUMMARY_REPORT(3)
}
