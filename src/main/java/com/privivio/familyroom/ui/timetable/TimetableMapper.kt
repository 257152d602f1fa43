/*
 * Turns timetable query results into adapter items for the timetable screen. toUiItems keeps the
 * classes that match the selected child. For each class it emits a children section followed by a
 * grid built by toDetailSection. That grid takes its columns from the distinct lesson dates and
 * its rows from the distinct start and end time pairs. It then places each lesson in the cell
 * where its day and slot meet. Two small extensions let cells and column headers be colored the
 * same way as row headers.
 */
package com.privivio.familyroom.ui.timetable

import android.content.Context
import android.text.format.DateFormat
import com.google.gson.Gson
import com.mikepenz.fastadapter.IItem
import unnamed.FamilyMemberQuery
import unnamed.TimetableData
import unnamed.TimetableQuery

/**
 * Gives cells the same setter as TimetableRowHeader, so callers can color any part of the grid
 * alike.
 */
fun TimetableCell.setBackgroundColor(color: Int) {
    backgroundColor = color
}

fun TimetableColumnHeader.setBackgroundColor(color: Int) {
    backgroundColor = color
}

/**
 * The timetable screen's list: per class a header (class name and the children in it; only the selected child
 * when one is selected) followed by its table, rows = time slots, columns = days, cells = the lessons.
 */
fun toUiItems(
    context: Context,
    timetables: List<TimetableQuery.Timetable>?,
    students: List<FamilyMemberQuery.Student2>?,
    selectedStudentId: String?,
    gson: Gson,
): List<IItem<*>> {
    val items = mutableListOf<IItem<*>>()
    // A null list yields no items. With no selected child every class is kept; otherwise only
    // classes whose children include that id are kept. For example, selecting child "7" drops a
    // class whose children are only "3" and "5".
    timetables.orEmpty().map { it.fragments.timetableData }
        .filter { timetable -> selectedStudentId == null || timetable.children.orEmpty().any { it.id == selectedStudentId } }
        .forEach { timetable ->
            items.add(
                TimetableChildDetailSection(
                    className = timetable.className,
                    child = timetable.children.orEmpty().toMutableList(),
                    students = students,
                    selectedStudentId = selectedStudentId,
                )
            )
            // Each class's header is added directly before its grid, so the list alternates header
            // and grid.
            items.add(timetable.toDetailSection(context, gson))
        }
    return items
}

private fun TimetableData.toDetailSection(context: Context, gson: Gson): TimetableDetailSection {
    val lessons = entries.orEmpty()
    // Columns are the distinct dates, in time order. A null date sorts as 0, so it comes first,
    // and its column header shows the class name instead of a date.
    val days = lessons.map { it.date }.distinct().sortedBy { it?.time ?: 0L }
    val columnHeaders = days.mapIndexed { index, date ->
        TimetableColumnHeader(index, date?.let { DateFormat.format("EEEE, dd MMM", it).toString() } ?: className)
    }
    // Rows are distinct start and end pairs, sorted by the start text as a string. "08:30" sorts
    // before "10:00", but "9:00" would sort after "10:00". Pairs with the same start keep their
    // first-seen order.
    val slots = lessons.map { it.startTime to it.endTime }.distinct().sortedBy { it.first.orEmpty() }
    val cellItems = slots.map { slot ->
        days.mapIndexed { column, day ->
            val lesson = lessons.firstOrNull { it.date == day && it.startTime == slot.first && it.endTime == slot.second }
            TimetableCell(
                columnId = column,
                rowId = slots.indexOf(slot),
                title = lesson?.subject,
                desc = lesson?.description,
                teacherName = lesson?.teacherName,
                resourceLink = lesson?.resourceLink,
            )
        }
    }
    val rowHeaders = slots.mapIndexed { row, slot ->
        val links = cellItems[row].mapNotNull { it.resourceLink }
        TimetableRowHeader(
            id = row,
            startTime = slot.first,
            endTime = slot.second,
            resources = if (links.size > 1) gson.toJson(links) else links.firstOrNull(),
        )
    }
    return TimetableDetailSection(rowHeaders, columnHeaders, cellItems)
}
