/*
 * Checks the school-records view models for attendance, bulletins, documents, events and goals,
 * plus the percentile tables from PercentileReader and the month picker dialog. Each test runs
 * against a fresh StubServer through a signed-in client. View models come from their generated
 * factories and are driven by setting fields such as year, month or the selected students before
 * calling load or loadMore. Results are read by awaiting their LiveData or by polling with
 * awaitUntil. Several tests stop the server partway through to check what the view models produce
 * when requests fail.
 */
package com.privivio.familyroom.ui.records

import android.app.Activity
import android.app.AlertDialog
import android.os.Looper
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.privivio.familyroom.awaitUntil
import com.privivio.familyroom.await
import com.privivio.familyroom.awaitResult
import com.privivio.familyroom.data.percentile.Category
import com.privivio.familyroom.data.percentile.Gender
import com.privivio.familyroom.data.percentile.PercentileReader
import com.privivio.familyroom.shownViews
import com.privivio.familyroom.signedInClient
import com.privivio.familyroom.testPreferences
import com.privivio.familyroom.ui.attendance.AttendanceViewModel_Factory
import com.privivio.familyroom.ui.bulletins.BulletinsViewModel_Factory
import com.privivio.familyroom.ui.documents.DocumentsViewModel_Factory
import com.privivio.familyroom.ui.events.EventsViewModel_Factory
import com.privivio.familyroom.ui.goals.GoalsIdTitle
import com.privivio.familyroom.ui.goals.GoalsViewModel_Factory
import java.text.SimpleDateFormat
import java.time.OffsetDateTime
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer
import unnamed.AppNotificationType
import unnamed.AttendanceStatus
import unnamed.DatePickerDialog
import unnamed.FamilyMemberQuery
import unnamed.ResourceStatus

/** School records: attendance summary, bulletins, documents, events, weight and height, goals. */
@RunWith(RobolectricTestRunner::class)
class SchoolRecordsTest {
    private val server = StubServer().start()

    /**
     * One signed-in client shared by all the view models that a test builds.
     */
    private val client = server.signedInClient()

    @After
    fun stopServer() = server.stop()

    /**
     * A student query entry with only its id set and every other field null, used to narrow the
     * documents to one child.
     */
    private fun child(id: String) = FamilyMemberQuery.Student2("Student", id, null, null, null, null, null, null, null)

    @Test
    fun attendanceSummaryShowsAttendedMonthsPerChildNewestFirst() {
        val viewModel = AttendanceViewModel_Factory.newInstance(client)
        // The year is set before load, so the summaries are those of 2026.
        viewModel.year = 2026
        viewModel.load()

        val summaries = viewModel.attendanceSummariesInitialLiveData.await()!!
        // Chloe's October (absent every day) is left out
        assertEquals(listOf("2026-11-01" to "st-2001", "2026-11-01" to "st-2002", "2026-10-01" to "st-2001"),
            summaries.map { it.date to it.student?.id }.sortedWith(compareByDescending<Pair<String?, String?>> { it.first }.thenBy { it.second }))
        // The list itself must already be sorted by date, newest first. The comparison above sorts
        // only so that the order of children within a month does not matter.
        assertEquals(summaries.map { it.date }.sortedDescending(), summaries.map { it.date })
        val ethanNovember = summaries.first { it.student?.id == "st-2001" && it.month == 11 }
        // 2 present + 1 late + 1 absent gives the 4 total days, so totalDays also counts the
        // absent day.
        assertEquals(mapOf(AttendanceStatus.PRESENT to 2, AttendanceStatus.LATE to 1, AttendanceStatus.ABSENT to 1),
            ethanNovember.records!!.associate { it.status to it.count })
        assertEquals(4, ethanNovember.totalDays)
        assertEquals(7.33, ethanNovember.averageHours!!, 0.01)
    }

