package com.privivio.familyroom.ui.login

import androidx.fragment.app.Fragment

// Supplies the fragment itself as the owner for its view models.
class PasswordLoginFragmentSpecialInlinedViewModelsDefaultClosure(
    val thisViewModels: Fragment
) : () -> Fragment {
    /**
     * Returns the same fragment on every call, scoping view models to it.
     */
    override fun invoke(): Fragment = thisViewModels
}
