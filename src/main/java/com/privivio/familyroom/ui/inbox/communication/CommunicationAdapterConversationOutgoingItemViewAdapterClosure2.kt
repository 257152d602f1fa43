/*
 * A Function0 that creates a fresh ProfileAdapter from the held Context every time it is invoked.
 */
package com.privivio.familyroom.ui.inbox.communication

import android.content.Context
import com.privivio.familyroom.ui.inbox.ProfileAdapter

class CommunicationAdapterConversationOutgoingItemViewAdapterClosure2(
        private val context: Context
) : Function0<ProfileAdapter> {

    override fun invoke(): ProfileAdapter = ProfileAdapter(context)
}
