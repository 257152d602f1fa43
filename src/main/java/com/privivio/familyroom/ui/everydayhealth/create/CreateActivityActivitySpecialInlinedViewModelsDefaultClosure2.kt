/*
 * As a zero-argument function, returns the given activity's ViewModelStore, so ViewModel lookups
 * use that activity's store.
 */
package com.privivio.familyroom.ui.everydayhealth.create

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class CreateActivityActivitySpecialInlinedViewModelsDefaultClosure2(val activity: ComponentActivity) :
        Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
