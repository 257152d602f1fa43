package com.privivio.familyroom.ui.everydayhealth

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.amazonaws.auth.BasicAWSCredentials
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.amazonaws.regions.Region
import com.amazonaws.regions.Regions
import com.amazonaws.services.s3.AmazonS3Client
import com.privivio.familyroom.await
import com.privivio.familyroom.awaitResult
import com.privivio.familyroom.awaitUntil
import com.privivio.familyroom.beta.R
import com.privivio.familyroom.data.network.APIConfig
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.privivio.familyroom.startSignedIn
import com.privivio.familyroom.tapText
import com.privivio.familyroom.ui.everydayhealth.activity.ActivityDetailActivity
import com.privivio.familyroom.signedInClient
import com.privivio.familyroom.testPreferences
import com.privivio.familyroom.ui.everydayhealth.activity.ActivityDetailViewModel_Factory
import com.privivio.familyroom.ui.everydayhealth.create.CreateActivityViewModel_Factory
import com.privivio.familyroom.ui.everydayhealth.create.StartTime
import com.privivio.familyroom.ui.everydayhealth.student.StudentDetailViewModel_Factory
import id.zelory.compressor.Compressor
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.HealthResolvers
import stubs.server.StubServer
import unnamed.ExecutorType
import unnamed.ResourceStatus

