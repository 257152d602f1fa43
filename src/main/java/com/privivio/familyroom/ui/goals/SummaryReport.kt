/*
 * Wraps a list of summary report lines as a single GoalModel value.
 */
package com.privivio.familyroom.ui.goals

data class SummaryReport(
        val summaryReport: List<String>
) : GoalModel
