/*
 * Lazily supplies the activity's default ViewModelProvider.Factory, used when a view model must be
 * created for that activity.
 */
package com.privivio.familyroom.ui.settings

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class SettingsActivitySpecialInlinedViewModelsDefaultClosure(
    val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
