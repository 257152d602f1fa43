// Stand-in for MaterialSpinner (com.jaredrummler:material-spinner): a replacement for a library not served here.
// A text view showing the selected item of its list (item.toString()); a tap (or expand()) opens the list as a
// popup. Picking an item selects it and tells the item listener; dismissing the popup without a pick tells the
// nothing-selected listener. Selecting in code does not call the listeners.
package com.jaredrummler.materialspinner

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ArrayAdapter
import android.widget.ListPopupWindow
import androidx.appcompat.widget.AppCompatTextView

class MaterialSpinner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyle) {

    fun interface OnItemSelectedListener<T> {
        fun onItemSelected(view: MaterialSpinner, position: Int, id: Long, item: T)
    }

    fun interface OnNothingSelectedListener {
        fun onNothingSelected(spinner: MaterialSpinner)
    }

    private var items: List<Any?> = emptyList()
    private var index = 0
    private var itemListener: OnItemSelectedListener<Any?>? = null
    private var nothingListener: OnNothingSelectedListener? = null
    private var popup: ListPopupWindow? = null

    init {
        gravity = Gravity.CENTER_VERTICAL or Gravity.START
        isClickable = true
        setOnClickListener { if (isEnabled) expand() }
    }

    /** Shows [items] and selects the first one. */
    fun <T> setItems(items: List<T>) {
        this.items = items.toList()
        index = 0
        popup?.dismiss()
        popup = null
        showSelected()
    }

    fun <T> setItems(vararg items: T) = setItems(items.toList())

    @Suppress("UNCHECKED_CAST")
    fun <T> getItems(): List<T> = items as List<T>

    fun getSelectedIndex(): Int = index

    fun setSelectedIndex(position: Int) {
        if (items.isEmpty()) return
        if (position !in items.indices) throw IllegalArgumentException("position $position is not in 0..${items.size - 1}")
        index = position
        showSelected()
    }

    fun setOnItemSelectedListener(listener: OnItemSelectedListener<Any?>?) {
        itemListener = listener
    }

    fun setOnNothingSelectedListener(listener: OnNothingSelectedListener?) {
        nothingListener = listener
    }

    /** Opens the list of items under the spinner. */
    fun expand() {
        if (items.isEmpty()) return
        var picked = false
        val window = ListPopupWindow(context)
        window.anchorView = this
        window.isModal = true
        window.setAdapter(ArrayAdapter(context, android.R.layout.simple_list_item_1, items.map { it.toString() }))
        window.setOnItemClickListener { _, _, position, id ->
            picked = true
            index = position
            showSelected()
            window.dismiss()
            itemListener?.onItemSelected(this, position, id, items[position])
        }
        window.setOnDismissListener {
            if (!picked) nothingListener?.onNothingSelected(this)
            popup = null
        }
        popup = window
        window.show()
    }

    /** Closes the list if it is open. */
    fun collapse() {
        popup?.dismiss()
    }

    private fun showSelected() {
        text = items.getOrNull(index)?.toString() ?: ""
    }
}
