package com.privivio.familyroom

import android.app.Activity
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.test.core.app.ApplicationProvider
import com.privivio.familyroom.data.network.APIConfig
import java.io.File
import javax.inject.Inject
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.server.StubServer

/**
 * The program's start (README): runs the app under Robolectric from the launcher activity its manifest declares,
 * with every server pointed at the stand-in server, follows the activities it starts to the screen it reaches,
 * prints that screen's texts and saves a screenshot of it to target/start-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {
    /**
     * Set while the test instance is built, before the app starts, so the app reads this server's
     * address from its first request.
     */
    private val server = StubServer().start().also { System.setProperty(APIConfig.SERVER_PROPERTY, it.url); it.pointUploadsHere() }

    @After
    fun stopServer() {
        // Cleared so that later test classes do not inherit the address.
        System.clearProperty(APIConfig.SERVER_PROPERTY)
        server.stop()
    }

    @Test
    fun start() {
        val screen = AppStart.run().last()
        println("Family Room reached ${screen.javaClass.simpleName}. On screen:")
        AppStart.texts(screen).forEach { println("  $it") }
        val file = AppStart.screenshot(screen, File("target/start-screen.png"))
        println("Screenshot: ${file.path}")
    }
}

/** Runs the app from its launcher activity, the way a device would, for the start and the cold-start tests. */
object AppStart {
    /** Starts the launcher activity and each activity that the last one starts; returns them in order. */
    fun run(): List<Activity> {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // each run is a new process: the process-wide lifecycle (static here) has seen no activity start yet
        mapOf("mStartedCounter" to 0, "mResumedCounter" to 0, "mPauseSent" to true, "mStopSent" to true).forEach { (name, value) ->
            ProcessLifecycleOwner::class.java.getDeclaredField(name).apply { isAccessible = true }.set(ProcessLifecycleOwner.get(), value)
        }
        // a device starts every content provider of the (merged) manifest with the app, the highest initOrder first;
        // Robolectric leaves that to the caller
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers.sortedByDescending { it.initOrder }
            .forEach { Robolectric.buildContentProvider(Class.forName(it.name).asSubclass(ContentProvider::class.java)).create(it) }
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: error("The manifest declares no launcher activity")
        val reached = mutableListOf<Activity>()
        // Capped at 8 activities so that activities which keep starting one another still end the
        // run.
        while (intent != null && reached.size < 8) {
            // Every followed intent must name an explicit component, or this fails.
            val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
            // setup takes the activity through create, start, resume and becoming visible.
            reached += Robolectric.buildActivity(type, intent).setup().get()
            intent = nextStartedActivity()
        }
        return reached
    }

    private fun nextStartedActivity(): Intent? {
        val app = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())
        // Waits up to 3 s of real time, because a start may be posted from another thread after
        // the looper is idle. Null ends the chain.
        val deadline = System.currentTimeMillis() + 3_000
        while (System.currentTimeMillis() < deadline) {
            // Idling first runs any start the activity posted for later.
            shadowOf(Looper.getMainLooper()).idle()
            app.nextStartedActivity?.let { return it }
            Thread.sleep(20)
        }
        return null
    }

    /** The activity and its fragments, each checked for its injected fields (a Hilt injection that did not run). */
    fun injectionTargets(activity: Activity): List<Any> {
        // Recurses into child fragments, so nested fragments at any depth are checked.
        fun fragments(list: List<Fragment>): List<Fragment> = list.flatMap { listOf(it) + fragments(it.childFragmentManager.fragments) }
        // An activity that is not a FragmentActivity yields only itself.
        return listOf(activity) + ((activity as? FragmentActivity)?.let { fragments(it.supportFragmentManager.fragments) } ?: emptyList())
    }

    /** The names of the @Inject fields of [target] that are still unset. */
    fun uninjected(target: Any): List<String> = generateSequence<Class<*>>(target.javaClass) { it.superclass }
        .flatMap { it.declaredFields.asSequence() }
        .filter { it.isAnnotationPresent(Inject::class.java) }
        .filter { it.isAccessible = true; it.get(target) == null }
        .map { "${target.javaClass.simpleName}.${it.name}" }
        .toList()

    /** The texts shown on [activity]'s screen, top to bottom; empty fields show their hint in brackets. */
    fun texts(activity: Activity): List<String> {
        val texts = mutableListOf<String>()
        fun walk(view: View) {
            // A view that is not shown hides its whole subtree, so the walk stops there.
            if (!view.isShown) return
            if (view is TextView) {
                when {
                    // Non-blank text is taken in preference to the hint. A blank field that is not
                    // an EditText adds nothing.
                    view.text.isNotBlank() -> texts += view.text.toString()
                    view is EditText && !view.hint.isNullOrBlank() -> texts += "[${view.hint}]"
                }
            }
            if (view is ViewGroup) (0 until view.childCount).forEach { walk(view.getChildAt(it)) }
        }
        walk(activity.window.decorView)
        return texts
    }

    fun screenshot(activity: Activity, file: File): File {
        val root = activity.window.decorView
        // Widths and heights are raised to at least 1, because createBitmap refuses zero sizes, as
        // happens before layout.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // absoluteFile gives a relative path a parent, so the directories can be created.
        file.absoluteFile.parentFile.mkdirs()
        // PNG is lossless, so the quality argument 100 does not change the output.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}
