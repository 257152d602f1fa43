/*
 * Covers QR gate check-in in two ways. The first test drives QRCodeCheckInViewModel's attendance
 * query and sends CheckInOutMutation itself through an Apollo client that adds a bearer token for
 * fm-1001. The mutation carries schoolQRCodeToken, whose time window covers the moment the test
 * runs. The other tests start the whole app through AppStart with stored credentials and open the
 * Check In/Out tab. They then walk the QR activity through scan, photo, temperatures, remarks and
 * submit, and check the server's check-in records and upload objects. The upload tests run once
 * per country, which decides the bucket.
 */
package com.privivio.familyroom.ui.qrcodecheckin

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.coroutines.toDeferred
import com.king.zxing.CaptureHelper
import com.privivio.familyroom.App
import com.privivio.familyroom.AppStart
import com.privivio.familyroom.awaitUntil
import com.privivio.familyroom.beta.R
import com.privivio.familyroom.pointUploadsHere
import com.privivio.familyroom.data.network.APIConfig
import com.privivio.familyroom.data.network.APICountry
import com.privivio.familyroom.data.aliyun.AliCloudConstants
import com.privivio.familyroom.data.preferences.AppPreferences
import com.privivio.familyroom.data.preferences.UserCredentials
import com.privivio.familyroom.ui.main.MainActivity
import id.zelory.compressor.Compressor
import java.io.File
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.CheckInResolvers
import stubs.server.StubServer
import stubs.server.UploadResolvers
import unnamed.CheckInOutMutation
import unnamed.GsonProvider
import unnamed.QrCodePayloadInput
import unnamed.Resource
import unnamed.ResourceStatus
import unnamed.StudentCheckInRecordType

/**
 * QR check-in at the school gate. The preview asks who is in today (attendanceQuery); the submit sends
 * CheckInOutMutation with the scanned school token, after the photo is uploaded to S3 (the stand-in, stubs/server/UploadResolvers).
 */
