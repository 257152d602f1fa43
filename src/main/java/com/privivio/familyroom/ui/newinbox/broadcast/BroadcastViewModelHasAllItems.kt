package com.privivio.familyroom.ui.newinbox.broadcast

import kotlin.jvm.internal.MutablePropertyReference0Impl

class BroadcastViewModelHasAllItems(receiver: Any?) : MutablePropertyReference0Impl(
    receiver,
    BroadcastViewModel::class.java, "hasAllItems", "getHasAllItems()Z", 0
) {
    override fun get(): Any {
        return (receiver as BroadcastViewModel).hasAllItems
    }

    override fun set(value: Any?) {
        (receiver as BroadcastViewModel).hasAllItems = value as Boolean
    }
}
