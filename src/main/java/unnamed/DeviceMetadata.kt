package unnamed

import android.os.Build
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.rx2.Rx2Apollo
import com.privivio.familyroom.beta.BuildConfig
import io.reactivex.Observable

/** Asks the auth server for the id under which it records this device's sign-ins and token refreshes. */
fun ApolloClient.requestDeviceId(): Observable<String> =
    Rx2Apollo.from(mutate(RequestDeviceIdMutation())).map { response ->
        response.data?.requestDeviceId ?: throw IllegalStateException(response.errors?.joinToString { it.message })
    }

/** What the auth mutations are told about the device and the app. */
fun ApolloClient.metadata(deviceId: String) = MetadataInput(
    deviceId,
    Input.fromNullable("android"),
    Input.fromNullable(Build.VERSION.RELEASE),
    Input.fromNullable(BuildConfig.VERSION_NAME),
    Input.fromNullable(Build.MODEL)
)

/** This device as the sign-in mutations describe it: the auth server's id for it and its model. */
data class AuthDevice(val deviceId: String, val model: String)

/** Asks the auth server for this device's id and pairs it with the device model. */
fun ApolloClient.requestDevice(): Observable<AuthDevice> =
    requestDeviceId().map { deviceId -> AuthDevice(deviceId, Build.MODEL) }

/** What the sign-in mutations sent through [client] are told about [device] and the app. */
fun metadata(client: ApolloClient, device: AuthDevice) = MetadataInput(
    device.deviceId,
    Input.fromNullable("android"),
    Input.fromNullable(Build.VERSION.RELEASE),
    Input.fromNullable(BuildConfig.VERSION_NAME),
    Input.fromNullable(device.model)
)
