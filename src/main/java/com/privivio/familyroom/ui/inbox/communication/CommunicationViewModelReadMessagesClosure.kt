/*
 * Singleton function that logs any received throwable at Timber error level, with a fixed
 * ReadMessagesMutation message.
 */
package com.privivio.familyroom.ui.inbox.communication

import timber.log.Timber

object CommunicationViewModelReadMessagesClosure : Function1<Throwable, Unit> {
    override fun invoke(throwable: Throwable) {
        Timber.e(throwable, "ReadMessagesMutation onError()")
    }
}
