/*
 * Maps between SortOrder values and the Int sort codes stored in filter results, and maps each
 * code to its display string.
 */
package com.privivio.familyroom.ui.evaluationnew.filter

import androidx.annotation.StringRes
import com.privivio.familyroom.beta.R
import unnamed.SortOrder

const val NEWEST = 0
const val OLDEST = 1
const val ALPHA_ASC = 2
const val ALPHA_DESC = 3
const val UNKNOWN = 4

/**
 * Any SortOrder not listed becomes UNKNOWN (4), which toSortEvaluationList turns into null, so
 * such orders cannot round-trip.
 */
fun SortOrder.mapper() =
  when (this) {
    SortOrder.NEWEST -> NEWEST
    SortOrder.OLDEST -> OLDEST
    SortOrder.ALPHA_ASC -> ALPHA_ASC
    SortOrder.ALPHA_DESC -> ALPHA_DESC
    else -> UNKNOWN
  }

/**
 * Inverse of mapper for codes 0 to 3; any other Int, UNKNOWN included, yields null.
 */
fun toSortEvaluationList(order: Int): SortOrder? =
  when (order) {
    NEWEST -> SortOrder.NEWEST
    OLDEST -> SortOrder.OLDEST
    ALPHA_ASC -> SortOrder.ALPHA_ASC
    ALPHA_DESC -> SortOrder.ALPHA_DESC
    else -> null
  }

@StringRes
fun toNewEvaluationFilterDisplayName(order: Int) =
  when (order) {
    NEWEST -> R.string.newest_first
    OLDEST -> R.string.oldest_first
    ALPHA_ASC -> R.string.a_to_z
    ALPHA_DESC -> R.string.z_to_a
    else -> R.string.unknown
  }
