/*
 * Parcelable filter choice: year defaults to the current year, sort code to UNKNOWN.
 */
package com.privivio.familyroom.ui.evaluationnew.filter

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import org.threeten.bp.YearMonth

@Parcelize
data class FilterResult(
  var year: Int = YearMonth.now().year,
  var sort: Int = UNKNOWN
) : Parcelable
