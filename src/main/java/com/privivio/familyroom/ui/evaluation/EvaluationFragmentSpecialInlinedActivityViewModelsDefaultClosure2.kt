/*
 * Lazily yields the default ViewModelProvider.Factory of the activity that hosts the held
 * Fragment.
 */
package com.privivio.familyroom.ui.evaluation

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

class EvaluationFragmentSpecialInlinedActivityViewModelsDefaultClosure2(@JvmField val `$this_activityViewModels`: Fragment) :
    Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
  override fun invoke(): ViewModelProvider.Factory {
    // requireActivity throws IllegalStateException when the fragment is not attached, so invoke
    // only after attachment.
    return `$this_activityViewModels`.requireActivity().getDefaultViewModelProviderFactory()
  }
}
