/*
 * A FastItemAdapter over mixed item types that tells the StickyHeaders layout which rows stay
 * pinned while the list scrolls.
 */
package com.privivio.familyroom.ui.evaluationnew.detail

import androidx.recyclerview.widget.RecyclerView

import com.mikepenz.fastadapter.IItem
import com.jay.widget.StickyHeaders
import com.mikepenz.fastadapter.adapters.FastItemAdapter

class StickyHeaderAdapter : FastItemAdapter<IItem<out RecyclerView.ViewHolder>>(), StickyHeaders {
    /**
     * Only LearningAreaItem rows pin; every other item scrolls normally.
     */
    override fun isStickyHeader(position: Int): Boolean {
        return getItem(position) is LearningAreaItem
    }
}
