/*
 * Returns the activity's view-model store on each call, so view models share that activity's
 * scope.
 */
package com.privivio.familyroom.ui.upgrade

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class UpgradeActivitySpecialInlinedViewModelsDefaultClosure2(private val activity: ComponentActivity): () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
