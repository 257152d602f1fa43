package com.privivio.familyroom.ui.evaluationnew

import androidx.recyclerview.widget.RecyclerView
import unnamed.d95
import unnamed.l95

// Creates the adapter that holds the child items.
object NewEvaluationFragmentChildAdapterClosure2 : () -> l95<d95<out RecyclerView.ViewHolder>> {
  override fun invoke(): l95<d95<out RecyclerView.ViewHolder>> = l95()
}
