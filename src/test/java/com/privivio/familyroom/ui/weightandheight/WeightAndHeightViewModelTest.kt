// Job 15 (weight and height): each child gets their own readings with the BMI worked out.
package com.privivio.familyroom.ui.weightandheight

import androidx.test.core.app.ApplicationProvider
import com.privivio.familyroom.await
import com.privivio.familyroom.data.percentile.PercentileReader
import com.privivio.familyroom.signedInClient
import com.privivio.familyroom.testPreferences
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.StubServer
import unnamed.AppNotificationType

@RunWith(RobolectricTestRunner::class)
class WeightAndHeightViewModelTest {
    private val server = StubServer().start()

    @After
    fun stopServer() = server.stop()

    @Test
    fun eachChildGetsTheirOwnReadingsWithBmi() {
        val preferences = testPreferences()
        preferences.saveNewNotification(AppNotificationType.WEIGHTHEIGHT)
        val viewModel = WeightAndHeightViewModel_Factory.newInstance(
            preferences, server.signedInClient(), PercentileReader(ApplicationProvider.getApplicationContext())
        )
        viewModel.load()

        val models = viewModel.weightHeightLiveData.await()!!
        assertEquals(
            mapOf("st-2001" to listOf("wh-7002", "wh-7001"), "st-2002" to listOf("wh-7003")),
            models.associate { it.activitySummary?.student?.id to it.weightAndHeightReadings!!.map { r -> r.id } }
        )
        assertEquals(16.02, models.first { it.activitySummary?.student?.id == "st-2001" }.weightAndHeightReadings!!.first().bmi!!, 0.01)
        assertEquals(18, viewModel.percentileList.size)
        assertFalse(AppNotificationType.WEIGHTHEIGHT in preferences.loadNewNotifications())
    }
}
