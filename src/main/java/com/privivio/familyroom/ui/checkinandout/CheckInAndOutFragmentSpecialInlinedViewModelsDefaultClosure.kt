/*
 * Function that returns the fragment it was built with, usable as an owner producer for
 * fragment-scoped view models.
 */
package com.privivio.familyroom.ui.checkinandout

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class CheckInAndOutFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment): Lambda<Fragment>(0), Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
