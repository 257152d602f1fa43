/*
 * OkHttp interceptor that times only the requests carrying an X-APOLLO-OPERATION-NAME header. It
 * reports the elapsed seconds to Timber and to AppAnalytics under endpoint_elapsed_time, keyed by
 * that operation name. Requests without the header pass through unmeasured.
 */
package com.privivio.familyroom.data.network

import timber.log.Timber
import java.util.Locale
import unnamed.AppAnalytics

class LoggingInterceptor(val analytics: AppAnalytics) : okhttp3.Interceptor {

    override fun intercept(chain: okhttp3.Interceptor.Chain): okhttp3.Response {
        var operationName = chain.request().header("X-APOLLO-OPERATION-NAME")

        val t1 = System.nanoTime()
        val response = chain.proceed(chain.request())
        val t2 = System.nanoTime()

        if (operationName != null) {
            // Nanoseconds are converted to seconds: for example, 1,234,000,000 ns gives 1.234,
            // which is formatted below as "1.2". The English locale keeps a dot as the decimal
            // separator.
            val elapsedSeconds: Double = (t2 - t1) / 1e9
            // Failures while logging are swallowed so the response is still returned. Errors
            // thrown by proceed are not caught here.
            try {
                val elapsed: String = String.format(
                    Locale.ENGLISH,
                    "%.1f",
                    elapsedSeconds
                )
                Timber.i("Received response for $operationName in $elapsed")
                analytics.logEvent(
                    "endpoint_elapsed_time",
                    mapOf(operationName to elapsed)
                )
            } catch (e: Exception) {
                Timber.d("Catch exception in Logging ${e.localizedMessage}")
            }
        }

        return response
    }

}
