/*
 * Covers two parts of starting a conversation: the page asking the school to allow it, and the
 * medicine form reached from the main screen through the subject page. The class-wide tall screen
 * and native graphics mode keep deep list rows within the window and laid out. Each step of the
 * second test takes the intent the previous tap started and builds the next activity from it.
 */
package com.privivio.familyroom.ui.inbox.request

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.privivio.familyroom.awaitText
import com.privivio.familyroom.awaitUntil
import com.privivio.familyroom.beta.R
import com.privivio.familyroom.data.network.APIConfig
import com.privivio.familyroom.startSignedIn
import com.privivio.familyroom.tapText
import com.privivio.familyroom.ui.inbox.communication.CommunicationActivity
import com.privivio.familyroom.ui.inbox.create.CreateConversationSubjectActivity
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.server.StubServer

/** Job J17: the page asking the school to allow starting conversations closes with RESULT_OK on Done; a tablet chosen as
 *  the type of a medicine to administer. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h3000dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RequestStartConversationActivityTest {
    /**
     * The server is started for every test, but only the second test signs in, through
     * startSignedIn.
     */
    private val server = StubServer().start()

    @After
    fun stopServer() {
        System.clearProperty(APIConfig.SERVER_PROPERTY)
        server.stop()
    }

    @Test
    fun doneClosesThePageWithResultOk() {
        val intent = RequestStartConversationActivity.getIntent(ApplicationProvider.getApplicationContext())
        val activity = Robolectric.buildActivity(RequestStartConversationActivity::class.java, intent).setup().get()

        activity.findViewById<Button>(R.id.buttonDone).performClick()

        // Done must both finish the activity and set RESULT_OK, which the caller reads.
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    @Test
    fun aTabletIsChosenAsTheTypeOfAMedicineToAdminister() {
        val main = server.startSignedIn()
        // Each call takes the next started intent from the application shadow, so calls must
        // follow the taps in order.
        fun opened() = shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity
        tapText(main, main.getString(R.string.medical_instruction))
        // Tapping medical instruction started the subject page; it is built from that intent.
        val subject = Robolectric.buildActivity(CreateConversationSubjectActivity::class.java, opened()).setup().get()
        tapText(subject, subject.getString(R.string.create_conversation_next))
        // The medicine form is a CommunicationActivity started by Next on the subject page.
        val request = Robolectric.buildActivity(CommunicationActivity::class.java, opened()).setup().get()
        val list = request.findViewById<RecyclerView>(R.id.recyclerView)
        // Scrolls, then keeps idling the main looper 20 ms at a time until the view with the given
        // id has been bound.
        fun scrollTo(position: Int, view: Int) {
            list.scrollToPosition(position)
            awaitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); request.findViewById<View>(view) != null }
        }
        // The add-medicine button is in the last row of the list.
        scrollTo(list.adapter!!.itemCount - 1, R.id.buttonAddMedicine)
        request.findViewById<View>(R.id.buttonAddMedicine).performClick()
        // After the add, the row before last holds the new medicine with its dose spinner.
        scrollTo(list.adapter!!.itemCount - 2, R.id.spinnerDose)

        tapText(request, request.getString(R.string.tablet))

        // The chosen type is expected to appear on screen as the lowercase text tablet.
        assertNotNull(awaitText(request, "tablet"))
    }
}
