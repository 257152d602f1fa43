/*
 * Pairs a learning objective's name with its remark as a GoalModel entry.
 */
package com.privivio.familyroom.ui.goals

data class LearningObjective(
    val name:String,
    val remark:String
) : GoalModel
