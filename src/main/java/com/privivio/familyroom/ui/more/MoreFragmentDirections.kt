package com.privivio.familyroom.ui.more

import com.privivio.familyroom.beta.R
import unnamed.ActionOnlyNavDirections
import unnamed.NavDirections

class MoreFragmentDirections private constructor() {
  companion object {
    fun actionNavigateToNewEvaluation(): NavDirections {
      return ActionOnlyNavDirections(R.id.action_navigate_to_new_evaluation)
    }
  }
}
