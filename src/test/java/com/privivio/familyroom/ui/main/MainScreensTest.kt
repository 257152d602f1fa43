/*
 * Starts the whole app through AppStart with credentials from a session opened directly in the
 * server store, lands on MainActivity, and drives real views: feed rows, bottom navigation, the
 * popup and text taps. The server URL reaches the app through the system property that APIConfig
 * reads; it is set when the server starts and cleared after each test. Views are found by walking
 * the decor view tree. Most checks poll with awaitUntil while advancing the paused main looper,
 * because network results arrive asynchronously. Started activities are read from the
 * application's shadow and are not launched.
 */
package com.privivio.familyroom.ui.main

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyViewHolder
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.privivio.familyroom.App
import com.privivio.familyroom.AppStart
import com.privivio.familyroom.awaitText
import com.privivio.familyroom.awaitUntil
import com.privivio.familyroom.signInApp
import com.privivio.familyroom.tapText
import com.privivio.familyroom.ui.login.NewLoginActivity
import com.privivio.familyroom.beta.R
import com.privivio.familyroom.data.network.APIConfig
import com.privivio.familyroom.data.preferences.UserCredentials
import com.privivio.familyroom.ui.common.PdfViewActivity
import com.privivio.familyroom.ui.inbox.create.CreateConversationSubjectActivity
import com.privivio.familyroom.ui.news.NewsItem
import com.privivio.familyroom.ui.news.NewsType
import com.privivio.familyroom.ui.news.ShortcutItem
import com.privivio.familyroom.ui.news.ShortcutType
import com.privivio.familyroom.ui.portfolio.album.PortfolioAlbumActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.StubServer
import java.time.Duration

