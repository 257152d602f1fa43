/*
 * As a zero-argument function, returns the given activity's default ViewModel factory, reading the
 * property again on each call.
 */
package com.privivio.familyroom.ui.everydayhealth.create

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class CreateActivityActivitySpecialInlinedViewModelsDefaultClosure(val activity: ComponentActivity) :
        Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
