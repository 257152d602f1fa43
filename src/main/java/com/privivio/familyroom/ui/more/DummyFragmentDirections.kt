/*
 * Builds navigation actions that lead away from the dummy fragment, and the private constructor
 * leaves only the companion factories for callers to use.
 */
package com.privivio.familyroom.ui.more

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.privivio.familyroom.beta.R

class DummyFragmentDirections private constructor() {
    companion object {
        /**
         * Each factory wraps an action id with no arguments, so callers can pass the result
         * straight to NavController.navigate.
         */
        fun actionDummyFragmentToCheckInAndOutFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_dummyFragment_to_checkInAndOutFragment)

        fun actionDummyFragmentToNewsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_dummyFragment_to_newsFragment)
    }
}
