/*
 * Returns the activity's default view-model factory each time it is invoked, for deferred
 * view-model creation.
 */
package com.privivio.familyroom.ui.upgrade

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class UpgradeActivitySpecialInlinedViewModelsDefaultClosure(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke() = activity.defaultViewModelProviderFactory
}
