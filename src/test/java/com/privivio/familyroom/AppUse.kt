// Shared by the tests that use the app from its start: signed in, tapping what is on screen.
package com.privivio.familyroom

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer
import java.time.Duration

/** Signs the seeded parent in (as [signInApp]), runs the app from its start and returns the screen it reaches. */
fun StubServer.startSignedIn(): Activity {
    signInApp()
    // The last activity of the started chain is the one left on screen.
    return AppStart.run().last()
}

/** The shown views of [type] in [root]'s tree. */
fun <T : View> shownViews(root: View, type: Class<T>): List<T> = if (!root.isShown) emptyList() else
    listOfNotNull(root.takeIf { type.isInstance(it) }?.let(type::cast)) +
        ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { shownViews(g.getChildAt(it), type) } } ?: emptyList())

/** Lets frames pass until a shown TextView of [activity] reads [text] (20 s at most); returns it. */
fun awaitText(activity: Activity, text: String): TextView? {
    // Only shown views are searched, so text on hidden screens or views does not count.
    fun find() = shownViews(activity.window.decorView, TextView::class.java).firstOrNull { it.text.toString() == text }
    // Each step idles 20 ms of main-looper time, so posted work, delays and animations move on
    // between checks.
    awaitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); find() != null }
    // Null when the text never appeared within the wait.
    return find()
}

/** Taps the shown text [text] as a finger would: its nearest clickable view takes the click. */
fun tapText(activity: Activity, text: String) {
    var view: View = awaitText(activity, text) ?: error("\"$text\" is not on screen: ${AppStart.texts(activity)}")
    // The text itself is often not clickable, so the click goes to its nearest clickable ancestor.
    // If there is none, it lands on the top view.
    while (!view.isClickable && view.parent is View) view = view.parent as View
    view.performClick()
    // Runs what the click posted before the caller looks at the screen.
    shadowOf(Looper.getMainLooper()).idle()
}
