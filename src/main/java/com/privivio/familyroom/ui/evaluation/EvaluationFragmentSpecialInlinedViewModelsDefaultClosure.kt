/*
 * Returns the held Fragment itself, which as a ViewModelStoreOwner can supply the store for
 * fragment-scoped view models.
 */
package com.privivio.familyroom.ui.evaluation

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class EvaluationFragmentSpecialInlinedViewModelsDefaultClosure(@JvmField val `$this_viewModels`: Fragment) : Lambda<Fragment>(0),
    Function0<Fragment> {
  override fun invoke(): Fragment {
    return `$this_viewModels`
  }
}
