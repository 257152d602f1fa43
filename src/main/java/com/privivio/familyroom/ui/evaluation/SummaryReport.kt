/*
 * Wraps a list of summary report lines as an EvaluationModel item.
 */
package com.privivio.familyroom.ui.evaluation

data class SummaryReport(val summaryReport: List<String>) : EvaluationModel
