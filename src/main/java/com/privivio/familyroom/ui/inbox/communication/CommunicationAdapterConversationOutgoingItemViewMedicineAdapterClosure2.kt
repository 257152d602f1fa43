/*
 * A Function0 that creates a fresh MedicineAdapter from the held Context on each invoke.
 */
package com.privivio.familyroom.ui.inbox.communication

import android.content.Context

class CommunicationAdapterConversationOutgoingItemViewMedicineAdapterClosure2(
        private val context: Context
) : Function0<MedicineAdapter> {

    override fun invoke(): MedicineAdapter = MedicineAdapter(context)
}
