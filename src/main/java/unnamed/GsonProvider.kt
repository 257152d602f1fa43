package unnamed

import com.google.gson.Gson
import com.google.gson.GsonBuilder

/** The app's one Gson, for code that is not injected (workers, type converters). */
object GsonProvider {
    @JvmStatic
    val singletonGson: Gson = GsonBuilder().create()

    @JvmStatic
    fun gson(): Gson = singletonGson
}
