/*
 * Turns a loaded child evaluation, paired with user info, into the flat list of FastAdapter items
 * that the evaluation detail screen renders. toUiItems is the entry point. It first adds the
 * checklist header from toCheckListHeader, then walks the learning areas and up to four nested
 * levels of learning objectives, and finally appends a summary report when a summary remark
 * exists. When the template has more than one evaluation term, each learning area becomes a table
 * whose row titles come from weightageName and whose cells are looked up per term. Otherwise each
 * objective becomes its own item through the level-specific toLearningObjectiveItem overloads.
 * With showScoredItemsOnly set, both layouts keep only objectives that have a remark plus the
 * ancestors leading to them, so children are built and filtered before their parent's flags are
 * set.
 */
package com.privivio.familyroom.ui.evaluationnew.detail

import android.content.Context
import android.text.format.DateFormat
import android.text.format.DateUtils
import com.privivio.familyroom.beta.R
import com.privivio.familyroom.ui.evaluationnew.detail.table.Cell
import com.privivio.familyroom.ui.evaluationnew.detail.table.ColumnHeader
import com.privivio.familyroom.ui.evaluationnew.detail.table.RowHeader
import com.privivio.familyroom.ui.evaluationnew.detail.table.isRemarkExist as isCellsRemarkExist
import unnamed.AppUtils
import unnamed.DateFormatUtils
import unnamed.DateFormatter
import unnamed.parse
import unnamed.safeLet
import unnamed.toEpochMillis
import unnamed.EvaluationDetailQuery
import unnamed.EvaluationPeriodType
import com.mikepenz.fastadapter.IItem
import unnamed.EvaluationScoreType as ScoringType
import unnamed.FourUserInfoQuery

/**
 * toUiItems picks the multi-column table layout when the template has more than one evaluation
 * term, and the single-column list otherwise.
 */
const val CHECKLIST_SINGLE_COLUMN = "single_column"
const val CHECKLIST_MULTI_COLUMN = "multi_column"

/**
 * Keys looked up among the first evaluation option group's entries; toCheckListHeader reads
 * minScore, maxScore and totalScoreRange to fill the min and max score labels of absolute scoring
 * types.
 */
const val maxScore = "maxScore"
const val minScore = "minScore"
const val totalScoreRange = "totalScoreRange"
const val numberGradeRanges = "numberGradeRanges"
const val applyWeightageLayer = "applyWeightageLayer"
const val applyWeightageSection = "applyWeightageSection"
const val applyWeightageLayers = "applyWeightageLayers"

/**
 * Builds the header item for the checklist. The option legend comes from the type of the first
 * learning evaluation option, the grade label from grade and score, and the header class from the
 * period type. id selects which regular period is moved to the front. For a period type other than
 * FIXED or REGULAR, null included, no header is returned.
 */
