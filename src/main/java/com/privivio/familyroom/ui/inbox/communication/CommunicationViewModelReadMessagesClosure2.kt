/*
 * Singleton no-argument function whose only effect is one fixed Timber debug line.
 */
package com.privivio.familyroom.ui.inbox.communication

import timber.log.Timber

object CommunicationViewModelReadMessagesClosure2 : Function0<Unit> {
    override fun invoke() {
        Timber.d("ReadMessagesMutation onComplete() called")
    }
}
