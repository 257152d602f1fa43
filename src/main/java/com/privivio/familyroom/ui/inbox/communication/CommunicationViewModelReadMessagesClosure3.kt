/*
 * Singleton function that takes a nullable Apollo ReadMessagesMutation response and logs its
 * string form at debug level; a null response is logged as null.
 */
package com.privivio.familyroom.ui.inbox.communication

import timber.log.Timber
import unnamed.ReadMessagesMutation
import com.apollographql.apollo.api.Response

object CommunicationViewModelReadMessagesClosure3 : Function1<Response<ReadMessagesMutation.Data>?, Unit> {
    override fun invoke(response: Response<ReadMessagesMutation.Data>?) {
        Timber.d("ReadMessagesMutation onNext() called " +
            "with: response = [$response]")
    }
}
