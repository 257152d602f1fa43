/*
 * A tree node with a level, a remark flag and a mutable list of child rows that starts empty.
 */
package com.privivio.familyroom.ui.evaluationnew.detail.table

data class Row(
    val level: Int,
    val isRemarkExist: Boolean,
    val childList: MutableList<Row> = mutableListOf()
)
