/*
 * Holds the ids and labels of one evaluation entry and renders them as a display title. The
 * secondary constructor fills it from a menu query entry, and toString chooses among a locked, an
 * academic-year and a plain format.
 */
package com.privivio.familyroom.ui.evaluation

import unnamed.EvaluationMenuQuery
import java.util.Calendar

data class EvaluationIdTitle(
    val id: Int?,
    val classId: Int?,
    val studentId: String?,
    val academicYear: String,
    val year: Int?,
    val term: String?,
    val classLevel: String?,
    val studentName: String?,
    var isLocked: Boolean = false,
    val isAcademicYear: Boolean = false
) {
    /**
     * A missing class or student leaves its id, level and name null; isLocked and isAcademicYear
     * keep their false defaults.
     */
    constructor(
        evaluationMenu: EvaluationMenuQuery.EvaluationMenu,
        academicYear: String
    ) : this(
        id = evaluationMenu.id,
        classId = evaluationMenu.schoolClass?.id,
        studentId = evaluationMenu.student?.id,
        academicYear = academicYear,
        year = evaluationMenu.year,
        term = evaluationMenu.term,
        classLevel = evaluationMenu.schoolClass?.level,
        evaluationMenu.student?.name
    )

    override fun toString(): String {
        // Null fields appear as the literal text null in the title.
        val baseTitle = "$year $term - $classLevel - $studentName"

        val primaryYear = year ?: Calendar.getInstance().get(Calendar.YEAR)

        // A lock takes precedence over isAcademicYear, and locked titles always use the plain
        // format.
        return if (isLocked) {
            "\uD83D\uDD12 $baseTitle"
        } else if (isAcademicYear) {
            // Year 2024 gives 24 and prints as 23/24; a null year falls back to the current
            // calendar year.
            val secondaryYear = primaryYear % 100

            "$academicYear ${secondaryYear - 1}/$secondaryYear $term - $classLevel - $studentName"
        } else {
            baseTitle
        }
    }
}
