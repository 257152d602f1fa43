/*
 * Placeholder for an empty list. It inflates the empty-state layout into itself and matches its
 * parent in both directions, so it fills the list as a single row.
 */
package com.privivio.familyroom.ui.fees

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.privivio.familyroom.beta.R

class EmptyView @JvmOverloads constructor(
    context: Context
) : FrameLayout(context) {

    init {
        LayoutInflater.from(context).inflate(R.layout.item_empty_view, this, true)

        layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }
}
