// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.github.CymChad:BaseRecyclerViewAdapterHelper): a replacement for a library not served here.
// An item that can show its sub items below itself in the list.
package com.chad.library.adapter.base.entity

interface IExpandable<T> {
    var isExpanded: Boolean
    val subItems: MutableList<T>
}

/** An expandable item that keeps its sub items in a list. */
abstract class AbstractExpandableItem<T> : IExpandable<T> {
    override var isExpanded: Boolean = false
    override val subItems: MutableList<T> = mutableListOf()

    fun addSubItem(subItem: T) {
        subItems.add(subItem)
    }
}
