/*
 * Handles a tap on a search result by opening the communication screen for that row with request
 * code 1, then asking the fragment to update the row's badge.
 */
package com.privivio.familyroom.ui.newinbox.search

import android.view.View
import com.privivio.familyroom.ui.inbox.communication.CommunicationActivity

internal class ConversationClickListener(private val adapter: NewInboxSearchAdapter, private val fragment: NewInboxSearchFragment) : Function2<View, Int, Unit> {
  override operator fun invoke(v: View, pos: Int) {
    val searchItem=adapter.items[pos]
    // This cast throws ClassCastException if the row at pos is not a NewInboxSearchModel.
    val selectedItem = searchItem as NewInboxSearchModel
    val context=fragment.requireContext()
    fragment.startActivityForResult(CommunicationActivity.getIntent(context,selectedItem), 1)
    fragment.updateLastOpenInboxBadge(selectedItem,pos)
  }
}
