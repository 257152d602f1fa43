package com.privivio.familyroom.ui.evaluationnew

import android.os.Bundle
import androidx.fragment.app.Fragment

// Supplies the fragment's arguments for the navigation args.
class NewEvaluationFragmentSpecialInlinedNavArgsClosure(
  val fragment: Fragment,
) : () -> Bundle {
  /**
   * Throws instead of returning an empty bundle when the fragment has no arguments.
   */
  override fun invoke(): Bundle =
    fragment.arguments ?: throw IllegalStateException("Fragment " + fragment + " has null arguments")
}
