/*
 * A table column's id and title, and whether it belongs to the totals section.
 */
package com.privivio.familyroom.ui.evaluationnew.detail.table

data class ColumnHeader(
    val id: Int?,
    val title: String?,
    val isTotalSection: Boolean
)