fun EvaluationDetailQuery.ChildEvaluation.toCheckListHeader(context: Context, id: Int): IItem<*>? {
    // Only the first option group's type decides which of the three legend forms is built, even
    // when several groups exist.
    val type = checklist?.checklistTemplate?.learningEvaluationOptions?.firstOrNull()?.type
    // Range types yield a single OptionRegular whose entries are the first group's options that
    // pass every filter, each relabelled as a range; a null option list gives an empty legend.
    val options = if (type?.isRange() == true) {
        listOf(
                OptionRegular(
                        checklist
                            ?.checklistTemplate
                            ?.learningEvaluationOptions
                            ?.firstOrNull()
                            ?.options
                            ?.asSequence()
                            ?.filter(NewEvaluationDetailMapperToCheckListHeaderLearningEvaluationOptionsOptionsClosure)
                            ?.filter(NewEvaluationDetailMapperToCheckListHeaderLearningEvaluationOptionsOptionsClosure2)
                            ?.filter(NewEvaluationDetailMapperToCheckListHeaderLearningEvaluationOptionsOptionsClosure3)
                            ?.filter(NewEvaluationDetailMapperToCheckListHeaderLearningEvaluationOptionsOptionsClosure4)
                            ?.filter(NewEvaluationDetailMapperToCheckListHeaderLearningEvaluationOptionsOptionsClosure5)
                            ?.mapIndexed { index, option ->
                                val start = option.value?.substringBefore("_")
                                // Both halves split at the first underscore: a value of "50_75"
                                // gives start "50" and end "75". Without an underscore,
                                // substringBefore and substringAfter each return the whole value,
                                // so start and end are equal.
                                val end = option.value?.substringAfter("_")
                                // The first remaining range (index 0) uses the value_range_to
                                // wording and every later one uses to_less_than; the index is
                                // counted after filtering, so dropping an entry changes which
                                // range gets the first wording.
                                val label = if (index > 0) context.getString(R.string.to_less_than, start, end) else context.getString(R.string.value_range_to, start, end)
                                Option(
                                        option.key,
                                        label
                                )
                            }
                            ?.toList() ?: mutableListOf()
                )
        )
    } else if (type?.isAbsolute() == true) {
        // Absolute types show a fixed two-entry legend of minimum and maximum score read from the
        // first group's options.
        val options = checklist?.checklistTemplate?.learningEvaluationOptions?.firstOrNull()?.options
        // Weightage absolute types store both bounds in one totalScoreRange value with the maximum
        // first: "100_0" gives a minimum of "0" here and a maximum of "100" on the next line.
        // Other absolute types read separate minScore and maxScore entries. A missing key or value
        // yields an empty string.
        val minScoreOption = if (type.isWeightageAbsolute()) options?.firstOrNull { it.key == totalScoreRange }?.value?.substringAfter("_") ?: "" else options?.firstOrNull { it.key == minScore }?.value ?: ""
        val maxScoreOption = if (type.isWeightageAbsolute()) options?.firstOrNull { it.key == totalScoreRange }?.value?.substringBefore("_") ?: "" else options?.firstOrNull { it.key == maxScore }?.value ?: ""

        listOf(
                OptionRegular(
                        listOf(
                                Option(
                                        context.getString(R.string.min_score),
                                        minScoreOption
                                ),
                                Option(
                                        context.getString(R.string.max_score),
                                        maxScoreOption
                                )
                        )
                )
        )
    } else {
        // Any other type gets one legend group per evaluation option: PERFORMANCE_STAR groups
        // become OptionStar and the rest OptionRegular, each entry keeping its key and value
        // unchanged.
        checklist?.checklistTemplate?.learningEvaluationOptions?.map { option ->
            if (option.type == ScoringType.PERFORMANCE_STAR) {
                OptionStar(option.options?.map { Option(it.key, it.value) })
            } else {
                OptionRegular(
                        option.options?.map { Option(it.key, it.value) }
                )
            }
        }
    }

    val checklistType = checklist?.checklistTemplate?.type
    checklistType?.isObservation()
    // For range types the grade is shown before the score: grade "A" and score "85" give "A : 85".
    // When grade is null the prefix and separator are both dropped, leaving the score alone.
    val gradeLabel = if (type?.isRange() == true) {
        grade?.plus(" : ").orEmpty() + score
    } else {
        score
    }

    val evaluationPeriodType = checklistAssign?.evaluationPeriodType

    return when (evaluationPeriodType) {
        EvaluationPeriodType.FIXED -> {
            // Only the first fixed period is shown in the header.
            val fixedPeriod = checklistAssign?.fixedPeriods?.firstOrNull()
            // Both bounds are parsed to date-times and converted to epoch milliseconds so they can
            // be handed to DateUtils.
            val from = fixedPeriod?.from?.let { AppUtils.toEpochMillis(DateFormatUtils.toDateTime(it)) }
            val until = fixedPeriod?.until?.let { AppUtils.toEpochMillis(DateFormatUtils.toDateTime(it)) }

            // The period text is the period name, then a newline and the formatted date range; the
            // range part is added only when both bounds were parsed, since the block takes them as
            // non-null Longs.
            var evaluationPeriodText = ""
            fixedPeriod?.name?.let { evaluationPeriodText += it }
            AppUtils.safeLet(from, until) { start: Long, end: Long ->
                evaluationPeriodText += "\n"
                // Formats the span as a localized date range showing the date and the year.
                evaluationPeriodText += DateUtils.formatDateRange(context, start, end, DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_YEAR)
            }

            // Name and description fall back to empty strings here, unlike the regular header,
            // which receives them as possibly null.
            ChecklistFixedHeaderItem(
                    checklist?.name.orEmpty(),
                    checklist?.description.orEmpty(),
                    fixedPeriod?.publishDate,
                    fixedPeriod?.publishTime,
                    evaluationPeriodText,
                    gradeLabel,
                    options,
                    checklistType
            )
        }
        EvaluationPeriodType.REGULAR -> {
            // The period whose id equals the id passed in, which toUiItems supplies as the
            // selected term id; null when no item matches, and the list order then stays as
            // received.
            val period = learningEvaluationItems?.find { it.id == id }

            // The schedule is turned into a string resource id through toPeriodStringRes, with
            // R.string.unknown used when the regular period or its schedule is missing.
            ChecklistRegularHeaderItem(
                    checklist?.name,
                    checklist?.description,
                    learningEvaluationItems?.toMutableList()
                        ?.apply {
                            // Move the selected period to the front
                            if (period != null) {
                                // indexOf finds the first element equal to period; since period
                                // was taken from this same list, the index is never -1 here.
                                removeAt(indexOf(period))
                                // A new item with the same typename, id and label is inserted at
                                // index 0, so the selected period heads the list while the others
                                // keep their relative order.
                                add(0, EvaluationDetailQuery.LearningEvaluationItem(period.__typename, period.id, period.label))
                            }
                        }?.map {
                            // Each label is parsed by DateFormatter and reformatted with the
                            // pattern "dd MMM yyyy"; a null label stays null.
                            LearningEvaluationItem(
                                    it.label?.let { label -> DateFormat.format("dd MMM yyyy", DateFormatter.parse(label)).toString() },
                                    it.id
                            )
                        },
                    gradeLabel,
                    checklistAssign?.regularPeriod?.publishTime,
                    checklistAssign?.regularPeriod?.schedule?.toPeriodStringRes()
                            ?: R.string.unknown,
                    options,
                    checklistType
            )
        }

        else -> null
    }
}

