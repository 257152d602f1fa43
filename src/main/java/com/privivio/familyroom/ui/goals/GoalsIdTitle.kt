/*
 * Describes one goal-menu entry: the ids used to query its evaluation, plus the labels shown for
 * it. The secondary constructor builds it from an evaluation-menu result, and toString gives the
 * display label, using an academic-year span when isAcademicYear is set.
 */
package com.privivio.familyroom.ui.goals

import unnamed.EvaluationMenuQuery

data class GoalsIdTitle(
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

    constructor(
        evaluationMenu: EvaluationMenuQuery.EvaluationMenu,
        academicYear: String,
    ) : this(
        id = evaluationMenu.id,
        classId = evaluationMenu.schoolClass?.id,
        studentId = evaluationMenu.student?.id,
        academicYear = academicYear,
        year = evaluationMenu.year,
        term = evaluationMenu.term,
        classLevel = evaluationMenu.schoolClass?.level,
        studentName = evaluationMenu.student?.name,
        isLocked = false,
        isAcademicYear = false
    )

    override fun toString(): String {
      var currentYear = this.year.toString()
        // Keeps the last two digits of year, so 2024 gives 24 and the label reads "23/24"; a null
        // year becomes the text "null", whose tail "ll" parses to null.
        var academicYear = currentYear.substring((currentYear.length) - 2).toIntOrNull()
        return if (this.isAcademicYear) {


            "${this.academicYear} ${academicYear?.minus(1)}/${academicYear} ${this.term} - ${this.classLevel} - ${this.studentName}"
        } else {

            "${this.year} ${this.term} - ${this.classLevel} - ${this.studentName}"}
    }
}
