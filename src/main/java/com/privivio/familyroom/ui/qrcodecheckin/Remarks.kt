/*
 * Pairs a position with remark text, a remark map and other remarks.
 */
package com.privivio.familyroom.ui.qrcodecheckin

data class Remarks(
    val position: Int,
    val remarks: String?,
    val remarksMap: Map<String, String>,
    val otherRemarks: String?,
)
