/*
 * Checks InfoActivity two ways: fed a hand-built ConversationDetail through a binder, and opened
 * from a conversation's info menu item on a signed-in StubServer. In the first test the list is
 * measured and laid out by hand so its rows can be read by adapter position.
 */
package com.privivio.familyroom.ui.inbox.info

import android.app.Application
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.privivio.familyroom.AppStart
import com.privivio.familyroom.awaitUntil
import com.privivio.familyroom.beta.R
import com.privivio.familyroom.data.network.APIConfig
import com.privivio.familyroom.signInApp
import com.privivio.familyroom.ui.inbox.TBinder
import com.privivio.familyroom.ui.inbox.communication.CommunicationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer
import unnamed.AppNotificationType
import unnamed.ConversationDetail
import unnamed.Resource
import unnamed.ResourceStatus

/** The info page of a conversation shows who started it (a parent with their title), the children it is about and the other parents. */
@RunWith(RobolectricTestRunner::class)
class InfoActivityTest {
    /**
     * School 3001 is also the conversation's school, passed as the last argument below.
     */
    private val school = ConversationDetail.School("School", 3001)
    /**
     * The student is in two class levels at different schools, 3001 and 3002, so the info row must
     * choose by school.
     */
    private val conversation = ConversationDetail(
        "Conversation", "cv-1", null, null, "Pick-up time", null, null, null, null, null, null,
        listOf(
            ConversationDetail.Student2("Student", "Ethan Tan", null, listOf(
                ConversationDetail.StudentClassLevel("StudentClassLevel", "K1 Sunflower", school),
                ConversationDetail.StudentClassLevel("StudentClassLevel", "Swimming", ConversationDetail.School("School", 3002))
            ))
        ),
        null,
        ConversationDetail.CreatedBy1("User", "u-7001", "Ms. Lim Hui Min", null, "tchr", null),
        listOf(
            ConversationDetail.OtherParent("User", "p-1", listOf(ConversationDetail.OtherStudent("Student", "s-1", "Ava", null)), null),
            ConversationDetail.OtherParent("User", "p-2", listOf(ConversationDetail.OtherStudent("Student", "s-2", "Ben", null)), null)
        ),
        ConversationDetail.School1("School", 3001)
    )

    @Test
    fun theInfoPageListsCreatorChildAndOtherParents() {
        // The detail goes in as a binder holding a successful Resource, so nothing is fetched from
        // a server.
        val intent = InfoActivity.getIntent(ApplicationProvider.getApplicationContext()).putExtras(Bundle().apply {
            putBinder("conversation", TBinder(Resource(ResourceStatus.SUCCESS, conversation)))
        })
        val activity = Robolectric.buildActivity(InfoActivity::class.java, intent).setup().get()
        // Laid out by hand so the adapter binds rows and view holders exist.
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView).apply {
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 1920)
        }
        // Reads the text of one view in the row at the given adapter position; it throws if that
        // row was not bound.
        fun text(position: Int, id: Int) =
            list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<TextView>(id).text.toString()

        // Four rows: the creator is row 0, the child row 2 and the other parents row 3.
        assertEquals(4, list.adapter!!.itemCount)
        // The creator's role value tchr is shown as the word Teacher on a second line.
        assertEquals("Ms. Lim Hui Min\nTeacher", text(0, R.id.textViewTeacher))
        // Only the class level at school 3001, the conversation's school, is shown; the one at
        // 3002 is left out.
        assertEquals("Ethan Tan\nK1 Sunflower", text(2, R.id.textViewChild))
        // Both format arguments are 2, the number of other parents in the detail.
        assertEquals(activity.getString(R.string.parents_of_other_children, 2, 2), text(3, R.id.textViewIncludes))
    }

    @Test
    fun theInfoPageOfAConversationAParentStartedNamesThem() {
        val server = StubServer().start().also { it.signInApp() }
        try {
            val context = ApplicationProvider.getApplicationContext<Application>()
            val conversation = Robolectric.buildActivity(CommunicationActivity::class.java,
                CommunicationActivity.getIntent(context, "cv-7001", AppNotificationType.COMMUNICATION)).setup().get()
            // The subject text is filled once the conversation has loaded, and only then is the
            // info menu item clicked.
            awaitUntil { conversation.findViewById<TextView>(R.id.textViewConversationSubject).text.isNotEmpty() }

            shadowOf(conversation).clickMenuItem(R.id.action_info)

            // The info menu item starts InfoActivity; the intent is taken from the application
            // shadow and built into a real activity.
            val info = Robolectric.buildActivity(InfoActivity::class.java, shadowOf(context).nextStartedActivity).setup().get()
            // The creator's entry is their name followed by a line naming them as the mother of
            // their child.
            assertTrue(AppStart.texts(info).contains("Jane Tan\nMother of Chloe Tan\n"))
        } finally {
            System.clearProperty(APIConfig.SERVER_PROPERTY)
            server.stop()
        }
    }
}
