/*
 * Returns the same captured fragment on every call, with no attachment check.
 */
package com.privivio.familyroom.ui.inbox

import androidx.fragment.app.Fragment

class InboxFragmentSpecialInlinedViewModelsDefaultClosure(val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return this.fragment
    }
}
