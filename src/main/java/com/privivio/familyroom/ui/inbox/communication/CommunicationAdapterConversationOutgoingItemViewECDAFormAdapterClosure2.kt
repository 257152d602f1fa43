/*
 * A Function0 that returns a new ECDAFormDetailAdapter built from the held Context on each invoke.
 */
package com.privivio.familyroom.ui.inbox.communication

import android.content.Context

class CommunicationAdapterConversationOutgoingItemViewECDAFormAdapterClosure2(
        private val context: Context
) : Function0<ECDAFormDetailAdapter> {

    override fun invoke(): ECDAFormDetailAdapter = ECDAFormDetailAdapter(context)
}
