/*
 * Enum with exactly two constants, MALE and FEMALE, and no others.
 */
package com.privivio.familyroom.ui.everydayhealth.student

enum class Gender {
    MALE,
    FEMALE
}
