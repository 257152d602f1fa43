/*
 * Model for one table row header, holding its indent level and the flags that choose its arrow,
 * divider, colors and typeface.
 */
package com.privivio.familyroom.ui.evaluationnew.detail.table

data class RowHeader(
    val id: Int?,
    val title: String?,
    val level: Int,
    val isShowArrow: Boolean = true,
    var isLowestLevel: Boolean,
    var childHasRemark: Boolean = false,
    var isTotalSection: Boolean = false,
    var isObservation: Boolean = false,
) {
    var hasRemark: Boolean = false
    var backgroundColor: Int = -1
}
