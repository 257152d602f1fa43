package com.privivio.familyroom.ui.inbox.create

import androidx.activity.ComponentActivity
import unnamed.Function0
import unnamed.Lambda
import unnamed.ViewModelProvider

/** Supplies the activity's default view model factory. */
class CreateConversationSubjectActivitySpecialInlinedViewModelsDefaultClosure(
    val activity: ComponentActivity
) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    override fun invoke(): unnamed.ViewModelProvider.Factory {
        return activity.getDefaultViewModelProviderFactory()
    }
}
