/*
 * Lets code read and write a CheckInOutAdapter's isLoading flag as a property-reference object;
 * every get and set casts the bound receiver first.
 */
package com.privivio.familyroom.ui.checkinandout

import kotlin.jvm.internal.MutablePropertyReference0Impl

// Bound reference to the adapter's isLoading property
internal class CheckInAndOutFragmentInitUiClosure1x1(owner: Any?): MutablePropertyReference0Impl(owner, CheckInOutAdapter::class.java, "isLoading", "isLoading()Z", 0) {
    override fun get(): Any? = (receiver as CheckInOutAdapter).isLoading

    /**
     * A null or non-Boolean value fails the cast and throws ClassCastException.
     */
    override fun set(value: Any?) {
        (receiver as CheckInOutAdapter).isLoading = value as Boolean
    }
}
