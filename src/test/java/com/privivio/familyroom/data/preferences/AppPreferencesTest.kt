/*
 * Checks how AppPreferences keeps the signed-in user. Credentials and the family member's JSON are
 * written and read back. clearAll forgets the user, the family member and the new-notification
 * flags, but keeps the API country and sets didLogOut. New-notification types stay in a list until
 * each one is cleared.
 */
package com.privivio.familyroom.data.preferences

import androidx.test.core.app.ApplicationProvider
import com.privivio.familyroom.data.network.APICountry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.AppNotificationType
import unnamed.GsonProvider

@RunWith(RobolectricTestRunner::class)
class AppPreferencesTest {
    private val preferences = AppPreferences(ApplicationProvider.getApplicationContext(), GsonProvider.gson())

    @Test
    fun signedInUserAndFamilyMemberAreStoredAndReadBack() {
        assertFalse(preferences.userCredentialsExist())

        preferences.saveUserCredentialsWithTenYearToken(UserCredentials("parent@school.example", "access-token", "refresh-token"))
        // The family member is given as raw JSON and parsed with the app's Gson. The familyMember
        // property and getFamilyMember() both read it back, including the nested students.
        preferences.updateFamilyMember("""{"id":"fm-1","name":"Ann Lee","students":[{"id":"s-1","name":"Ben Lee"}],"enableLandingPage":true}""")

        assertTrue(preferences.userCredentialsExist())
        // Saving through saveUserCredentialsWithTenYearToken is also what makes tenYearTokenExists
        // true.
        assertTrue(preferences.tenYearTokenExists())
        assertEquals("refresh-token", preferences.loadUserCredentials().refreshToken)
        assertEquals("Ann Lee", preferences.familyMember?.name)
        assertEquals("Ben Lee", preferences.getFamilyMember()?.students?.single()?.name)
    }

    @Test
    fun loggingOutClearsTheUserButKeepsTheCountry() {
        // The country and a notification are set before clearAll, so the test can show which of
        // them survive it.
        preferences.apiCountry = APICountry.CHINA
        preferences.saveUserCredentialsWithTenYearToken(UserCredentials("parent@school.example", "access-token", "refresh-token"))
        preferences.saveNewNotification(AppNotificationType.FEES)

        preferences.clearAll()

        assertFalse(preferences.userCredentialsExist())
        assertTrue(preferences.loadNewNotifications().isEmpty())
        assertEquals(APICountry.CHINA, preferences.apiCountry)
        assertTrue(preferences.didLogOut)
        assertNull(preferences.familyMember)
    }

    @Test
    fun newNotificationsAreRememberedUntilCleared() {
        preferences.saveNewNotification(AppNotificationType.FEES)
        preferences.saveNewNotification(AppNotificationType.BULLETIN)
        preferences.clearNewNotification(AppNotificationType.FEES)

        // Only BULLETIN is left, because clearing FEES removes just that one type from the saved
        // list.
        assertEquals(listOf(AppNotificationType.BULLETIN), preferences.loadNewNotifications())
    }
}