/**
 * someCondition controls whether the area weight is appended; toUiItems passes the template's
 * weightage flag.
 */
fun EvaluationDetailQuery.LearningArea.toLearningAreaItem(someCondition: Boolean): LearningAreaItem {
    val learningAreaName = buildString {
        append(name.orEmpty())
        if (someCondition) {
            // Weight is formatted to two decimals and wrapped as a percentage: name "Math" with
            // weight 25.0 becomes "Math (25.00%)". String.format uses the default locale, so the
            // decimal separator follows it. A null weight leaves the bare name.
            weight?.let { append(" (").append("%.2f".format(it)).append("%)") }
        }
    }
    return LearningAreaItem(
        name = learningAreaName,
        remarks = remark)
}

/**
 * Variant without the weight suffix; a null remark becomes an empty string instead of being passed
 * on as null.
 */
fun EvaluationDetailQuery.LearningArea.toLearningAreaitem(): LearningAreaItem {
    return LearningAreaItem(
        name = name.orEmpty(),
        remarks = remark.orEmpty()
    )
}

/**
 * Level 0 row for a top-level objective of a learning area. Its name gets the weight suffix in
 * weightage checklists. Its remark is the value of the last entry in evaluationResult whose id
 * matches, or empty when there is none or evaluationResult is null.
 */
fun toLearningObjectiveItem(
    learningObjective1: EvaluationDetailQuery.LearningObjective1,
    evaluationResult: EvaluationDetailQuery.EvaluationResult?,
    isWeightage: Boolean,
    isScoreOnlyPerformanceStar: Boolean,
    isObservation: Boolean
): LearningObjectiveItem {
    val learningObjectiveName = buildString {
        append(learningObjective1.name.orEmpty())
        if (isWeightage) {
            learningObjective1.weight?.let { append(" (").append("%.2f".format(it)).append("%)") }
        }
    }
    // Top-level rows never show an arrow, whatever their children contain.
    return LearningObjectiveItem(
        name = learningObjectiveName,
        level = 0,
        remarks = evaluationResult?.learningObjectives?.lastOrNull { it.id == learningObjective1.id }?.value ?: "",
        isShowArrow = false,
        isPerformanceStar = isScoreOnlyPerformanceStar,
        isObservation = isObservation
    )
}

/**
 * Level 1 row; same name and remark rules as level 0, plus an arrow flag derived from its
 * descendants' results.
 */
fun toLearningObjectiveItem(
    learningObjective: EvaluationDetailQuery.ChildLearningObjective,
    evaluationResult: EvaluationDetailQuery.EvaluationResult?,
    isWeightage: Boolean,
    isScoreOnlyPerformanceStar: Boolean,
    isObservation: Boolean
): LearningObjectiveItem {
    val learningObjectiveName = buildString {
        append(learningObjective.name.orEmpty())
        if (isWeightage) {
            learningObjective.weight?.let { append(" (").append("%.2f".format(it)).append("%)") }
        }
    }
    // The arrow shows only when some child (level 2) or grandchild (level 3) has a non-blank value
    // in evaluationResult. The descendant lookups take the first entry with a matching id, while
    // remarks take the last, so duplicate ids can make them read different entries.
    return LearningObjectiveItem(
        name = learningObjectiveName,
        level = 1,
        remarks = evaluationResult?.learningObjectives?.lastOrNull { it.id == learningObjective.id }?.value ?: "",
        isShowArrow = !learningObjective.childLearningObjectives.isNullOrEmpty() && learningObjective.childLearningObjectives?.any { childLearningObjective1 ->
            !evaluationResult?.learningObjectives?.firstOrNull { it.id == childLearningObjective1.id }?.value.isNullOrBlank() ||
                    childLearningObjective1.childLearningObjectives?.any { childLearningObjective2 ->
                        !evaluationResult?.learningObjectives?.firstOrNull { it.id == childLearningObjective2.id }?.value.isNullOrBlank()
                    } == true
        } == true,
        isPerformanceStar = isScoreOnlyPerformanceStar,
        isObservation = isObservation
    )
}

/**
 * Level 2 row; the arrow shows when any level 3 child has a non-blank value in evaluationResult.
 */
fun toLearningObjectiveItem(
    learningObjective: EvaluationDetailQuery.ChildLearningObjective1,
    evaluationResult: EvaluationDetailQuery.EvaluationResult?,
    isWeightage: Boolean,
    isScoreOnlyPerformanceStar: Boolean,
    isObservation: Boolean
): LearningObjectiveItem {
    val learningObjectiveName = buildString {
        append(learningObjective.name.orEmpty())
        if (isWeightage) {
            learningObjective.weight?.let { append(" (").append("%.2f".format(it)).append("%)") }
        }
    }
    return LearningObjectiveItem(
        name = learningObjectiveName,
        level = 2,
        remarks = evaluationResult?.learningObjectives?.lastOrNull { it.id == learningObjective.id }?.value ?: "",
        isShowArrow = !learningObjective.childLearningObjectives.isNullOrEmpty() && learningObjective.childLearningObjectives?.any { childLearningObjective2 ->
            !evaluationResult?.learningObjectives?.firstOrNull { it.id == childLearningObjective2.id }?.value.isNullOrBlank()
        } == true,
        isPerformanceStar = isScoreOnlyPerformanceStar,
        isObservation = isObservation
    )
}

