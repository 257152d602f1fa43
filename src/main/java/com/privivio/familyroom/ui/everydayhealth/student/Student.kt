/*
 * Student detail row that pairs a student record with its height and weight entries, both optional
 * and defaulting to null.
 */
package com.privivio.familyroom.ui.everydayhealth.student

import unnamed.ActivitySummariesQuery.HeightWeight
import unnamed.ActivitySummariesQuery.Student2

data class Student(
    val student: Student2? = null,
    val heightWeights: List<HeightWeight>? = null
) : StudentDetailModels