    @Test
    fun attendanceMonthPickerShowsItsTitleInItsLocaleAndKeepsThePickFromBeforeItsMinDate() {
        // A bare activity supplies the context the dialog needs.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val picked = mutableListOf<Date>()
        // The lambda collects each date the picker hands back.
        val picker = DatePickerDialog(activity, true) { picked += it }
        picker.defaultDate = GregorianCalendar(2026, Calendar.JANUARY, 15).time
        // The default date, 15 January, is before the minimum, 1 March, so the header shows March
        // and OK returns exactly minDate.
        picker.minDate = GregorianCalendar(2026, Calendar.MARCH, 1).time
        picker.titleText = "Mois"
        // The French locale gives the month name "mars" in the header.
        picker.customLocale = Locale.FRENCH
        // Only the month and year wheels are shown.
        picker.displayDays = false
        picker.displayMonth = true
        picker.displayYears = true
        picker.displayHours = false
        picker.displayMinutes = false

        val dialog = picker.display().dialog!!
        // The first shown TextView is the header: the title, a line break, then month and year.
        assertEquals("Mois\nmars 2026", shownViews(dialog.window!!.decorView, TextView::class.java).first().text.toString())
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Idles the main looper so the click's callback has run before picked is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(picker.minDate), picked)
    }

    @Test
    fun attendanceScrollStepsBackAYearAtATimeUntilAYearIsEmpty() {
        val viewModel = AttendanceViewModel_Factory.newInstance(client)
        viewModel.year = 2026

        // From year 2026, loadMore loads 2025, which has only a December summary, and more years
        // remain.
        viewModel.loadMore()
        assertEquals(listOf("2025-12-01"), viewModel.attendanceSummariesLiveData.await()!!.map { it.date })
        assertFalse(viewModel.hasAllItems)

        viewModel.loadMore()
        // hasAllItems is a plain flag, so it is polled. The second step leaves year at 2024, the
        // empty year that ends the scroll.
        awaitUntil { viewModel.hasAllItems }
        assertEquals(2024, viewModel.year)
        assertTrue(viewModel.hasAllItems)
    }

    @Test
    fun bulletinsListTheChildrensBulletinsWithTheirReadState() {
        val viewModel = BulletinsViewModel_Factory.newInstance(client)
        viewModel.load()

        val bulletins = viewModel.bulletinsLiveData.await()!!
        // Bulletin 8002 is read and pinned, and 8001 is unread.
        assertEquals(mapOf("8001" to false, "8002" to true), bulletins.associate { it.id to it.isRead })
        assertEquals(1, bulletins.first { it.id == "8002" }.pinned)
        // The first bulletin is dated 2026-11-20, formatted with Locale.US.
        assertEquals("2026-11-20", SimpleDateFormat("yyyy-MM-dd", Locale.US).format(bulletins.first().createdAt!!))

        // offline, the list ends empty instead of loading forever
        server.stop()
        viewModel.load()
        // The condition waits for the list to be set to null after the failed load.
        assertNull(viewModel.bulletinsLiveData.await { it == null })
    }

    @Test
    fun documentsAreThoseOfTheSelectedChildren() {
        val viewModel = DocumentsViewModel_Factory.newInstance(client)
        viewModel.load()
        // With no selection, the documents of both children are listed.
        assertEquals(listOf("doc-9001", "doc-9002"), viewModel.documentsLiveData.await()!!.map { it.id })

        viewModel.selectedStudentList = listOf(child("st-2002"))
        viewModel.load()
        // Waits for size 1 so the earlier two-document value is not read instead.
        val documents = viewModel.documentsLiveData.await { it?.size == 1 }!!
        assertEquals("Birth certificate", documents.single().name)
        assertEquals("Chloe Tan", documents.single().student?.name)
    }

