/*
 * Gives get and set access to a NewInboxSearchViewModel's hasAllItem flag through Kotlin's mutable
 * property reference type, casting the stored receiver on each call.
 */
package com.privivio.familyroom.ui.newinbox.search

import kotlin.jvm.internal.MutablePropertyReference0

// Bound reference to the view model's hasAllItem property.
internal class HasAllItemReference(receiver: Any?) : MutablePropertyReference0(receiver, NewInboxSearchViewModel::class.java, "hasAllItem", "getHasAllItem()Z", 0) {
  override fun get() = (receiver as NewInboxSearchViewModel).hasAllItem
  /**
   * The value is cast to Boolean, so a null or non-Boolean argument throws.
   */
  override fun set(value: Any?) {
    (receiver as NewInboxSearchViewModel).hasAllItem=value as Boolean
  }
}
