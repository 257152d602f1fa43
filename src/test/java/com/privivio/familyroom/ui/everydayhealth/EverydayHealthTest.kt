package com.privivio.familyroom.ui.everydayhealth

import android.content.Context
import android.content.ContentProvider
import android.content.ContentValues
import android.content.DialogInterface
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import com.apollographql.apollo.ApolloClient
import com.privivio.familyroom.data.aliyun.AliCloudConstants
import com.privivio.familyroom.data.amazon.AmazonConstants
import com.privivio.familyroom.data.network.APICountry
import com.privivio.familyroom.ui.everydayhealth.create.CreateActivityActivity
import java.io.File
import java.net.URL
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowAlertDialog
import stubs.server.UploadResolvers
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

/** Everyday health: timeline, wake time, entry detail, a parent's entry (create, edit, delete), a child's profile;
 *  a timeline row opens its detail. */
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

    /** From the start: a nap of both children with a photo picked from the device's photos is saved with the photo, uploaded to
     *  the stand-in (S3; Aliyun OSS for a parent in China) and served at the address the entries have. */
    @Test
    fun aParentsEntryForBothChildrenIsSavedWithAPhoto() = saveANapWithAPhoto(APICountry.SINGAPORE, AmazonConstants.bucketEverydayHealth(preferences.endpointMode))

    private fun saveANapWithAPhoto(country: APICountry, bucket: String) {
        preferences.apiCountry = country
        DevicePhotos.photo = File(context.filesDir, "nap.png").apply { outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) } }
        Robolectric.setupContentProvider(DevicePhotos::class.java, MediaStore.AUTHORITY)
        val main = server.startSignedIn()
        main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.moreFragment
        tapText(main, main.getString(R.string.main_title_everyday_health))
        main.findViewById<View>(R.id.fab).performClick()
        val create = Robolectric.buildActivity(CreateActivityActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        listOf("Ethan Tan", "Chloe Tan", create.getString(R.string.rest), create.getString(R.string.nap)).forEach { tapText(create, it) }
        create.findViewById<View>(R.id.buttonAddMedia).performClick()
        val picker = ShadowAlertDialog.getLatestAlertDialog() as android.app.AlertDialog
        shadowOf(picker).clickOnItem(0)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        awaitUntil { create.findViewById<View>(R.id.viewUploadOverlay)?.visibility == View.GONE && create.findViewById<View>(R.id.buttonSave).isEnabled }
        create.findViewById<View>(R.id.buttonSave).performClick()
        awaitUntil { create.isFinishing }

        val photo = UploadResolvers.uploads(server.store).objects.values.single()
        assertEquals(bucket, photo.bucket)
        assertEquals(listOf("st-2001", "st-2002"), HealthResolvers.activities(server.store).filter { a -> a.activityMedia.any { it["url"] == photo.url } }.map { it.studentId })
        assertTrue(URL(photo.url).readBytes().contentEquals(photo.bytes))
    }

    @Test
    fun aMedicineGivenForSomeDaysEndsThatManyDaysAfterItsChosenStart() {
        val viewModel = createViewModel()
        viewModel.selectedStudents = listOf(Student("st-2001", "Ethan Tan", null, false))
        viewModel.selectedActivityType = ActivityType.HEAL
        viewModel.selectedStartTime = StartTime(utc.parse("2025-03-05T11:00:00")!!)
        viewModel.selectedActivityInfoName = "Cough syrup"
        viewModel.selectedActivityInfoDose = 5.0
        viewModel.selectedActivityInfoDuration = 3

        viewModel.createActivity()

        val created = viewModel.createActivityResponseLiveData.awaitResult()
        assertEquals(ResourceStatus.SUCCESS, created.status)
        assertEquals("2025-03-08T11:00:00", stored(created.data!!.single().id)!!.endTime)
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

        // a summary the server refuses is the summaries' error, not the entries'
        val refused = StudentDetailViewModel_Factory.newInstance(ApolloClient.builder().serverUrl("${server.url}/graphql").build())
        refused.loadStudent("st-2001")
        assertEquals(ResourceStatus.ERROR, refused.activitySummariesLiveData.awaitResult().status)
        assertNull(refused.activitiesLiveData.value)
    }

    /** The same entry by a parent in China: the photo goes to Aliyun OSS (the stand-in's). */
    @Test
    fun aParentsEntryFromChinaForBothChildrenIsSavedWithAPhoto() = saveANapWithAPhoto(APICountry.CHINA, AliCloudConstants.bucketEverydayHealth(preferences.endpointMode))
}

/** The device's photos as MediaStore lists them to the album picker: [photo]. */
class DevicePhotos : ContentProvider() {
    companion object { var photo: File? = null }
    override fun onCreate() = true
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?) =
        MatrixCursor(projection).apply { addRow(arrayOf(photo!!.path, photo!!.length(), MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE)) }
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
}
