package com.privivio.familyroom.ui.qrcodecheckin

import android.content.Context
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.test.core.app.ApplicationProvider
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.coroutines.toDeferred
import com.privivio.familyroom.data.preferences.AppPreferences
import id.zelory.compressor.Compressor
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
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer
import unnamed.CheckInOutMutation
import unnamed.GsonProvider
import unnamed.QrCodePayloadInput
import unnamed.Resource
import unnamed.ResourceStatus
import unnamed.StudentCheckInRecordType

/**
 * Job 8: QR check-in at the school gate. The preview asks who is in today (attendanceQuery); the submit sends
 * CheckInOutMutation with the scanned school token. (The photo upload to S3 / Aliyun OSS before it is not run here.)
 */
@RunWith(RobolectricTestRunner::class)
class QRCodeCheckInViewModelTest {
    private val server = StubServer().start()
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val preferences = AppPreferences(context, GsonProvider.gson())
    private val token = server.store.let { it.accessToken(it.openSession(it.member("fm-1001")!!, "device-test", emptyMap())) }
    private val apollo = ApolloClient.builder()
        .serverUrl("${server.url}/graphql")
        .okHttpClient(OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $token").build())
        }.build())
        .build()
    private val viewModel = QRCodeCheckInViewModel_Factory.newInstance(
        context, preferences, apollo,
        OSSClient(context, "https://oss-cn-beijing.aliyuncs.com", OSSStsTokenCredentialProvider("id", "secret", "token")),
        Compressor(context)
    )

    /** The school's QR code: a JWT whose payload has schoolId, startTime and endTime. */
    private val schoolQRCodeToken: String = run {
        val now = System.currentTimeMillis() / 1000
        val encoder = Base64.getUrlEncoder().withoutPadding()
        val header = encoder.encodeToString("""{"alg":"HS256","typ":"JWT"}""".toByteArray())
        val payload = encoder.encodeToString("""{"schoolId":"3001","startTime":${now - 60},"endTime":${now + 600}}""".toByteArray())
        "$header.$payload.signature"
    }

    @After
    fun stopServer() = server.stop()

    private fun <T> LiveData<Resource<T>>.awaitResult(): Resource<T> {
        val deadline = System.currentTimeMillis() + 10_000
        while ((value == null || value?.status == ResourceStatus.LOADING) && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return value!!
    }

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
        assertTrue(before.data!!.attendances.none { it.date == today })

        val checkIn = submit("st-2001", 4001, "36.7")
        assertEquals(true, checkIn.data!!.checkInOutResult.success)

        viewModel.attendanceQuery(listOf("st-2001", "st-2002"), 3001)
        shadowOf(Looper.getMainLooper()).idle()
        val after = viewModel.attendanceQueryLiveData.awaitResult()
        val open = after.data!!.attendances.single { it.date == today }
        assertEquals("st-2001", open.student.id)
        assertNull(open.checkOutTime)

        submit("st-2001", 4001, null)
        val day = server.store.let { stubs.server.CheckInResolvers.records(it) }.single { it.date == today }
        assertTrue(day.checkOutTime != null)
        assertEquals(listOf("36.7"), day.records.map { it.temperature })
    }
}
