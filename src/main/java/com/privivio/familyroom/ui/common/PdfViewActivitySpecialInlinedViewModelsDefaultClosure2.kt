/*
 * Returns the activity's ViewModelStore when invoked, deferring the lookup until the store is
 * needed.
 */
package com.privivio.familyroom.ui.common

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class PdfViewActivitySpecialInlinedViewModelsDefaultClosure2(private val componentActivity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke() = componentActivity.viewModelStore
}