/**
 * Level 3 row, the deepest level walked by toUiItems, so it never shows an arrow.
 */
fun toLearningObjectiveItem(
    learningObjective: EvaluationDetailQuery.ChildLearningObjective2,
    evaluationResult: EvaluationDetailQuery.EvaluationResult?,
    isWeightage: Boolean,
    isScoreOnlyPerformanceStar: Boolean,
    isObservation: Boolean
): LearningObjectiveItem {
    val learningObjectiveName = buildString {
        append(learningObjective.name.orEmpty())
        if (isWeightage) {
            learningObjective.weight?.let { append(" (").append("%.2f".format(it)).append("%)") }
        }
    }
    return LearningObjectiveItem(
        name = learningObjectiveName,
        level = 3,
        remarks = evaluationResult?.learningObjectives?.lastOrNull { it.id == learningObjective.id }?.value ?: "",
        isShowArrow = false,
        isPerformanceStar = isScoreOnlyPerformanceStar,
        isObservation = isObservation
    )
}

/**
 * Row-header title for the table layouts, using the same two-decimal percentage suffix as the list
 * items; the four overloads differ only in the receiver type.
 */
fun EvaluationDetailQuery.ChildLearningObjective.weightageName(
    isWeightage: Boolean
): String {
    return buildString {
        append(name.orEmpty())
        if (isWeightage) {
            this@weightageName.weight?.let { append(" (").append("%.2f".format(it)).append("%)") }
        }
    }
}

fun EvaluationDetailQuery.ChildLearningObjective1.weightageName(
    isWeightage: Boolean
): String {
    return buildString {
        append(name.orEmpty())
        if (isWeightage) {
            this@weightageName.weight?.let { append(" (").append("%.2f".format(it)).append("%)") }
        }
    }
}

fun EvaluationDetailQuery.ChildLearningObjective2.weightageName(
    isWeightage: Boolean
): String {
    return buildString {
        append(name.orEmpty())
        if (isWeightage) {
            this@weightageName.weight?.let { append(" (").append("%.2f".format(it)).append("%)") }
        }
    }
}

fun EvaluationDetailQuery.LearningObjective1.weightageName(
    isWeightage: Boolean
): String {
    return buildString {
        append(name.orEmpty())
        if (isWeightage) {
            this@weightageName.weight?.let { append(" (").append("%.2f".format(it)).append("%)") }
        }
    }
}

/**
 * Case-insensitive substring test, so "Total", "Subtotal" and "Term total" all match; toUiItems
 * uses it to flag term columns as total sections.
 */
fun String.isTotal(): Boolean {
    return this.contains("total", ignoreCase = true)
}

/**
 * Builds one cell per column, in column order, for a single row. The term result is the first
 * whose learningEvaluationTermId equals the column id. The text is the value of the first
 * objective in that result whose id equals the row id. If either lookup fails, the text stays
 * null.
 */
fun findCells(
    columnHeaders: List<ColumnHeader>,
    list: List<EvaluationDetailQuery.EvaluationResult>?,
    optionType: ScoringType?,
    rowHeader: RowHeader,
    isObservation: Boolean
): List<Cell> {
    return columnHeaders.mapTo(mutableListOf()) { columnHeader ->
        val findTermWithResult = list?.find {
            it.learningEvaluationTermId == columnHeader.id
        }
        val findLearningObjective = findTermWithResult?.learningObjectives?.find {
            it.id == rowHeader.id
        }
        // isLowestLevel starts false; toUiItems overwrites it once it knows whether the row kept
        // any children.
        Cell(
            columnId = columnHeader.id,
            rowId = rowHeader.id,
            text = findLearningObjective?.value,
            learningEvaluationOptionType = optionType,
            isLowestLevel = false,
            isTotalColumn = columnHeader.isTotalSection,
            isObservation = isObservation
        )
    }
}

/**
 * Grade cells for a learning area's summary row. The text is the grade of the area result matching
 * learningArea's id in each term's section result. Every cell is flagged as both a total column
 * and a total section, whatever the column.
 */
fun findGradeCells(
    columnHeaders: List<ColumnHeader>,
    list: List<EvaluationDetailQuery.EvaluationSectionResult>?,
    optionType: ScoringType?,
    rowHeader: RowHeader,
    learningArea: EvaluationDetailQuery.LearningArea?,
    isObservation: Boolean
): List<Cell> {
    return columnHeaders.mapTo(mutableListOf()) { columnHeader ->
        val findTermWithResult = list?.find {
            it.learningEvaluationTermId == columnHeader.id
        }
        // With a null learningArea the comparison is against null, so only an area result with a
        // null id can match.
        val findLearningObjective = findTermWithResult?.learningAreasResult?.find {
            it.id == learningArea?.id
        }
        Cell(
            columnId = columnHeader.id,
            rowId = rowHeader.id,
            text = findLearningObjective?.grade,
            learningEvaluationOptionType = optionType,
            isLowestLevel = false,
            isTotalColumn = true,
            isTotalSection = true,
            isObservation = isObservation
        )
    }
}

