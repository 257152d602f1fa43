/*
 * Declares no members, so any class can implement it purely as a shared type.
 */
package com.privivio.familyroom.ui.evaluation

interface EvaluationModel