/** Everyday health, jobs 18-23: timeline, wake time, entry detail, a parent's entry (create, edit, delete), a child's profile;
 *  a timeline row opens its detail (issue 21). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h3000dp")
class EverydayHealthTest {
    private val server = StubServer().start()
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val preferences = testPreferences()
    private val utc = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }

    private val apollo = server.signedInClient()

    private fun stored(id: String) = HealthResolvers.activities(server.store).firstOrNull { it.id == id }

    @After
    fun stopServer() {
        System.clearProperty(APIConfig.SERVER_PROPERTY)
        server.stop()
    }

    @Test
    fun theTimelineShowsEntriesMadeTogetherOnceUnderTheirDayNewestFirst() {
        val viewModel = EverydayHealthViewModel_Factory.newInstance(preferences, apollo)

        viewModel.load()

        val result = viewModel.activitiesLiveData.awaitResult()
        assertEquals(ResourceStatus.SUCCESS, result.status)
        val items = result.data!!
        assertEquals(3, items.filterIsInstance<Day>().size)
        assertEquals(
            listOf(listOf("ac-8004"), listOf("ac-8005"), listOf("ac-8003"), listOf("ac-8001", "ac-8002"), listOf("ac-8006")),
            items.filterIsInstance<GroupedActivity>().map { it.activityIds }
        )
    }

    @Test
    fun tappingATimelineRowOpensItsDetail() {
        val main = server.startSignedIn()
        main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.moreFragment
        tapText(main, main.getString(R.string.main_title_everyday_health))
        tapText(main, "Finished the bottle")

        val opened = shadowOf(main).nextStartedActivity
        assertEquals(ActivityDetailActivity::class.java.name, opened?.component?.className)
        assertEquals(listOf("ac-8001", "ac-8002"), opened.getStringArrayExtra("activity_ids")?.toList())
    }

    @Test
    fun settingTheWakeTimeEndsTheParentsNapEntryOnly() {
        val viewModel = EverydayHealthViewModel_Factory.newInstance(preferences, apollo)
        val wake = utc.parse("2025-03-03T06:30:00")!!

        viewModel.updateActivityEndTime(arrayOf("ac-8003"), wake)
        assertEquals(ResourceStatus.SUCCESS, viewModel.updateActivityResponseLiveData.awaitResult().status)
        assertEquals("2025-03-03T06:30:00", stored("ac-8003")!!.endTime)

        viewModel.updateActivityResponseLiveData.value = null
        viewModel.updateActivityEndTime(arrayOf("ac-8001"), wake) // the school's entry
        assertEquals(ResourceStatus.ERROR, viewModel.updateActivityResponseLiveData.awaitResult().status)
        assertEquals("2025-03-03T02:45:00", stored("ac-8001")!!.endTime)
    }

    @Test
    fun theDetailShowsTheEntryAndTheParentAmongItsViewers() {
        val viewModel = ActivityDetailViewModel_Factory.newInstance(preferences, apollo)
        val ids = arrayOf("ac-8002")

        viewModel.markActivitiesAsRead(ids)
        awaitUntil { stored("ac-8002")!!.viewed.isNotEmpty() }
        viewModel.loadActivity(ids)
        viewModel.loadActivityLogs(ids)

        val activity = viewModel.activitiesLiveData.awaitResult().data!!.single()
        assertEquals(150.0, activity.activityInfo!!.volume!!.value!!, 0.0)
        val logs = viewModel.activitiesLogsLiveData.awaitResult().data!!.single()
        assertEquals("Ms. Lim Hui Min", logs.created!!.person!!.name)
        assertEquals(listOf("Jane Tan" to 1), logs.viewed!!.map { it.person!!.name to it.count })
    }

    private fun createViewModel() = CreateActivityViewModel_Factory.newInstance(
        preferences, apollo,
        TransferUtility.builder().context(context)
            .s3Client(AmazonS3Client(BasicAWSCredentials("id", "secret"), Region.getRegion(Regions.AP_SOUTHEAST_1))).build(),
        OSSClient(context, "https://oss-cn-beijing.aliyuncs.com", OSSStsTokenCredentialProvider("id", "secret", "token")),
        Compressor(context)
    )

    @Test
    fun aParentsEntryIsMadeForEachChosenChildAndCanBeDeleted() {
        val viewModel = createViewModel()
        viewModel.selectedStudents = listOf(Student("st-2001", "Ethan Tan", null, false), Student("st-2002", "Chloe Tan", null, false))
        viewModel.selectedActivityType = ActivityType.OTHER
        viewModel.selectedStartTime = StartTime(utc.parse("2025-03-05T11:00:00")!!)
        viewModel.details = "Both had a cold bath"

        viewModel.createActivity()

        val created = viewModel.createActivityResponseLiveData.awaitResult()
        assertEquals(ResourceStatus.SUCCESS, created.status)
        val entries = created.data!!.map { stored(it.id)!! }
        assertEquals(listOf("st-2001", "st-2002"), entries.map { it.studentId })
        assertTrue(entries.all { it.executorType == "FAMILY" && it.executedBy.id == "fm-1001" && it.startTime == "2025-03-05T11:00:00" })
        assertEquals(1, entries.map { it.activityHash }.distinct().size)

        viewModel.delete(arrayOf(entries.first().id))
        viewModel.createActivityResponseLiveData.await { it?.status == ResourceStatus.LOADING } // posted once deleted
        assertNull(stored(entries.first().id))
    }

    @Test
    fun aParentsEntryIsEditedWithTheEditorLogged() {
        val viewModel = createViewModel()
        viewModel.selectedActivityType = ActivityType.REST
        viewModel.selectedStartTime = StartTime(utc.parse("2025-03-03T05:10:00")!!)
        viewModel.details = "Napped after lunch"

        viewModel.updateActivity(arrayOf("ac-8003"))

        assertEquals(ResourceStatus.SUCCESS, viewModel.createActivityResponseLiveData.awaitResult().status)
        val nap = stored("ac-8003")!!
        assertEquals("2025-03-03T05:10:00" to "Napped after lunch", nap.startTime to nap.details)
        assertEquals(listOf("fm-1001"), nap.edited.map { it.person.id })
    }

    @Test
    fun aChildsProfileShowsTheLatestMeasurementsAndTheDaysEntriesByTheFamily() {
        val viewModel = StudentDetailViewModel_Factory.newInstance(apollo)
        viewModel.selectedDate = utc.parse("2025-03-03T12:00:00")!!
        viewModel.selectedExecutorType = ExecutorType.FAMILY

        viewModel.refresh("st-2001")

        val summary = viewModel.activitySummariesLiveData.awaitResult().data!!.single()
        assertEquals(listOf(15.2, 14.8), summary.heightWeights!!.map { it.activityInfo!!.weight!!.value })
        assertEquals(listOf("ac-8003"), viewModel.activitiesLiveData.awaitResult().data!!.map { it.id })
    }
}
