package unnamed

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.privivio.familyroom.data.network.NetworkValidator
import okhttp3.Interceptor
import okhttp3.Response
import timber.log.Timber

/**
 * What the four API interceptors share: each request carries the signed-in parent's access token (refreshed by
 * [NetworkValidator] when it has expired), and a refused request's error body is read for its message.
 */
abstract class ValidationInterceptor(
    private val networkValidator: NetworkValidator,
    private val gson: Gson
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder().apply {
            networkValidator.retrieveValidatedToken()?.let { header("Authorization", "Bearer $it") }
        }.build()
        val response = chain.proceed(request)
        if (!response.isSuccessful) {
            Timber.d("${request.url} answered ${response.code}: ${errorMessage(response)}")
        }
        return response
    }

    private fun errorMessage(response: Response): String? = try {
        val body = gson.fromJson(response.peekBody(ERROR_BODY_LIMIT).string(), JsonObject::class.java)
        body?.get("message")?.asString
            ?: body?.getAsJsonArray("errors")?.firstOrNull()?.asJsonObject?.get("message")?.asString
    } catch (e: Exception) {
        null
    }

    private companion object {
        const val ERROR_BODY_LIMIT = 16_384L
    }
}
