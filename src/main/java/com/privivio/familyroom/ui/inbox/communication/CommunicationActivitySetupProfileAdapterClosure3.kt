/*
 * A singleton (View, Int) -> Unit function object that does nothing when invoked.
 */
package com.privivio.familyroom.ui.inbox.communication

import android.view.View

object CommunicationActivitySetupProfileAdapterClosure3 : (View, Int) -> Unit {
    override fun invoke(view: View, position: Int) {

    }
}
