/*
 * Returns the activity's defaultViewModelProviderFactory each time it is invoked, serving as a
 * factory producer for ViewModel lookups.
 */
package com.privivio.familyroom.ui.fees.qrcode

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.functions.Function0

class QRCodeActivitySpecialInlinedViewModelsDefaultClosure(
        private val activity: ComponentActivity
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
