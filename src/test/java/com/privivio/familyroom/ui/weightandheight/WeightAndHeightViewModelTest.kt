// Weight and height: each child gets their own readings with the BMI worked out, and the history rows show them.
package com.privivio.familyroom.ui.weightandheight

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.github.mikephil.charting.charts.LineChart
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.privivio.familyroom.await
import com.privivio.familyroom.awaitText
import com.privivio.familyroom.beta.R
import com.privivio.familyroom.data.network.APIConfig
import com.privivio.familyroom.data.percentile.PercentileReader
import com.privivio.familyroom.signedInClient
import com.privivio.familyroom.startSignedIn
import com.privivio.familyroom.tapText
import com.privivio.familyroom.testPreferences
import com.privivio.familyroom.ui.weightandheight.graph.GraphAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.StubServer
import unnamed.AppNotificationType

/**
 * The view model's grouping and BMI are checked first, then the signed-in app's screen, then a
 * GraphAdapter built from the view model's percentile tables.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h3000dp")
class WeightAndHeightViewModelTest {
    private val server = StubServer().start()

    @After
    fun stopServer() {
        // Clears APIConfig.SERVER_PROPERTY so that a value set during this test does not reach the
        // next one.
        System.clearProperty(APIConfig.SERVER_PROPERTY)
        server.stop()
    }

    @Test
    fun eachChildGetsTheirOwnReadingsWithBmi() {
        val preferences = testPreferences()
        // A pending WEIGHTHEIGHT notification lets the test see the load clear it.
        preferences.saveNewNotification(AppNotificationType.WEIGHTHEIGHT)
        val viewModel = WeightAndHeightViewModel_Factory.newInstance(
            preferences, server.signedInClient(), PercentileReader(ApplicationProvider.getApplicationContext())
        )
        viewModel.load()

        val models = viewModel.weightHeightLiveData.await()!!
        // Readings are grouped by student id, in the order given: wh-7002 before wh-7001 for
        // st-2001.
        assertEquals(
            mapOf("st-2001" to listOf("wh-7002", "wh-7001"), "st-2002" to listOf("wh-7003")),
            models.associate { it.activitySummary?.student?.id to it.weightAndHeightReadings!!.map { r -> r.id } }
        )
        // From the history row below, 18 kg at 106 cm gives 18 / 1.06² = 18 / 1.1236 ≈ 16.02,
        // compared to within 0.01.
        assertEquals(16.02, models.first { it.activitySummary?.student?.id == "st-2001" }.weightAndHeightReadings!!.first().bmi!!, 0.01)
        // The view model holds all 18 percentile tables that PercentileReader yields.
        assertEquals(18, viewModel.percentileList.size)
        assertFalse(AppNotificationType.WEIGHTHEIGHT in preferences.loadNewNotifications())

        val main = server.startSignedIn()
        main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.moreFragment
        tapText(main, main.getString(R.string.weight_and_height))
        val row = awaitText(main, "Nurse Goh")!!.parent as View // Ethan's latest reading in his history
        // Only fields with a width are kept, so views laid out but hidden are not compared; the
        // BMI shows with one decimal, 16.02 as 16.0.
        assertEquals(listOf("106.0", "18.0", "16.0"), listOf(R.id.textViewChildHeight, R.id.textViewChildWeight, R.id.textViewChildBMI)
            .map { row.findViewById<TextView>(it) }.filter { it.width > 0 }.map { it.text.toString() })
        val bmi = main.findViewById<TextView>(R.id.textViewBmiValue) // the summary's BMI card, Ethan's first
        assertEquals("16.0", bmi.text.toString())
        // isShown and a width check that the card is on screen, not only filled in.
        assertTrue(bmi.isShown && bmi.width > 0)

        // Ethan weighed 18 kg a year apart: the older point of his weight chart shows its own date
        val ethan = models.first { it.activitySummary?.student?.id == "st-2001" }
        // Keeps the tables whose lowercased gender name equals the student's gender string.
        val graphs = GraphAdapter(main, viewModel.percentileList.filter { it.gender.name.lowercase() == ethan.activitySummary?.student?.gender }, ethan)
        // Binds each position into a new holder and takes its chart; the weight chart is the one
        // with two record points at 18 kg.
        val weightChart = (0 until graphs.itemCount).map { position ->
            graphs.createViewHolder(FrameLayout(main), 0).also { graphs.bindViewHolder(it, position) }.itemView.findViewById<LineChart>(R.id.lineChart)
        }.first { chart -> chart.data.dataSets.count { it.label == "record" && it.getEntryForIndex(0).y == 18f } == 2 }
        // The older point has the smaller x; refreshContent fills the marker's date text for that
        // entry.
        val older = weightChart.data.dataSets.filter { it.label == "record" }.map { it.getEntryForIndex(0) }.minByOrNull { it.x }
        weightChart.marker!!.refreshContent(older, null)
        assertTrue("2025" in weightChart.marker!!.findViewById<TextView>(R.id.textViewDate).text)
    }
}
