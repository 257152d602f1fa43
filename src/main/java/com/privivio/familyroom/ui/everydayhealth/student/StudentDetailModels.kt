/*
 * Marker type for detail list items. asGender maps null or exactly "male" to MALE and any other
 * value to FEMALE.
 */
package com.privivio.familyroom.ui.everydayhealth.student

interface StudentDetailModels

fun String?.asGender() = when (this) {
    null, "male" -> Gender.MALE
    else -> Gender.FEMALE
}
