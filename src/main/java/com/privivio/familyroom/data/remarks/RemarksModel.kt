/*
 * Holds a remark row's English title, displayed title, icon and row type.
 */
package com.privivio.familyroom.data.remarks

import androidx.annotation.DrawableRes

open class RemarksModel(
    val englishTitle: String,
    val title: String,
    @DrawableRes
    val imageResource: Int,
    val type: Int = RemarksConstants.TYPE_REMARK
)
