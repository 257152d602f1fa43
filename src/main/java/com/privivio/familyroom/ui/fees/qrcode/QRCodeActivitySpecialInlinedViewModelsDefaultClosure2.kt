/*
 * Returns the activity's ViewModelStore each time it is invoked, serving as the store producer for
 * activity-scoped ViewModels.
 */
package com.privivio.familyroom.ui.fees.qrcode

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.functions.Function0

class QRCodeActivitySpecialInlinedViewModelsDefaultClosure2(
        private val activity: ComponentActivity
): Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
