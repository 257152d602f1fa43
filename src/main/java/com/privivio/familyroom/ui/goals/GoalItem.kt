/*
 * Gives a fixed view-type number to each kind of goal row.
 */
package com.privivio.familyroom.ui.goals

enum class GoalItem(val viewType: Int) {
  LEARNING_AREA(1),
  LEARNING_OBJECTIVE(2),
  SUMMARY_REPORT(3)
}
