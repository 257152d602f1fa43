/*
 * Supplies the loading-indicator row for the stories list by inflating view_progress, with no data
 * to bind.
 */
package com.privivio.familyroom.ui.portfolio.stories

import android.view.LayoutInflater
import android.view.ViewGroup
import com.privivio.familyroom.beta.R
import com.mikepenz.fastadapter.binding.AbstractBindingItem
import com.privivio.familyroom.beta.databinding.ViewProgressBinding

class ProgressItem : AbstractBindingItem<ViewProgressBinding>() {
  override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): ViewProgressBinding {
    return ViewProgressBinding.bind(inflater.inflate(R.layout.view_progress, group, false))
  }

  /**
   * View type 0 keeps this row apart from story rows of type 1.
   */
  override val type: Int get() = 0
}
