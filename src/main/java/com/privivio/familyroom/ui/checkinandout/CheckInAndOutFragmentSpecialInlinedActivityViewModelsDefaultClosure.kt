/*
 * Zero-argument function returning the host activity's ViewModelStore, so view models taken from
 * it are shared at activity scope.
 */
package com.privivio.familyroom.ui.checkinandout

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class CheckInAndOutFragmentSpecialInlinedActivityViewModelsDefaultClosure(private val fragment: Fragment): Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    /**
     * requireActivity throws IllegalStateException if the fragment is not attached.
     */
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
