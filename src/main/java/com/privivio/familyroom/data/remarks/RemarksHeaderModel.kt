/*
 * Creates a section header row whose type is always TYPE_HEADER.
 */
package com.privivio.familyroom.data.remarks

import androidx.annotation.DrawableRes

class RemarksHeaderModel(
    englishTitle: String,
    title: String,
    @DrawableRes
    imageResource: Int
) : RemarksModel(
    englishTitle, title,
    imageResource, RemarksConstants.TYPE_HEADER
)
