/*
 * Carries an optional date plus two mutable flags, kept through code shrinking.
 */
package com.privivio.familyroom.common.apollo

import androidx.annotation.Keep
import java.util.Date

@Keep
data class DateWrapper(
    val date: Date?,
    var ISO_LOCAL_DATE: Boolean = false,
    var test: Boolean = false,
)
