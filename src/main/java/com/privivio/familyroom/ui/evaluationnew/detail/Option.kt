/*
 * A pair of a nullable key and a nullable value; OptionRegular and OptionStar each hold a list of
 * them.
 */
package com.privivio.familyroom.ui.evaluationnew.detail

data class Option(
    val key: String?,
    val value: String?
)
