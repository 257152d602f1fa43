/*
 * Broadcast subscription handler: it ignores details for other broadcasts; for a match it drops
 * the first stored reply and posts the detail.
 */
package com.privivio.familyroom.ui.inbox.communication

import timber.log.Timber
import unnamed.BroadcastDetail

class CommunicationViewModelInitListenersClosure4(
  private val broadcastId: String?,
  private val model: CommunicationViewModel
) : (BroadcastDetail) -> Unit {
  override fun invoke(it: BroadcastDetail) {
    Timber.d("broadcastReplySubscription subscribeBy called with it = $it")
    // A null broadcastId matches only a detail whose id is also null.
    if (broadcastId == it.id) {
      // Guards removeAt(0), which would throw on an empty list.
      if (model.communicationReplies.size > 0) {
        model.communicationReplies.removeAt(0)
      }

      // postValue allows this to run off the main thread; posts made in quick succession may
      // collapse into the latest one.
      model.broadcastDetailLiveData.postValue(it)
    }
  }
}
