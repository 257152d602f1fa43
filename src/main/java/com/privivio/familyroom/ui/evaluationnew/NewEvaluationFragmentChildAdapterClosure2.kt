package com.privivio.familyroom.ui.evaluationnew

import androidx.recyclerview.widget.RecyclerView
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.ItemAdapter

// Creates the adapter that holds the child items.
object NewEvaluationFragmentChildAdapterClosure2 : () -> ItemAdapter<IItem<out RecyclerView.ViewHolder>> {
  /**
   * Each call returns a new, empty adapter, so callers never share one instance.
   */
  override fun invoke(): ItemAdapter<IItem<out RecyclerView.ViewHolder>> = ItemAdapter()
}
