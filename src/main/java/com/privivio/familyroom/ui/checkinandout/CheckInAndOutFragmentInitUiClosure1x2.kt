/*
 * Wraps a CheckInOutViewModel's hasAllItems flag as a mutable property reference, forwarding each
 * get and set to the bound receiver after a cast.
 */
package com.privivio.familyroom.ui.checkinandout

import kotlin.jvm.internal.MutablePropertyReference0Impl

// Bound reference to the view model's hasAllItems property
internal class CheckInAndOutFragmentInitUiClosure1x2(owner: Any?): MutablePropertyReference0Impl(owner, CheckInOutViewModel::class.java, "hasAllItems", "getHasAllItems()Z", 0) {
    override fun get(): Any? = (receiver as CheckInOutViewModel).hasAllItems

    /**
     * Only a Boolean is accepted; anything else throws when cast.
     */
    override fun set(value: Any?) {
        (receiver as CheckInOutViewModel).hasAllItems = value as Boolean
    }
}
