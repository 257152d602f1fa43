package com.privivio.familyroom.ui.evaluationnew

import androidx.fragment.app.Fragment

// Supplies the fragment as the owner of its view models.
class NewEvaluationFragmentSpecialInlinedViewModelsDefaultClosure(
  val fragment: Fragment,
) : () -> Fragment {
  /**
   * Always returns the fragment given at construction.
   */
  override fun invoke(): Fragment = fragment
}