/**
 * Same lookups as findGradeCells, but showing the area result's value instead of its grade, for
 * the section total row.
 */
fun findTotalCells(
    columnHeaders: List<ColumnHeader>,
    list: List<EvaluationDetailQuery.EvaluationSectionResult>?,
    optionType: ScoringType?,
    rowHeader: RowHeader,
    learningArea: EvaluationDetailQuery.LearningArea?,
    isObservation: Boolean
): List<Cell> {
    return columnHeaders.mapTo(mutableListOf()) { columnHeader ->
        val findTermWithResult = list?.find {
            it.learningEvaluationTermId == columnHeader.id
        }
        val findLearningObjective = findTermWithResult?.learningAreasResult?.find {
            it.id == learningArea?.id
        }
        Cell(
            columnId = columnHeader.id,
            rowId = rowHeader.id,
            text = findLearningObjective?.value,
            learningEvaluationOptionType = optionType,
            isLowestLevel = false,
            isTotalColumn = true,
            isTotalSection = true,
            isObservation = isObservation
        )
    }
}

/**
 * first is the evaluation detail data and second supplies the summary author; the result holds the
 * header, then per-area items, then an optional summary, in display order.
 */
fun Pair<EvaluationDetailQuery.Data2?, FourUserInfoQuery.Data?>.toUiItems(
    context: Context,
    selectedTermId: Int
): List<IItem<*>> {
    // Collects every item in display order; the branches below only append to it.
    val items = mutableListOf<IItem<*>>()

    val childEvaluation = first?.childEvaluation
    // Without a checklist nothing is rendered, not even the header, and an empty list is returned.
    val checklist = first?.childEvaluation?.checklist ?: return mutableListOf()
    // Holds one evaluation result per term; the single-column layout reads only the first, while
    // the tables match them to columns by term id.
    val checklistResult = first?.childEvaluation?.evaluationResults
    val showScoredItemsOnly = first?.childEvaluation?.checklistAssign?.showScoredItemsOnly
    // Per-term learning-area results, read only by the total and grade rows of filtered tables.
    val sectionResults = childEvaluation?.evaluationSectionResults
    // A missing term list counts as one term and an empty one as zero, so both fall into the
    // single-column layout.
    val termsCount = first?.childEvaluation?.checklist?.checklistTemplate?.learningEvaluationTerms?.size ?: 1

    // A missing template or type counts as neither weightage nor observation.
    val isWeightage = checklist.checklistTemplate?.type?.isWeightage() ?: false
    val isObservation = checklist.checklistTemplate?.type?.isObservation() ?: false
    val optionType = checklist.checklistTemplate?.learningEvaluationOptions?.firstOrNull()?.type
    // Only the first option group's type decides whether list items render as stars.
    val isScoreOnlyPerformanceStar = optionType == ScoringType.PERFORMANCE_STAR
    val changeLayout = if (termsCount > 1) CHECKLIST_MULTI_COLUMN else CHECKLIST_SINGLE_COLUMN

    // The header goes first; it is skipped when toCheckListHeader returns null for an unhandled
    // period type.
    childEvaluation?.toCheckListHeader(
            context,
            selectedTermId
    )?.let(items::add)

    when (changeLayout) {
        CHECKLIST_SINGLE_COLUMN -> {
            // A single-column checklist shows only the first evaluation result; later ones are not
            // read.
            val result = checklistResult?.firstOrNull()
            if (showScoredItemsOnly == true) {
                // Filtered list: each objective subtree is built bottom-up and kept only where
                // remarks exist. An item with no kept descendants is kept only for its own remark.
                // An item with kept descendants is kept together with them, even without a remark
                // of its own. Example: level 0 A and level 1 B without remarks, level 2 C with a
                // remark, give the rows A, B, C.
                checklist.checklistTemplate?.learningAreas?.forEachIndexed { areaIndex, learningArea ->
                    if (areaIndex > 0) {
                        // A divider separates consecutive areas, never before the first one.
                        items.add(Divider(""))
                    }

                    // The area heading is added even when none of its objectives survive the
                    // filter.
                    learningArea?.toLearningAreaItem(isWeightage)?.let(items::add)

                    val list = mutableListOf<LearningObjectiveItem>()

                    learningArea.learningObjectives?.forEach { level0 ->

                        val item = toLearningObjectiveItem(
                            level0,
                            result,
                            isWeightage,
                            isScoreOnlyPerformanceStar,
                            isObservation
                        )

                        // Kept level 1 rows and their kept descendants for this top-level
                        // objective, in display order.
                        val childrenList = mutableListOf<LearningObjectiveItem>()

                        level0.childLearningObjectives?.forEach { level1 ->
                            val item1 = toLearningObjectiveItem(
                                level1,
                                result,
                                isWeightage,
                                isScoreOnlyPerformanceStar,
                                isObservation
                            )

                            val list1 = mutableListOf<LearningObjectiveItem>()

                            level1.childLearningObjectives?.forEach { level2 ->
                                val item2 = toLearningObjectiveItem(
                                    level2,
                                    result,
                                    isWeightage,
                                    isScoreOnlyPerformanceStar,
                                    isObservation
                                )

                                val list2 = mutableListOf<LearningObjectiveItem>()

                                // Level 3 items have no children, so they are kept exactly when
                                // they carry a remark.
                                level2.childLearningObjectives?.forEach { level3 ->
                                    val item3 = toLearningObjectiveItem(
                                        level3,
                                        result,
                                        isWeightage,
                                        isScoreOnlyPerformanceStar,
                                        isObservation
                                    )
                                    if (item3.isRemarkExist) {
                                        list2.add(item3)
                                    }
                                }

                                // list2 only holds items with remarks, so this flag is true
                                // exactly when list2 is non-empty.
                                item2.childrenHasRemark = list2.any { it.isRemarkExist }

                                // These two checks exclude each other: childrenHasRemark implies
                                // list2 is not empty, so an item is never added twice.
                                if (list2.isEmpty() && item2.isRemarkExist) {
                                    list1.add(item2)
                                }

                                if (item2.childrenHasRemark) {
                                    list1.add(item2)
                                    list1.addAll(list2)
                                }
                            }

                            // Every item in list1 either has a remark or is followed by kept
                            // descendants that do, so this is true exactly when list1 is
                            // non-empty.
                            item1.childrenHasRemark = list1.any { it.isRemarkExist }

                            // Parent rows are placed before their kept children, matching the
                            // order of the unfiltered list.
                            if (list1.isEmpty() && item1.isRemarkExist) {
                                childrenList.add(item1)
                            } else if (item1.childrenHasRemark) {
                                childrenList.add(item1)
                                childrenList.addAll(list1)
                            }
                        }

                        item.childrenHasRemark = childrenList.any { it.isRemarkExist }

                        if (childrenList.isEmpty() && item.isRemarkExist) {
                            list.add(item)
                        } else if (item.childrenHasRemark) {
                            list.add(item)
                            list.addAll(childrenList)
                        }
                    }
                    // The surviving rows of all top-level objectives are appended after the area
                    // heading.
                    items.addAll(list)
                }
            } else {
                // Unfiltered list: every objective at all four levels is added, depth first, with
                // each parent before its children.
                checklist.checklistTemplate?.learningAreas?.forEachIndexed { areaIndex, learningArea ->
                    if (areaIndex > 0) {
                        items.add(Divider(""))
                    }

                    learningArea?.toLearningAreaItem(isWeightage)?.let(items::add)

                    learningArea.learningObjectives?.forEach { level0 ->

                        val list = mutableListOf<LearningObjectiveItem>()

                        list.add(
                            toLearningObjectiveItem(
                                level0,
                                result,
                                isWeightage,
                                isScoreOnlyPerformanceStar,
                                isObservation
                            )
                        )

                        level0.childLearningObjectives?.forEach { level1 ->

                            list.add(
                                toLearningObjectiveItem(
                                    level1,
                                    result,
                                    isWeightage,
                                    isScoreOnlyPerformanceStar,
                                    isObservation
                                )
                            )

                            level1.childLearningObjectives?.forEach { level2 ->
                                list.add(
                                    toLearningObjectiveItem(
                                        level2,
                                        result,
                                        isWeightage,
                                        isScoreOnlyPerformanceStar,
                                        isObservation
                                    )
                                )

                                level2.childLearningObjectives?.forEach { level3 ->
                                    list.add(
                                        toLearningObjectiveItem(
                                            level3,
                                            result,
                                            isWeightage,
                                            isScoreOnlyPerformanceStar,
                                            isObservation
                                        )
                                    )
                                }
                            }
                        }
                        // Rows are appended per top-level objective, so items keep the tree's
                        // parent-first order.
                        items.addAll(list)
                    }
                }
            }
        }
        // Multi-column layout: each learning area becomes a table whose columns are the evaluation
        // terms.
        CHECKLIST_MULTI_COLUMN -> {
            // Filtered tables mirror the single-column filter: rows survive only where their own
            // cells or a descendant's cells report a remark.
            if (showScoredItemsOnly == true) {
                checklist.checklistTemplate?.let { checklistTemplate ->
                    val columnHeaders = checklistTemplate.learningEvaluationTerms?.map {
                        ColumnHeader(
                            id = it.id,
                            title = it.name,
                            isTotalSection = it.name?.isTotal() ?: false
                        )
                    } ?: mutableListOf()

                    val optionType = checklistTemplate.learningEvaluationOptions?.firstOrNull()?.type

                    checklistTemplate.learningAreas?.forEach { learningArea ->

                        val rows = mutableListOf<RowHeader>()
                        // rows and cells are parallel: the cell list at index i belongs to the row
                        // header at index i, so every add to one is paired with an add to the
                        // other.
                        val cells = mutableListOf<List<Cell>>()

                        learningArea.learningObjectives?.forEach { level0 ->
                            val header = RowHeader(level0.id, level0.weightageName(isWeightage), 0, true, false, isObservation = isObservation)
                            val level1Rows = mutableListOf<RowHeader>()
                            val level1Cells = mutableListOf<List<Cell>>()

                            level0.childLearningObjectives?.forEach { level1 ->
                                val header1 = RowHeader(
                                    level1.id,
                                    level1.weightageName(isWeightage),
                                    1,
                                    !level1.childLearningObjectives.isNullOrEmpty(),
                                    false,
                                    isObservation = isObservation
                                )
                                val level2Rows = mutableListOf<RowHeader>()
                                val level2Cells = mutableListOf<List<Cell>>()

                                level1.childLearningObjectives?.forEach { level2 ->
                                    val header2 = RowHeader(level2.id, level2.weightageName(isWeightage), 2, true, false, isObservation = isObservation)
                                    val level3Rows = mutableListOf<RowHeader>()
                                    val level3Cells = mutableListOf<List<Cell>>()

                                    level2.childLearningObjectives?.forEach { level3 ->
                                        val header3 = RowHeader(level3.id, level3.weightageName(isWeightage), 3, false, true, true, isObservation = isObservation)
                                        // Cells are looked up against every term's results, then
                                        // marked lowest because level 3 has no children.
                                        val header3Cells = findCells(columnHeaders, checklistResult, optionType, header3, isObservation)
                                        header3Cells.forEach { it.isLowestLevel = true }
                                        // hasRemark comes from the cells' isRemarkExist extension,
                                        // so a level 3 row is kept only when some cell in it
                                        // reports a remark.
                                        header3.hasRemark = header3Cells.isCellsRemarkExist
                                        if (header3.hasRemark) {
                                            level3Cells.add(header3Cells)
                                            level3Rows.add(header3)
                                        }
                                    }

                                    // Level 2 flags are set only after its level 3 rows are
                                    // filtered, because childHasRemark and isLowestLevel depend on
                                    // which children were kept.
                                    val header2Cells = findCells(columnHeaders, checklistResult, optionType, header2, isObservation)
                                    header2.hasRemark = header2Cells.isCellsRemarkExist
                                    header2.childHasRemark = level3Rows.any { it.hasRemark }
                                    // A level 2 row counts as lowest when no child row was kept,
                                    // even if it has children; its cells then take that flag too.
                                    val isLowest2 = level3Rows.isEmpty()
                                    header2Cells.forEach { it.isLowestLevel = isLowest2 }
                                    header2.isLowestLevel = isLowest2
                                    // Exclusive with the next check: childHasRemark is true only
                                    // when level3Rows is non-empty, which makes isLowest2 false.
                                    if (isLowest2 && header2.hasRemark) {
                                        level2Rows.add(header2)
                                        level2Cells.add(header2Cells)
                                    }
                                    if (header2.childHasRemark) {
                                        level2Rows.add(header2)
                                        level2Cells.add(header2Cells)
                                        level2Rows.addAll(level3Rows)
                                        level2Cells.addAll(level3Cells)
                                    }
                                }

                                // Same rule one level up: header1 is lowest when none of its level
                                // 2 rows survived, and is kept either for its own remark or for
                                // its kept descendants.
                                val header1Cells = findCells(columnHeaders, checklistResult, optionType, header1, isObservation)
                                header1.hasRemark = header1Cells.isCellsRemarkExist
                                header1.childHasRemark = level2Rows.any { it.hasRemark }
                                val isLowest1 = level2Rows.isEmpty()
                                header1Cells.forEach { it.isLowestLevel = isLowest1 }
                                header1.isLowestLevel = isLowest1
                                if (isLowest1 && header1.hasRemark) {
                                    level1Rows.add(header1)
                                    level1Cells.add(header1Cells)
                                } else if (header1.childHasRemark) {
                                    level1Rows.add(header1)
                                    level1Cells.add(header1Cells)
                                    level1Rows.addAll(level2Rows)
                                    level1Cells.addAll(level2Cells)
                                }
                            }

                            // Top-level rows follow the same rule; a kept row is emitted before
                            // all of its kept descendants.
                            val headerCells = findCells(columnHeaders, checklistResult, optionType, header, isObservation)
                            header.hasRemark = headerCells.isCellsRemarkExist
                            header.childHasRemark = level1Rows.any { it.hasRemark }
                            val isLowest = level1Rows.isEmpty()
                            headerCells.forEach { it.isLowestLevel = isLowest }
                            header.isLowestLevel = isLowest
                            if (isLowest && header.hasRemark) {
                                rows.add(header)
                                cells.add(headerCells)
                            } else if (header.childHasRemark) {
                                rows.add(header)
                                cells.add(headerCells)
                                rows.addAll(level1Rows)
                                cells.addAll(level1Cells)
                            }
                        }

                        // A section total row is appended only when at least one objective row was
                        // kept; WEIGHTAGE_RANGE and AVERAGE_RANGE scoring also add a grade row.
                        // Both rows use the learning area's id and read from the per-term section
                        // results.
                        if (rows.size > 0) {
                            val totalHeader = RowHeader(learningArea.id, context.getString(R.string.section_total), 0, false, true, true, true, isObservation)
                            val totalCells = findTotalCells(columnHeaders, sectionResults, optionType, totalHeader, learningArea, isObservation)
                            rows.add(totalHeader)
                            cells.add(totalCells)
                            val scoringType = checklist.checklistTemplate?.learningEvaluationOptions?.firstOrNull()?.type
                            if (scoringType == ScoringType.WEIGHTAGE_RANGE || scoringType == ScoringType.AVERAGE_RANGE) {
                                val gradeHeader = RowHeader(learningArea.id, context.getString(R.string.section_grade), 0, false, true, true, true, isObservation)
                                val gradeCells = findGradeCells(columnHeaders, sectionResults, optionType, gradeHeader, learningArea, isObservation)
                                rows.add(gradeHeader)
                                cells.add(gradeCells)
                            }
                        }

                        // The area heading is shown only for areas with at least one kept row.
                        val learningAreaItem = if (cells.isEmpty()) {
                            null
                        } else {
                            learningArea.toLearningAreaItem(isWeightage)
                        }
                        learningAreaItem?.let(items::add)

                        // The table item is added for every area, even when it has no rows.
                        items.add(
                            LearningObjectiveTableItem(
                                name = learningArea.name,
                                remarks = learningArea.remark,
                                rowHeaders = rows,
                                columnHeaders = columnHeaders,
                                cellItems = cells
                            )
                        )
                    }
                }
            } else {
                // Unfiltered tables list every objective at every level, with one cell per term.
                checklist.checklistTemplate?.let { checklistTemplate ->
                    val columnHeaders = checklistTemplate.learningEvaluationTerms?.map {
                        ColumnHeader(
                            id = it.id,
                            title = it.name,
                            isTotalSection = it.name?.isTotal() ?: false
                        )
                    } ?: mutableListOf()

                    val optionType = checklistTemplate.learningEvaluationOptions?.firstOrNull()?.type

                    checklistTemplate.learningAreas?.forEach { learningArea ->

                        val rowId = mutableListOf<RowHeader>()
                        val cells = mutableListOf<List<Cell>>()

                        // Row headers are added depth first, parents before children, so the cell
                        // rows built below follow the same order.
                        learningArea.learningObjectives?.forEach { level0 ->

                            rowId.add(RowHeader(level0.id, level0.weightageName(isWeightage), 0, !level0.childLearningObjectives.isNullOrEmpty(), true, isObservation = isObservation))

                            level0.childLearningObjectives?.forEach { level1 ->

                                rowId.add(
                                    RowHeader(
                                        level1.id,
                                        level1.weightageName(isWeightage),
                                        1,
                                        !level1.childLearningObjectives.isNullOrEmpty(),
                                        true,
                                        isObservation = isObservation
                                    )
                                )

                                level1.childLearningObjectives?.forEach { level2 ->
                                    rowId.add(
                                        RowHeader(
                                            level2.id,
                                            level2.weightageName(isWeightage),
                                            2,
                                            !level2.childLearningObjectives.isNullOrEmpty(),
                                            true,
                                            isObservation = isObservation
                                        )
                                    )

                                    level2.childLearningObjectives?.forEach { level3 ->
                                        rowId.add(RowHeader(level3.id, level3.weightageName(isWeightage), 3, false, true, isObservation = isObservation))
                                    }
                                }

                            }
                        }

                        // One cell row per header, in header order, keeping cells aligned with
                        // rowId. Each cell shows the value of the first objective with the row's
                        // id, taken from the first result with the column's term id, or null.
                        rowId.forEach { rowHeader ->
                            val rowCells = mutableListOf<Cell>()
                            columnHeaders.forEach { columnHeader ->
                                rowCells.add(
                                    Cell(
                                        columnHeader.id,
                                        rowHeader.id,
                                        checklistResult?.find {
                                            it.learningEvaluationTermId == columnHeader.id
                                        }?.learningObjectives?.find {
                                            it.id == rowHeader.id
                                        }?.value,
                                        optionType,
                                        true,
                                        isObservation = isObservation
                                    )
                                )
                            }
                            cells.add(rowCells)
                        }

                        val learningObjectiveTableItem = LearningObjectiveTableItem(
                            name = learningArea.name,
                            remarks = learningArea.remark,
                            rowHeaders = rowId,
                            columnHeaders = columnHeaders,
                            cellItems = cells
                        )

                        if (showScoredItemsOnly == true) {
                            if (cells.isNotEmpty()) {
                                items.add(learningArea.toLearningAreaItem(isWeightage))
                                items.add(learningObjectiveTableItem)
                            }
                        } else {
                            // Heading and table are appended for every area, including areas with
                            // no objectives.
                            items.add(learningArea.toLearningAreaItem(isWeightage))
                            items.add(learningObjectiveTableItem)
                        }
                    }
                }
            }
        }
    }

    // A summary item is added only when the summary remark has non-blank text.
    val summaryRemark = first?.childEvaluation?.summaryRemark
    if (!summaryRemark.isNullOrBlank()) {
        // Author name and image come from the first summary of the user info query, and are null
        // when there is none.
        val summary = second?.summaries?.firstOrNull()
        items.add(
                SummaryReport(
                        teacherName = summary?.message,
                        profileUrl = summary?.image,
                        description = summaryRemark
                )
        )
    }

    return items
}
