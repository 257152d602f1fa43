/*
 * Tests the timetable at two levels. A view-model test loads one date from the server's /timetable
 * path and turns the result into UI items with toUiItems. Those items hold, per class, a child
 * section naming the class and a detail section whose rows are time slots and whose cells are
 * lessons. A screen test signs in, opens the timetable from the More tab, picks the same date in
 * the Material date picker, and waits for lessons to appear. The server URL property is cleared
 * after each test.
 */
package com.privivio.familyroom.ui.timetable

import android.os.Looper
import android.view.View
import android.widget.GridView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.datepicker.MaterialDatePicker
import com.privivio.familyroom.awaitText
import com.privivio.familyroom.beta.R
import com.privivio.familyroom.data.network.APIConfig
import com.privivio.familyroom.shownViews
import com.privivio.familyroom.startSignedIn
import com.privivio.familyroom.tapText
import com.privivio.familyroom.awaitResult
import com.privivio.familyroom.signedInClient
import com.privivio.familyroom.testPreferences
import com.privivio.familyroom.timetableAdapters
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.StubServer
import unnamed.GsonProvider
import unnamed.ResourceStatus
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.Period
import java.util.Locale

/** The timetable of a date, per class a table of time slots with the lessons and their links; shown for a date
 *  picked on the timetable screen. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h3000dp")
class TimeTableTest {
    private val server = StubServer().start()
    /**
     * Locale.US keeps date parsing independent of the device locale.
     */
    private val days = SimpleDateFormat("yyyy-MM-dd", Locale.US)

    @After
    fun stopServer() {
        // Clears the server URL property so it does not carry into later tests.
        System.clearProperty(APIConfig.SERVER_PROPERTY)
        server.stop()
    }

    @Test
    fun theDaysClassesComeAsTablesOfTimeSlots() {
        // Client for the /timetable path, using the timetable adapters.
        val timetableApi = server.signedInClient("/timetable", adapters = timetableAdapters)
        val viewModel = TimeTableViewModel_Factory.newInstance(testPreferences(), timetableApi)

        viewModel.load(false, days.parse("2026-12-07"), null)

        val result = viewModel.timetableLiveData.awaitResult()
        assertEquals(ResourceStatus.SUCCESS, result.status)
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        // A null fourth argument keeps the classes of all children.
        val items = toUiItems(context, result.data!!.timetables, null, null, GsonProvider.gson())
        assertEquals(listOf("K1 Sunflower", "N2 Rainbow"), items.filterIsInstance<TimetableChildDetailSection>().map { it.className })
        // The first detail section is taken as K1's.
        val k1 = items.filterIsInstance<TimetableDetailSection>().first()
        // Row headers are the time slots, here two consecutive 45-minute slots: 08:30–09:15 and
        // 09:15–10:00.
        assertEquals(listOf("08:30" to "09:15", "09:15" to "10:00"), k1.rowHeaders.map { it.startTime to it.endTime })
        assertEquals(listOf("Circle time", "Phonics"), k1.cellItems.map { it.single().title })
        // The second slot's header carries the same resource link as the lesson in its cell.
        assertEquals(k1.cellItems[1].single().resourceLink, k1.rowHeaders[1].resources)

        // Passing st-2002 keeps only that student's class.
        val onlyChloe = toUiItems(context, result.data!!.timetables, null, "st-2002", GsonProvider.gson())
        assertEquals(listOf("N2 Rainbow"), onlyChloe.filterIsInstance<TimetableChildDetailSection>().map { it.className })
    }

    @Test
    fun thePickedDateShowsItsLessons() {
        val main = server.startSignedIn()
        main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.moreFragment
        tapText(main, main.getString(R.string.timetable))
        main.findViewById<View>(R.id.tvTimetableDate).performClick()
        // Idles the main looper so the picker dialog is shown before it is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        // The screen shows the picker under the fragment tag "tag".
        val picker = (main as FragmentActivity).supportFragmentManager.findFragmentByTag("tag") as MaterialDatePicker<*>
        val calendar = picker.dialog!!.window!!.decorView
        // Steps the calendar back one click per month, from the current month to December 2026; in
        // March 2027, for example, Period gives 3 months, so three clicks.
        repeat(Period.between(LocalDate.of(2026, 12, 1), LocalDate.now().withDayOfMonth(1)).toTotalMonths().toInt()) {
            calendar.findViewById<View>(com.google.android.material.R.id.month_navigation_previous).performClick()
            // Each click is idled so the calendar redraws before the next one.
            shadowOf(Looper.getMainLooper()).idle()
        }
        // shownViews is used so hidden day labels of other months are not matched.
        val day = shownViews(calendar, TextView::class.java).first { it.text.toString() == "7" } // Monday 7 December 2026
        (day.parent as GridView).let { it.performItemClick(day, it.getPositionForView(day), 0) }
        calendar.findViewById<View>(com.google.android.material.R.id.confirm_button).performClick()

        // awaitText waits until the lesson text is shown after the date is confirmed.
        assertNotNull(awaitText(main, "Circle time"))
        assertNotNull(awaitText(main, "Art"))
    }
}
