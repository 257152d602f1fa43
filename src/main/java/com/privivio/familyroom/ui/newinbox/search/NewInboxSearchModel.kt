/*
 * Holds one conversation search result plus a mutable, nullable resetBadge flag.
 */
package com.privivio.familyroom.ui.newinbox.search

import unnamed.SearchConversationsQuery

data class NewInboxSearchModel(
  val conversation: SearchConversationsQuery.SearchConversation? = null, var resetBadge: Boolean? = null )
