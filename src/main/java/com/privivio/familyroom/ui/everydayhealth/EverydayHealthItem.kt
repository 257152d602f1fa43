/*
 * Gives each list row kind a distinct integer view type.
 */
package com.privivio.familyroom.ui.everydayhealth

enum class EverydayHealthItem(val viewType: Int) {
  FILTER_ACTIVITY(1),
  DAY(2),
  GROUPED_ACTIVITY(3)
}
