/*
 * MoreModel entry with an icon, a title, a red-dot flag and an outstanding amount.
 */
package com.privivio.familyroom.ui.more

data class ScreenIconTitle constructor(val icon: Int, val title: Int, val showRedDot: Boolean = false, val outstandingAmount: String? = "") : MoreModel
