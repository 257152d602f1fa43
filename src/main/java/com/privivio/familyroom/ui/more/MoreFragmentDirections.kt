/*
 * Builds the navigation directions from the more screen: one action without arguments that leads
 * to the new evaluation destination.
 */
package com.privivio.familyroom.ui.more

import com.privivio.familyroom.beta.R
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class MoreFragmentDirections private constructor() {
  companion object {
    fun actionNavigateToNewEvaluation(): NavDirections {
      return ActionOnlyNavDirections(R.id.action_navigate_to_new_evaluation)
    }
  }
}
