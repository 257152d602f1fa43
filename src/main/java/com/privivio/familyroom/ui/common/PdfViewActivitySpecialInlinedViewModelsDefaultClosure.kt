/*
 * Returns the activity's default ViewModelProvider.Factory each time it is invoked, so the factory
 * is read lazily.
 */
package com.privivio.familyroom.ui.common

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class PdfViewActivitySpecialInlinedViewModelsDefaultClosure(private val componentActivity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke() = componentActivity.defaultViewModelProviderFactory
}
