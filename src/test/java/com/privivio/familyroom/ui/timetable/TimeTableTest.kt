package com.privivio.familyroom.ui.timetable

import androidx.test.core.app.ApplicationProvider
import com.privivio.familyroom.awaitResult
import com.privivio.familyroom.signedInClient
import com.privivio.familyroom.testPreferences
import com.privivio.familyroom.timetableAdapters
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.StubServer
import unnamed.GsonProvider
import unnamed.ResourceStatus
import java.text.SimpleDateFormat
import java.util.Locale

/** Job 14: the timetable of a date, per class a table of time slots with the lessons and their links. */
@RunWith(RobolectricTestRunner::class)
class TimeTableTest {
    private val server = StubServer().start()
    private val days = SimpleDateFormat("yyyy-MM-dd", Locale.US)

    @After
    fun stopServer() = server.stop()

    @Test
    fun theDaysClassesComeAsTablesOfTimeSlots() {
        val timetableApi = server.signedInClient("/timetable", adapters = timetableAdapters)
        val viewModel = TimeTableViewModel_Factory.newInstance(testPreferences(), timetableApi)

        viewModel.load(false, days.parse("2026-12-07"), null)

        val result = viewModel.timetableLiveData.awaitResult()
        assertEquals(ResourceStatus.SUCCESS, result.status)
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val items = toUiItems(context, result.data!!.timetables, null, null, GsonProvider.gson())
        assertEquals(listOf("K1 Sunflower", "N2 Rainbow"), items.filterIsInstance<TimetableChildDetailSection>().map { it.className })
        val k1 = items.filterIsInstance<TimetableDetailSection>().first()
        assertEquals(listOf("08:30" to "09:15", "09:15" to "10:00"), k1.rowHeaders.map { it.startTime to it.endTime })
        assertEquals(listOf("Circle time", "Phonics"), k1.cellItems.map { it.single().title })
        assertEquals(k1.cellItems[1].single().resourceLink, k1.rowHeaders[1].resources)

        val onlyChloe = toUiItems(context, result.data!!.timetables, null, "st-2002", GsonProvider.gson())
        assertEquals(listOf("N2 Rainbow"), onlyChloe.filterIsInstance<TimetableChildDetailSection>().map { it.className })
    }
}
