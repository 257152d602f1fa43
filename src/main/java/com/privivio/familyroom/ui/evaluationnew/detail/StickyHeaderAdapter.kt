package com.privivio.familyroom.ui.evaluationnew.detail

import androidx.recyclerview.widget.RecyclerView

import unnamed.IItem
import unnamed.IStickyHeader
import unnamed.ItemAdapter

class StickyHeaderAdapter : ItemAdapter<IItem<out RecyclerView.ViewHolder>>(), IStickyHeader {
    override fun isStickyHeader(position: Int): Boolean {
        return getItem(position) is LearningAreaItem
    }
}
