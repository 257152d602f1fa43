/*
 * Exposes one check-in query row as a CheckInModel, or a placeholder through the empty flag.
 */
package com.privivio.familyroom.ui.checkinandout

import unnamed.CheckInsQuery

data class CheckInWrapper(
    val checkIn: CheckInsQuery.CheckIn? = null,
    val empty: Boolean = false
): CheckInModel
