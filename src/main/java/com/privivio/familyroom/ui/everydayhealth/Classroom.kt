/*
 * Classroom whose equality and hash rest only on id.
 */
package com.privivio.familyroom.ui.everydayhealth

data class Classroom(
    val id: String?,
    val name: String?,
    val students: List<Student>?
) {
    override fun equals(other: Any?): Boolean {
        return other is Classroom && id == other.id
    }

    override fun hashCode(): Int {
        // An id "12" hashes to 12; null or non-numeric ids give 0.
        return id?.toIntOrNull() ?: 0
    }

    override fun toString() = name.toString()
}
