/*
 * A function object that returns the activity's default ViewModelProvider.Factory, read each time
 * it is invoked, in the factory-producer shape that androidx ViewModelLazy accepts.
 */
package com.privivio.familyroom.ui.inbox.communication

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class CommunicationActivitySpecialInlinedViewModelsDefaultClosure(private val activity: ComponentActivity) :
() -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
