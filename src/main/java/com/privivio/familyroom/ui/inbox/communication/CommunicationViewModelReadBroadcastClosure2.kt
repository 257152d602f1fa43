/*
 * Singleton no-argument function whose only effect is one fixed debug log line.
 */
package com.privivio.familyroom.ui.inbox.communication

import timber.log.Timber

object CommunicationViewModelReadBroadcastClosure2 : Function0<Unit> {
    override fun invoke() {
        Timber.d("ReadBroadcastMutation onComplete() called")
    }
}
