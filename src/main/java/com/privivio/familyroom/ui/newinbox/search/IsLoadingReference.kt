/*
 * Gives get and set access to a NewInboxSearchAdapter's isLoading flag through Kotlin's mutable
 * property reference type, casting the receiver on every call.
 */
package com.privivio.familyroom.ui.newinbox.search

import kotlin.jvm.internal.MutablePropertyReference0

// Bound reference to the adapter's isLoading property.
internal class IsLoadingReference(receiver: Any?) : MutablePropertyReference0(receiver, NewInboxSearchAdapter::class.java, "isLoading", "isLoading()Z", 0) {
  override fun get(): Any? = (receiver as NewInboxSearchAdapter).isLoading

  /**
   * The value is cast to Boolean, so a null or non-Boolean argument throws.
   */
  override fun set(value: Any?) {
    (receiver as NewInboxSearchAdapter).isLoading = (value as Boolean)
  }
}
