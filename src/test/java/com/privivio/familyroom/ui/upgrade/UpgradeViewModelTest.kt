/*
 * Places an upgrade order through the view model against a StubServer and checks three things: the
 * returned order, the order recorded by the server's extra resolvers, and the member's
 * subscription. The order comes back unpaid and the member stays not premium, so placing an order
 * alone does not upgrade the account.
 */
package com.privivio.familyroom.ui.upgrade

import com.privivio.familyroom.awaitResult
import com.privivio.familyroom.data.preferences.UserCredentials
import com.privivio.familyroom.signedInClient
import com.privivio.familyroom.testPreferences
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.MoreResolvers
import stubs.server.StubServer
import unnamed.ResourceStatus

/** An upgrade order is placed for the chosen children; the billing stand-in leaves it unpaid. */
@RunWith(RobolectricTestRunner::class)
class UpgradeViewModelTest {
    private val server = StubServer().start()

    @After
    fun stopServer() = server.stop()

    @Test
    fun anOrderIsPlacedAndStaysUnpaid() {
        // Credentials are stored before the view model is built; the access token string is
        // arbitrary.
        val preferences = testPreferences().apply { saveUserCredentialsWithTenYearToken(UserCredentials("jane.tan@example.com", "token")) }
        val viewModel = UpgradeViewModel_Factory.newInstance(server.signedInClient(), preferences)

        // Both child ids are passed along with the count 2 and the amount 59.8.
        viewModel.placeOrder(listOf("st-2001", "st-2002"), 2, 59.8)

        val order = viewModel.placeOrderLiveData.awaitResult()
        assertEquals(ResourceStatus.SUCCESS, order.status)
        assertEquals(false, order.data!!.placeOrder.paid)
        // Both chosen children reach the server's order record.
        assertEquals(2, (MoreResolvers.state(server.store).orders.single()["children"] as List<*>).size)
        // The member's subscription is unchanged after the order.
        assertEquals(false, server.store.member("fm-1001")!!.subscription?.premium)
    }
}
