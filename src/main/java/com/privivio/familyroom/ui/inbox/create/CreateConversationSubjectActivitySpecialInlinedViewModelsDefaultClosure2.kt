package com.privivio.familyroom.ui.inbox.create

import androidx.activity.ComponentActivity
import unnamed.Function0
import unnamed.Lambda
import unnamed.ViewModelStore

/** Supplies the activity's view model store. */
class CreateConversationSubjectActivitySpecialInlinedViewModelsDefaultClosure2(
    val activity: ComponentActivity
) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    override fun invoke(): unnamed.ViewModelStore {
        return activity.getViewModelStore()
    }
}
