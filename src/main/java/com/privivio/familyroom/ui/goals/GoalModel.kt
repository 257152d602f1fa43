/*
 * Supertype of every item GoalsAdapter lists; it declares no members.
 */
package com.privivio.familyroom.ui.goals

interface GoalModel
