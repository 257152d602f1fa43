/*
 * A zero-argument function object bound to one activity that returns the activity's view model
 * store when invoked.
 */
package com.privivio.familyroom.ui.inbox.create

import androidx.activity.ComponentActivity
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import androidx.lifecycle.ViewModelStore

/** Supplies the activity's view model store. */
class CreateConversationSubjectActivitySpecialInlinedViewModelsDefaultClosure2(
    val activity: ComponentActivity
) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    /**
     * Queried on every call; nothing is cached.
     */
    override fun invoke(): ViewModelStore {
        return activity.getViewModelStore()
    }
}
