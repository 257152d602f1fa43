/*
 * Checks the TimelineType extensions that pick, for a timeline type, the bottom-navigation tab to
 * select and the screen to open in it, including the tabs that depend on the hasFees and
 * hasBulletins flags.
 */
package com.privivio.familyroom.ui.main

import com.privivio.familyroom.beta.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import unnamed.TimelineType

class MainModelsTest {
    @Test
    fun aNotificationOpensTheTabAndScreenOfItsTimelineType() {
        assertEquals(R.id.inboxFragment, TimelineType.COMMUNICATION.toBottomNavigationPosition())
        assertEquals(R.id.communicationActivity, TimelineType.COMMUNICATION.toNavigationFragmentId())
        assertEquals(R.id.checkInAndOutFragment, TimelineType.CHECKIN.toBottomNavigationPosition())
        // CHECKIN opens only its tab, so there is no screen id.
        assertNull(TimelineType.CHECKIN.toNavigationFragmentId())
        assertEquals(R.id.moreFragment, TimelineType.FEES.toBottomNavigationPosition())
        // Without the flag, FEES falls back to the More tab; with hasFees set, it gets its own
        // tab.
        assertEquals(R.id.feesFragment, TimelineType.FEES.toBottomNavigationPosition(hasFees = true))
        assertEquals(R.id.bulletinsFragment, TimelineType.BULLETIN.toBottomNavigationPosition(hasBulletins = true))
    }
}