    @Test
    fun eventsOfAChosenMonthAreShownAndMarkedRead() {
        val preferences = testPreferences()
        // An unread event notification is stored first, so the test can see the load clear it.
        preferences.saveNewNotification(AppNotificationType.EVENT)
        preferences.setUserEventRead(false)
        val viewModel = EventsViewModel_Factory.newInstance(preferences, client)
        viewModel.year = 2026
        viewModel.month = 11
        // With monthSelection on, year and month limit the load to November 2026.
        viewModel.monthSelection = true
        viewModel.load(false)

        val events = viewModel.eventsInitialLiveData.await()!!
        assertEquals(listOf("Year-end concert"), events.map { it.title })
        // Compared as instants so the time zone of the parsed date does not matter.
        assertEquals(OffsetDateTime.parse("2026-11-28T01:00:00Z").toInstant(), events.single().startDate!!.date!!.toInstant())
        assertTrue(viewModel.hasAllItems)
        // Loading marks events as read and removes EVENT from the new notifications.
        assertTrue(preferences.isUserEventRead())
        assertFalse(AppNotificationType.EVENT in preferences.loadNewNotifications())
    }

    @Test
    fun eventsScrollBackAYearAtATimeUntilAPastYearIsEmpty() {
        val viewModel = EventsViewModel_Factory.newInstance(testPreferences(), client)
        var pages = 0
        // Counting emissions tells the second page from the first even when the value alone would
        // not, and observeForever keeps the LiveData active without a lifecycle.
        viewModel.eventsLiveData.observeForever { pages++ }
        viewModel.year = 2026

        viewModel.loadMore()
        awaitUntil { pages == 1 }
        // The 2025 page holds only Sports day; the next step lands on 2024, which is empty.
        assertEquals(listOf("Sports day"), viewModel.eventsLiveData.value!!.map { it.title })
        assertFalse(viewModel.hasAllItems)

        viewModel.loadMore()
        awaitUntil { pages == 2 }
        assertEquals(2024, viewModel.year)
        assertTrue(viewModel.hasAllItems)
    }

    @Test
    fun percentileCurvesCoverEachCategoryGenderAndAgeRange() {
        val tables = PercentileReader(ApplicationProvider.getApplicationContext()).getAllPercentile()

        // Counts distinct keys, so two tables with the same category, gender and age range would
        // not raise the number.
        assertEquals(18, tables.map { Triple(it.category, it.gender, it.ageRange.start + "-" + it.ageRange.end) }.toSet().size)
        assertEquals(setOf("0-2", "2-5", "5-7"), tables.map { it.ageRange.start + "-" + it.ageRange.end }.toSet())
        tables.forEach { table ->
            assertTrue(table.days.all { it.data.size == 7 })
            // Day values must already be in ascending order.
            assertEquals(table.days.map { it.value.toInt() }.sorted(), table.days.map { it.value.toInt() })
        }
        // WHO length-for-age, boys at birth: median 49.9 cm
        val boysHeight = tables.first { it.category == Category.HEIGHT && it.gender == Gender.MALE && it.ageRange.start == "0" }
        assertEquals("49.9", boysHeight.days.first().data[3])
    }

    @Test
    fun goalsListTheGoalReportsAndLoadTheChosenOne() {
        val preferences = testPreferences()
        preferences.saveNewNotification(AppNotificationType.GOAL)
        val viewModel = GoalsViewModel_Factory.newInstance(client, preferences)
        viewModel.loadMenu()

        val menus = viewModel.evaluationMenuLiveData.awaitResult()
        assertEquals(ResourceStatus.SUCCESS, menus.status)
        // Every menu entry must be of type goal, and there must be at least one, since the first
        // one is loaded next.
        assertTrue(menus.data!!.isNotEmpty() && menus.data!!.all { it.type == "goal" })

        val menu = menus.data!!.first()
        viewModel.loadGoal(GoalsIdTitle(menu, ""))
        val goal = viewModel.goalsLiveData.awaitResult()
        assertEquals(ResourceStatus.SUCCESS, goal.status)
        assertEquals("goal", goal.data?.type)
        // Loading a goal clears the GOAL new-notification flag.
        assertFalse(AppNotificationType.GOAL in preferences.loadNewNotifications())

        // offline, the goal fails with an error instead of crashing the app
        server.stop()
        viewModel.loadGoal(GoalsIdTitle(menu, ""))
        assertEquals(ResourceStatus.ERROR, viewModel.goalsLiveData.await { it?.status == ResourceStatus.ERROR }?.status)
    }
}
