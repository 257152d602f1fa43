/*
 * Returns the activity's ViewModelStore on demand, so view models are kept in and scoped to that
 * activity.
 */
package com.privivio.familyroom.ui.settings

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class SettingsActivitySpecialInlinedViewModelsDefaultClosure2(
    val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