@RunWith(RobolectricTestRunner::class)
class QRCodeCheckInViewModelTest {
    private val server = StubServer().start()
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val app = ApplicationProvider.getApplicationContext<App>()
    private val preferences = AppPreferences(context, GsonProvider.gson())
    /**
     * A session for fm-1001 is opened in the server store on a test device, and its access token
     * is what the interceptor below sends.
     */
    private val token = server.store.let { it.accessToken(it.openSession(it.member("fm-1001")!!, "device-test", emptyMap())) }
    /**
     * Every request from this client gets an Authorization header with that token.
     */
    private val apollo = ApolloClient.builder()
        .serverUrl("${server.url}/graphql")
        .okHttpClient(OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $token").build())
        }.build())
        .build()
    /**
     * The view model is built through its generated factory with these collaborators, including an
     * OSS client with fixed credentials.
     */
    private val viewModel = QRCodeCheckInViewModel_Factory.newInstance(
        context, preferences, apollo,
        OSSClient(context, "https://oss-cn-beijing.aliyuncs.com", OSSStsTokenCredentialProvider("id", "secret", "token")),
        Compressor(context)
    )

    /** The school's QR code: a JWT whose payload has schoolId, startTime and endTime. */
    private val schoolQRCodeToken: String = run {
        // now is in seconds. The window opens 60 s before it and closes 600 s after it, so a token
        // built when the test instance is created stays current through the test.
        val now = System.currentTimeMillis() / 1000
        // JWT segments are URL-safe Base64 without padding.
        val encoder = Base64.getUrlEncoder().withoutPadding()
        val header = encoder.encodeToString("""{"alg":"HS256","typ":"JWT"}""".toByteArray())
        val payload = encoder.encodeToString("""{"schoolId":"3001","startTime":${now - 60},"endTime":${now + 600}}""".toByteArray())
        "$header.$payload.signature"
    }

    @After
    fun stopServer() {
        System.clearProperty(APIConfig.SERVER_PROPERTY)
        server.stop()
    }

    /**
     * Waits up to 10 s, idling the main looper every 20 ms, until a non-null value that is not
     * LOADING is present; any such value ends the wait, including one left from an earlier call.
     */
    private fun <T> LiveData<Resource<T>>.awaitResult(): Resource<T> {
        val deadline = System.currentTimeMillis() + 10_000
        while ((value == null || value?.status == ResourceStatus.LOADING) && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return value!!
    }

    /**
     * Sends the mutation straight to the server with the current local time, a fixed photo address
     * and a single record. The temperature may be null; the record's last field is left absent.
     */
    private fun submit(studentId: String, classLevelId: Int, temperature: String?) = runBlocking {
        val now = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(Date())
        val record = StudentCheckInRecordType(studentId, classLevelId, Input.fromNullable(temperature), Input.absent())
        apollo.mutate(
            CheckInOutMutation(QrCodePayloadInput(now, "https://example.com/checkin/photo.png", listOf(record), false), schoolQRCodeToken)
        ).toDeferred().await()
    }

    @Test
    fun aChildCheckedInAtTheGateIsToBeCheckedOutNext() {
        viewModel.attendanceQuery(listOf("st-2001", "st-2002"), 3001)
        val before = viewModel.attendanceQueryLiveData.awaitResult()
        assertEquals(ResourceStatus.SUCCESS, before.status)
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(Date())
        // Before the first submit no attendance exists for today.
        assertTrue(before.data!!.attendances.none { it.date == today })

        // The first submit of the day checks st-2001 in with a temperature.
        val checkIn = submit("st-2001", 4001, "36.7")
        assertEquals(true, checkIn.data!!.checkInOutResult.success)

        viewModel.attendanceQuery(listOf("st-2001", "st-2002"), 3001)
        // The looper is idled before waiting, so updates queued by the second query are applied
        // first.
        shadowOf(Looper.getMainLooper()).idle()
        val after = viewModel.attendanceQueryLiveData.awaitResult()
        val open = after.data!!.attendances.single { it.date == today }
        assertEquals("st-2001", open.student.id)
        // The day's open record has no check-out time yet.
        assertNull(open.checkOutTime)

        // A second submit for the same child on the same day sets the check-out; the day's records
        // still list only the check-in temperature.
        submit("st-2001", 4001, null)
        val day = server.store.let { stubs.server.CheckInResolvers.records(it) }.single { it.date == today }
        assertTrue(day.checkOutTime != null)
        assertEquals(listOf("36.7"), day.records.map { it.temperature })
    }

    /** QR check-in from the start: the scan action of the Check In/Out tab, the school's code scanned, the photo the camera hands
     *  back, two children with a temperature each and remarks; the photo goes to S3 (the stand-in) and the check-in has it. */
    /** The app from its start, signed in, on the Check In/Out tab once the family member is loaded. */
    private fun startOnTheCheckInTab(): MainActivity {
        // The app reads the server address from this property, so it is set before AppStart runs;
        // stopServer clears it.
        System.setProperty(APIConfig.SERVER_PROPERTY, server.url)
        server.pointUploadsHere()
        val session = server.store.openSession(server.store.member("fm-1001")!!, "device-test", emptyMap())
        // With stored credentials, AppStart lands signed in; its last activity is the MainActivity
        // returned.
        app.appPreferences.saveUserCredentialsWithTenYearToken(UserCredentials("jane.tan@example.com", server.store.accessToken(session), session.refreshToken))
        val main = AppStart.run().last() as MainActivity
        main.findViewById<View>(R.id.checkInAndOutFragment).performClick()
        // buttonToday being shown marks the tab as loaded.
        awaitUntil { main.findViewById<View>(R.id.buttonToday)?.isShown == true }
        return main
    }

    @Test
    fun noScanActionWhenNoSchoolOfTheChildrenShowsQrCheckIn() {
        // Every school's params get showQrCheckin set to false before the app starts.
        server.store.schools.replaceAll { it.copy(params = it.params + ("showQrCheckin" to false)) }
        val main = startOnTheCheckInTab()

        // The != true check also passes when the menu view is absent.
        assertTrue(main.findViewById<View>(R.id.menuQrCheckIn)?.isShown != true)
    }

    @Test
    @Config(qualifiers = "w360dp-h1200dp")
    fun checkingTwoChildrenInAtTheGateUploadsThePhoto() = checkInAtTheGate(APICountry.SINGAPORE, "lci-prod")

    private fun checkInAtTheGate(country: APICountry, bucket: String) {
        // The country is set before launch; it decides the bucket checked at the end.
        app.appPreferences.apiCountry = country
        val main = startOnTheCheckInTab()
        awaitUntil { main.findViewById<View>(R.id.menuQrCheckIn)?.isShown == true }
        main.findViewById<View>(R.id.menuQrCheckIn).performClick()
        // The QR activity is built from the intent that the menu tap started.
        val qr = Robolectric.buildActivity(QRCodeCheckInActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)

        // The school token is fed in as the scanned code.
        assertTrue(CaptureHelper.scan(schoolQRCodeToken))
        shadowOf(Looper.getMainLooper()).idle()
        // A 64 by 48 single-colour PNG is written to app storage to serve as the camera's photo.
        val photo = File(app.filesDir, "gate.png").apply { outputStream().use { Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(0xFF3366CC.toInt()) }.compress(Bitmap.CompressFormat.PNG, 100, it) } }
        // The photo path goes back to the QR activity under "result", as the OK result of the
        // activity it started.
        shadowOf(qr).receiveResult(shadowOf(qr).nextStartedActivity, Activity.RESULT_OK, Intent().putExtra("result", photo.path))
        shadowOf(Looper.getMainLooper()).idle()
        // Rows are the list children holding an avatar view, so other items are skipped; the wait
        // is for both children's rows.
        fun rows() = qr.findViewById<RecyclerView>(R.id.recyclerView).let { list -> (0 until list.childCount).map { list.getChildAt(it) }.filter { it.findViewById<View>(R.id.imageViewAvatar) != null } }
        awaitUntil { rows().size == 2 }
        // Each child is selected, its temperature picker opened and whole degrees 36 or 37 chosen
        // with decimal 5, giving 36.5 and 37.5.
        listOf(R.id.radio_button_digit_36, R.id.radio_button_digit_37).forEachIndexed { i, digit ->
            rows()[i].findViewById<View>(R.id.imageViewAvatar).performClick()
            rows()[i].findViewById<View>(R.id.textViewTemp).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            qr.findViewById<View>(digit).performClick()
            qr.findViewById<View>(R.id.radio_button_decimal_5).performClick()
            qr.findViewById<Button>(R.id.buttonSubmit).performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        // Only the second child gets a remark.
        rows()[1].findViewById<View>(R.id.textViewRemarks).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        qr.findViewById<EditText>(R.id.editTextRemark).setText("Runny nose since this morning")
        qr.findViewById<Button>(R.id.buttonSubmit).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The remark shows in the QR screen before the final submit.
        assertTrue(AppStart.texts(qr).contains("Runny nose since this morning"))
        // The final submit sends the check-in; the activity finishes once it is done.
        qr.findViewById<Button>(R.id.buttonSubmit).performClick()
        awaitUntil { qr.isFinishing }
        main.findViewById<View>(R.id.buttonToday).performClick()
        // Today's list in MainActivity shows both temperatures with the °C suffix.
        awaitUntil { AppStart.texts(main).containsAll(listOf("36.5°C", "37.5°C")) }

        val today = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(Date())
        val records = CheckInResolvers.records(server.store).filter { it.date == today }
        // Records come in child order: st-2001 without a remark, st-2002 with the remark.
        assertEquals(listOf(Triple("st-2001", "36.5", null), Triple("st-2002", "37.5", "Runny nose since this morning")),
            records.map { Triple(it.studentId, it.records.single().temperature, it.records.single().remark) })
        // Exactly one object was uploaded, and both records share it.
        val stored = UploadResolvers.uploads(server.store).objects.values.single()
        assertEquals(bucket, stored.bucket)
        assertEquals(listOf(stored.url, stored.url), records.map { it.checkInImageUrl })
        // Fetching the stored URL returns exactly the uploaded bytes.
        assertTrue(URL(stored.url).readBytes().contentEquals(stored.bytes))
        assertTrue(AppStart.texts(main).containsAll(listOf("36.5°C", "37.5°C")))
    }

    /** The same check-in by a parent in China: the photo goes to Aliyun OSS (the stand-in's). */
    @Test
    @Config(qualifiers = "w360dp-h1200dp")
    fun checkingTwoChildrenInAtTheGateFromChinaUploadsThePhoto() = checkInAtTheGate(APICountry.CHINA, AliCloudConstants.QR_CODE_CHECK_IN_BUCKET)
}
