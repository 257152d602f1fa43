/*
 * Navigates the news fragment's navigation controller to the timetable destination when invoked;
 * it keeps no state beyond the fragment.
 */
package com.privivio.familyroom.ui.news

import androidx.navigation.fragment.findNavController
import com.privivio.familyroom.beta.R

// Shortcut actions
class NewsFragmentGenerateShortcutModelsTimetableClosure(private val fragment: NewsFragment) : () -> Unit {
    override fun invoke() {
        fragment.findNavController().navigate(R.id.timeTableFragment)
    }
}
