package com.privivio.familyroom.ui.evaluationnew.filter

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import unnamed.TimeUtils

@Parcelize
data class FilterResult(
  var year: Int = TimeUtils.now().year,
  var sort: Int = UNKNOWN
) : Parcelable