/** The main screens (the home banner, a forced logout, Events "All", the special-event pop-up, a document in the PDF
 *  viewer, the goals' summary): MainActivity reached from the start, signed in against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h3000dp")
class MainScreensTest {
    /**
     * The property is set during field initialization, before any test body runs and so before the
     * app builds its clients.
     */
    private val server = StubServer().start().also { System.setProperty(APIConfig.SERVER_PROPERTY, it.url) }
    private val app = ApplicationProvider.getApplicationContext<App>()

    @After
    fun stopServer() {
        System.clearProperty(APIConfig.SERVER_PROPERTY)
        server.stop()
    }

    private fun startSignedIn(): Activity {
        // Bypasses the login screen: a session for the seeded member is opened in the store, and
        // the tokens saved below come from it.
        val session = server.store.openSession(server.store.member("fm-1001")!!, "device-test", emptyMap())
        app.appPreferences.saveUserCredentialsWithTenYearToken(
            UserCredentials("jane.tan@example.com", server.store.accessToken(session), session.refreshToken))
        // AppStart.run returns the activities it started; the last one must be MainActivity, or
        // the sign-in did not take.
        return AppStart.run().last().also { assertEquals(MainActivity::class.java, it.javaClass) }
    }

    /**
     * Depth-first walk that returns the root first when it matches, then each child's matches in
     * order; hidden views are included, so callers filter on isShown where it matters.
     */
    private fun <T : View> views(root: View, type: Class<T>): List<T> =
        listOfNotNull(root.takeIf { type.isInstance(it) }?.let(type::cast)) +
            ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it), type) } } ?: emptyList())

    /** Waits until the feed lays out a row whose model matches (a frame passes between polls), taps the row's clickable view, returns what it starts. */
    private fun tapRow(main: Activity, match: (EpoxyModel<*>) -> Boolean): Intent? {
        // Pairs each laid-out row with its RecyclerView so its view holder can be asked for the
        // bound Epoxy model; rows not laid out are not children and never match.
        fun rows() = views(main.window.decorView, RecyclerView::class.java).flatMap { rv -> (0 until rv.childCount).map { rv.getChildAt(it) to rv } }
            .filter { (row, rv) -> (rv.getChildViewHolder(row) as? EpoxyViewHolder)?.model?.let(match) == true }
        // Each poll advances the main looper 20 ms, so layout passes and posted results run
        // between checks.
        awaitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); rows().isNotEmpty() }
        // The tap goes to the first view in the row's subtree that has a click listener, which can
        // be the row itself.
        views(rows().first().first, View::class.java).first { it.hasOnClickListeners() }.performClick()
        // nextStartedActivity removes the recorded intent and is null if the tap started nothing.
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun tappingAPortfolioNewsItemOpensItsAlbum() {
        val opened = tapRow(startSignedIn()) { it is NewsItem && it.newsType == NewsType.PORTFOLIO }

        assertEquals(PortfolioAlbumActivity::class.java.name, opened?.component?.className)
        assertEquals("al-5001", opened?.getStringExtra("album_id"))
    }

    @Test
    fun theTalkToSchoolShortcutStartsANewConversation() {
        val opened = tapRow(startSignedIn()) { it is ShortcutItem && it.shortcutType == ShortcutType.TALK_TO_SCHOOL }

        assertEquals(CreateConversationSubjectActivity::class.java.name, opened?.component?.className)
    }

    @Test
    fun theSpecialEventPopUpShowsOnceAndCloses() {
        val main = startSignedIn()
        val popup = main.findViewById<View>(R.id.frameLayoutPopup)
        // The popup appears only after data loads, so its visibility is polled.
        awaitUntil { popup.visibility == View.VISIBLE }

        main.findViewById<View>(R.id.imageButtonClosePopup).performClick()

        assertEquals(View.GONE, popup.visibility)
        // Closing the popup also records in preferences that it was shown.
        assertEquals(true, app.appPreferences.isUserPopupShowed())
    }

    @Test
    fun thePortfolioTabShowsThePortfolioWithItsTabsAndOlderMediaCoveredWithoutPremium() {
        val main = startSignedIn()
        main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.portfolioFragment
        // Waits for a shown TabLayout that has tabs; views() also finds hidden TabLayouts, hence
        // the isShown check.
        awaitUntil { views(main.window.decorView, TabLayout::class.java).any { it.isShown && it.tabCount > 0 } }

        val tabs = views(main.window.decorView, TabLayout::class.java).first { it.isShown }
        assertEquals(main.getString(R.string.moments), tabs.getTabAt(0)!!.text.toString())
        // the seeded parent has no premium: the moments' older media are covered
        awaitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); views(main.window.decorView, View::class.java).any { it.id == R.id.blurView && it.isShown } }
        assertEquals(true, views(main.window.decorView, View::class.java).any { it.id == R.id.blurView && it.isShown })
    }

    @Test
    fun theHomeBannerShowsTheNewestItemWithTheChildsNameInBold() {
        val main = startSignedIn()
        fun shown(prefix: String) = views(main.window.decorView, TextView::class.java).filter { it.isShown && it.text.startsWith(prefix) }
        // Matched by prefix, since only the start of the banner's text is fixed here.
        awaitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); shown("Ethan Tan checked in on").isNotEmpty() }
        val banner = shown("Ethan Tan checked in on").single().text as Spanned
        // single() asserts that the banner has exactly one StyleSpan, and its range must cover
        // just the child's name.
        val bold = banner.getSpans(0, banner.length, StyleSpan::class.java).single()
        assertEquals("Ethan Tan", banner.substring(banner.getSpanStart(bold), banner.getSpanEnd(bold)))
        // the older items are the timeline's rows, not banners
        assertEquals(emptyList<TextView>(), shown("Ethan Tan has a new learning moment"))
    }

    @Test
    fun aForcedLogoutOpensTheSignInScreenOnce() {
        // A negative lifetime makes every access token the store issues already expired.
        server.store.accessTokenSeconds = -60 // the stored token has expired and its session was ended elsewhere
        // The credentials are stored first; clearing the sessions right after means the app's
        // refresh on start cannot succeed.
        server.signInApp()
        server.store.sessions.clear()

        // Counting NewLoginActivity instances checks that the failure opens the sign-in screen
        // exactly once, not once per failed request.
        assertEquals(1, AppStart.run().count { it is NewLoginActivity })
    }

    @Test
    fun eventsAllGoesOnToTheOlderYears() {
        val main = startSignedIn()
        main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.moreFragment
        tapText(main, main.getString(R.string.events))

        // awaitText polls until the text is shown; the event lies on a later page, so it appears
        // only once the list has loaded past the first one.
        assertNotNull(awaitText(main, "Sports day")) // of 2025, the page after this year's
    }

    @Test
    fun theGoalsShowTheirSummaryReport() {
        val main = startSignedIn()
        main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.moreFragment
        tapText(main, main.getString(R.string.goals))

        assertNotNull(awaitText(main, "Ethan now dresses himself and packs his own bag."))
    }

    @Test
    fun aDocumentOpensInThePdfViewer() {
        val main = startSignedIn()
        main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.moreFragment
        tapText(main, main.getString(R.string.documents))
        tapText(main, "Immunisation record")

        // The document tap starts the viewer through the application, so the intent is read from
        // its shadow.
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(PdfViewActivity::class.java.name, opened?.component?.className)
        // The file URL is built on this test's server URL.
        assertEquals("${server.url}/files/documents/immunisation.pdf", opened?.getStringExtra(PdfViewActivity.EXTRA_URL))
    }
}
