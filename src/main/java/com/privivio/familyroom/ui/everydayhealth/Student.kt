/*
 * Holds a student's id, name, image and sick flag, built from either of two query types. Equality
 * and hashing use only the id, and toString gives just the name.
 */
package com.privivio.familyroom.ui.everydayhealth

import unnamed.ActivitiesQuery
import unnamed.FamilyMemberQuery

data class Student(
    val id: String?,
    val name: String?,
    val profileImage: String?,
    val isSick: Boolean?
) {
    override fun equals(other: Any?): Boolean {
        if (other !is Student) return false

        // Two students with the same id are equal even if other fields differ.
        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int {
        // The id "42" hashes to 42, while a null or non-numeric id hashes to 0, so equal ids
        // always give equal hashes.
        return id?.toIntOrNull() ?: 0
    }

    override fun toString(): String {
        return name.toString()
    }

    constructor(student: FamilyMemberQuery.Student2?) : this(student?.id, student?.name, student?.profileImageUrl, student?.isSick)
    constructor(student: ActivitiesQuery.Student?) : this(student?.id, student?.name, student?.profileImageUrl, student?.isSick)
}
