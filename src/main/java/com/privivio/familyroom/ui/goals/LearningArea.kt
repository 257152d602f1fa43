/*
 * Names one learning area as a GoalModel entry.
 */
package com.privivio.familyroom.ui.goals

data class LearningArea(
    val name:String
) : GoalModel
