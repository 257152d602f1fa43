/*
 * A function object that returns the activity's ViewModelStore each time it is invoked, in the
 * store-producer shape that androidx ViewModelLazy accepts.
 */
package com.privivio.familyroom.ui.inbox.communication

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class CommunicationActivitySpecialInlinedViewModelsDefaultClosure2(private val activity: ComponentActivity) :
() -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
