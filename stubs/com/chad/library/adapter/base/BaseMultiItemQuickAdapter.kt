// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.github.CymChad:BaseRecyclerViewAdapterHelper): a replacement for a library not served here.
// A RecyclerView adapter over a list of items of several types (one layout per
// type), with footer views below the items and expandable items whose sub items are inserted below them.
package com.chad.library.adapter.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.entity.IExpandable
import com.chad.library.adapter.base.entity.MultiItemEntity

abstract class BaseMultiItemQuickAdapter<T : MultiItemEntity, K : BaseViewHolder>(data: MutableList<T>?) :
    RecyclerView.Adapter<K>() {

    /** The items shown, in order (expanded sub items included). */
    val data: MutableList<T> = data ?: mutableListOf()

    /** The layout that holds the footer views; exists once a footer view was added. */
    lateinit var footerLayout: LinearLayout
        private set

    protected lateinit var mLayoutInflater: LayoutInflater

    private val layouts = HashMap<Int, Int>()

    /** Binds [item] to the views of [helper]. */
    protected abstract fun convert(helper: K, item: T)

    protected fun addItemType(type: Int, @LayoutRes layoutResId: Int) {
        layouts[type] = layoutResId
    }

    private val footerCount: Int get() = if (::footerLayout.isInitialized && footerLayout.childCount > 0) 1 else 0

    override fun getItemCount(): Int = data.size + footerCount

    override fun getItemViewType(position: Int): Int =
        if (position >= data.size) FOOTER_VIEW else data[position].getItemType()

    @Suppress("UNCHECKED_CAST")
    protected open fun createBaseViewHolder(view: View): K = BaseViewHolder(view) as K

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): K {
        mLayoutInflater = LayoutInflater.from(parent.context)
        if (viewType == FOOTER_VIEW) {
            (footerLayout.parent as? ViewGroup)?.removeView(footerLayout)
            return createBaseViewHolder(footerLayout)
        }
        val layout = layouts[viewType] ?: throw IllegalStateException("no layout added for item type $viewType")
        return createBaseViewHolder(mLayoutInflater.inflate(layout, parent, false))
    }

    override fun onBindViewHolder(holder: K, position: Int) {
        if (holder.itemViewType != FOOTER_VIEW) convert(holder, data[position])
    }

    /** Adds [view] at the end of the footer (below all items); returns its index in the footer. */
    fun addFooterView(view: View): Int {
        if (!::footerLayout.isInitialized) {
            footerLayout = LinearLayout(view.context).apply {
                orientation = LinearLayout.VERTICAL
                layoutParams = RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
        }
        (view.parent as? ViewGroup)?.removeView(view)
        footerLayout.addView(view)
        if (footerLayout.childCount == 1) notifyItemInserted(data.size)
        return footerLayout.childCount - 1
    }

    /** Replaces all items. */
    fun setNewData(newData: List<T>?) {
        data.clear()
        if (newData != null) data.addAll(newData)
        notifyDataSetChanged()
    }

    fun addData(position: Int, item: T) {
        data.add(position, item)
        notifyItemInserted(position)
    }

    /** Removes the item at [position], and the sub items it shows if it is expanded. */
    fun remove(position: Int) {
        if (position !in data.indices) return
        val shown = shownSubItemCount(position)
        repeat(shown + 1) { data.removeAt(position) }
        notifyItemRangeRemoved(position, shown + 1)
    }

    /** Shows the sub items of the expandable item at [position] below it; returns how many were inserted. */
    fun expand(position: Int, animate: Boolean, shouldNotify: Boolean = true): Int {
        @Suppress("UNCHECKED_CAST")
        val item = data.getOrNull(position) as? IExpandable<T> ?: return 0
        if (item.isExpanded) return 0
        item.isExpanded = true
        data.addAll(position + 1, item.subItems)
        if (shouldNotify) {
            if (animate) {
                notifyItemChanged(position)
                notifyItemRangeInserted(position + 1, item.subItems.size)
            } else {
                notifyDataSetChanged()
            }
        }
        return item.subItems.size
    }

    /** Hides the sub items shown below the expandable item at [position]; returns how many were removed. */
    fun collapse(position: Int, animate: Boolean): Int {
        @Suppress("UNCHECKED_CAST")
        val item = data.getOrNull(position) as? IExpandable<T> ?: return 0
        if (!item.isExpanded) return 0
        val shown = shownSubItemCount(position)
        repeat(shown) { data.removeAt(position + 1) }
        item.isExpanded = false
        if (animate) {
            notifyItemChanged(position)
            notifyItemRangeRemoved(position + 1, shown)
        } else {
            notifyDataSetChanged()
        }
        return shown
    }

    /** How many items below [position] are (nested) sub items shown by the item at [position]. */
    private fun shownSubItemCount(position: Int): Int {
        @Suppress("UNCHECKED_CAST")
        val item = data[position] as? IExpandable<T> ?: return 0
        if (!item.isExpanded) return 0
        var count = 0
        for (sub in item.subItems) {
            val index = position + 1 + count
            if (index >= data.size || data[index] !== sub) break
            count += 1 + shownSubItemCount(index)
        }
        return count
    }

    companion object {
        const val FOOTER_VIEW = -0x333
    }
}
