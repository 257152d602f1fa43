/*
 * A selectable evaluation choice whose string form is its label, or an empty string when the label
 * is null.
 */
package com.privivio.familyroom.ui.evaluationnew.detail

data class LearningEvaluationItem(
    val label: String?,
    val id: Int?,
    val isSelected: Boolean = false,
) {
    override fun toString(): String {
        return label ?: ""
    }
}
