/*
 * Owner producer that returns the captured fragment itself, scoping view models to it.
 */
package com.privivio.familyroom.ui.news

import androidx.fragment.app.Fragment

class NewsFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) : () -> Fragment {
    override fun invoke() = fragment
}
