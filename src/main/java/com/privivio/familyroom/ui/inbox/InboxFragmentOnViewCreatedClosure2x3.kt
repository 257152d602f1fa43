/*
 * Exposes the hasAllItems flag of one bound InboxViewModel as a property reference: get reads it
 * and set writes it, casting the value to Boolean.
 */
package com.privivio.familyroom.ui.inbox

import kotlin.jvm.internal.MutablePropertyReference0Impl

// Bound mutable reference to InboxViewModel.hasAllItems
class InboxFragmentOnViewCreatedClosure2x3(receiver: Any?) : MutablePropertyReference0Impl(receiver, InboxViewModel::class.java, "hasAllItems", "getHasAllItems\$app_beta()Z", 0) {
    override fun get(): Any? {
        return (receiver as InboxViewModel).hasAllItems
    }

    override fun set(value: Any?) {
        (receiver as InboxViewModel).hasAllItems = value as Boolean
    }
}
