/*
 * Supplies the hosting activity's default view model factory each time it is invoked.
 */
package com.privivio.familyroom.ui.newinbox.search

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class ActivityViewModelFactoryProducer(private val fragment: Fragment) : Function0<ViewModelProvider.Factory> {
  override operator fun invoke(): ViewModelProvider.Factory {
    // requireActivity throws IllegalStateException when the fragment is not attached to an
    // activity.
    val requireActivity = fragment.requireActivity()
    return requireActivity.defaultViewModelProviderFactory
  }
}
