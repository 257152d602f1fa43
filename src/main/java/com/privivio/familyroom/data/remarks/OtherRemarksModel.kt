package com.privivio.familyroom.data.remarks

import androidx.annotation.DrawableRes

/** The free-text "Other Findings" remark: shown as a text input in the remarks list. */
class OtherRemarksModel(
    englishTitle: String,
    title: String,
    @DrawableRes
    imageResource: Int
) : RemarksModel(
    englishTitle, title,
    imageResource, RemarksConstants.TYPE_INPUT
)
