/*
 * Hands back the wrapped fragment itself, for use as a view model owner producer.
 */
package com.privivio.familyroom.ui.newinbox.search

import androidx.fragment.app.Fragment

internal class FragmentOwnerProducer( private val fragment: Fragment) : Function0<Fragment> {
  override operator fun invoke(): Fragment {
    return fragment
  }
}
