/*
 * A Function0 that builds a new AttachmentsAdapter from the held Context each time it is invoked.
 */
package com.privivio.familyroom.ui.inbox.communication

import android.content.Context
import com.privivio.familyroom.ui.inbox.communication.attachments.AttachmentsAdapter

class CommunicationAdapterBroadcastItemViewAttachmentAdapterClosure2(
        private val context: Context
) : Function0<AttachmentsAdapter> {

    override fun invoke(): AttachmentsAdapter = AttachmentsAdapter(context)
}
