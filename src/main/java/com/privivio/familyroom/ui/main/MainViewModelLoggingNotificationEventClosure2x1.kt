package com.privivio.familyroom.ui.main

import android.os.Build
import com.google.gson.reflect.TypeToken
import com.privivio.familyroom.App
import com.privivio.familyroom.data.network.Data
import com.privivio.familyroom.data.network.DeviceInfo
import com.privivio.familyroom.data.network.MetaData
import com.privivio.familyroom.data.network.NotificationLogging
import kotlinx.coroutines.CoroutineScope
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime

class MainViewModelLoggingNotificationEventClosure2x1(
    private val viewModel: MainViewModel,
    private val timelines: String,
    private val type: String,
    private val id: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val response = try {
            viewModel.gson.fromJson<NotificationLogging>(
                timelines,
                object : TypeToken<NotificationLogging>() {}.type
            )
        } catch (t: Throwable) {
            null
        }

        val appState = if (App.created == true) {
            App.created = null
            "TERMINATE"
        } else {
            viewModel.appPreferences.appLifecycleState.name
        }

        Timber.tag("bbb").d("appState = $appState")

        val eventSent = response?.eventSent
        val eventReceived = ZonedDateTime.now(ZoneOffset.UTC).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)
        val eventCreated = response?.eventCreated
        val eventProcess = response?.eventProcess
        val familyMemberId = viewModel.familyMember?.id.orEmpty()
        val deviceInfo = DeviceInfo(
            "Android SDK: ${Build.VERSION.SDK_INT} (${Build.VERSION.RELEASE})",
            viewModel.mGetNetworkClass(viewModel.applicationContext)
        )
        val splunkVersion = "3.20.233"
        val metaData = MetaData(deviceInfo, appState, splunkVersion)
        val body = Data(
            eventSent,
            eventReceived,
            eventCreated,
            eventProcess,
            familyMemberId,
            type,
            metaData
        )

        val call = viewModel.notificationLoggingAPI.log(id, body)

        call.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(
                call: Call<ResponseBody>,
                response: Response<ResponseBody>
            ) {
                Timber.d("response = $response")
                Timber.d("body = ${response.body()}")
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                // failures are ignored
            }
        })
    }
}
