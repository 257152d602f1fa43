package unnamed

import com.facebook.stetho.okhttp3.StethoInterceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import timber.log.Timber

/** Debugging aids for the HTTP clients of debug and beta builds: request logging and the Stetho inspector. */
object NetworkDebugUtils {
    @JvmStatic
    fun addDebugInterceptor(builder: OkHttpClient.Builder): OkHttpClient.Builder = builder
        .addInterceptor(HttpLoggingInterceptor { message -> Timber.tag("OkHttp").d(message) }
            .setLevel(HttpLoggingInterceptor.Level.BASIC))
        .addNetworkInterceptor(StethoInterceptor())
}
