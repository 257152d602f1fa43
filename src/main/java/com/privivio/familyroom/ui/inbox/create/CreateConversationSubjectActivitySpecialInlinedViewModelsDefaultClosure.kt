/*
 * A zero-argument function object bound to one activity; each call asks that activity for its
 * default view model factory.
 */
package com.privivio.familyroom.ui.inbox.create

import androidx.activity.ComponentActivity
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import androidx.lifecycle.ViewModelProvider

/** Supplies the activity's default view model factory. */
class CreateConversationSubjectActivitySpecialInlinedViewModelsDefaultClosure(
    val activity: ComponentActivity
) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    /**
     * Reads the factory at call time, so nothing is cached here.
     */
    override fun invoke(): ViewModelProvider.Factory {
        return activity.getDefaultViewModelProviderFactory()
    }
}
