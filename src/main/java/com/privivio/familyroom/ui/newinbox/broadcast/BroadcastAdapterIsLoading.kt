package com.privivio.familyroom.ui.newinbox.broadcast

import kotlin.jvm.internal.MutablePropertyReference0Impl

class BroadcastAdapterIsLoading(receiver: Any?) : MutablePropertyReference0Impl(
    receiver,
    BroadcastAdapter::class.java, "isLoading", "isLoading()Z", 0
) {
    override fun get(): Any {
        return (receiver as BroadcastAdapter).isLoading
    }

    override fun set(value: Any?) {
        (receiver as BroadcastAdapter).isLoading = value as Boolean
    }
}
