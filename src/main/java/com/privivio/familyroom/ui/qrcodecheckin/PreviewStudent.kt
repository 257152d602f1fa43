/*
 * Wraps a queried student as a preview row, with mutable temp, remarks, selected flag, class index
 * and class ids that start null, false, zero or empty.
 */
package com.privivio.familyroom.ui.qrcodecheckin

import unnamed.FamilyMemberQuery

data class PreviewStudent(
        val student: FamilyMemberQuery.Student2,
        var temp: Temp? = null,
        var remarks: Remarks? = null,
        var selected: Boolean = false,
        var classIndex: Int = 0,
        var classIds: MutableList<Int> = mutableListOf()
): PreviewModels
