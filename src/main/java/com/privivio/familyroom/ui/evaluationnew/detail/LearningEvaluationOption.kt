/*
 * Declares no members, so it serves only as a shared marker type.
 */
package com.privivio.familyroom.ui.evaluationnew.detail

interface LearningEvaluationOption
