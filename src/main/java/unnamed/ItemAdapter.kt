package unnamed

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView

/** How taps on the rows of an [ItemAdapter] mark them as selected ("toggled"). */
enum class ChoiceMode {
    /** One row at most: toggling a row selects it and clears the others. */
    SINGLE,

    /** Any number of rows: toggling a row flips it. */
    MULTIPLE
}

/** The view holder of [ItemAdapter]: the row view made by onCreateItemView / onCreateLoaderView. */
class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

/**
 * The app's RecyclerView adapter: a list of [items], each shown by a view that the subclass makes in
 * [onCreateItemView] and fills in [onBindItemView]. Optional parts:
 * - a loading row after the items while [isLoading] is true (view from [onCreateLoaderView]);
 * - a row click callback [onClick] (view, position), unless the row view handles its own clicks;
 * - row selection ([choiceMode], [toggleItemView], [isItemViewToggled], [selectedItemViews]):
 *   with a choice mode set, a tap toggles the row before [onClick] is called.
 */
abstract class ItemAdapter<T> : RecyclerView.Adapter<ItemViewHolder>() {
    private val itemList: MutableList<T> = ArrayList()
    private val selectedPositions = sortedSetOf<Int>()

    /** The items shown; setting it replaces them (as [setItems]). */
    @get:JvmName("itemList")
    @set:JvmName("replaceItems")
    var items: List<T>
        get() = itemList
        set(value) = setItems(value)

    fun getItems(): List<T> = itemList

    /** Replaces the items and clears the selection. */
    fun setItems(list: List<T>) {
        val copy = ArrayList(list)
        itemList.clear()
        itemList.addAll(copy)
        selectedPositions.clear()
        notifyDataSetChanged()
    }

    /** Inserts [list] at [position] (clamped to the list). */
    fun addItems(list: List<T>, position: Int) {
        if (list.isEmpty()) return
        val at = position.coerceIn(0, itemList.size)
        itemList.addAll(at, ArrayList(list))
        shiftSelection(at, list.size)
        notifyItemRangeInserted(at, list.size)
    }

    /** Inserts one [item] at [position] (clamped to the list). */
    fun addItem(item: T, position: Int) {
        addItems(listOf(item), position)
    }

    /** Removes the item at [position], if there is one. */
    fun removeItem(position: Int) {
        if (position !in itemList.indices) return
        itemList.removeAt(position)
        val shifted = selectedPositions.filter { it != position }.map { if (it > position) it - 1 else it }
        selectedPositions.clear()
        selectedPositions.addAll(shifted)
        notifyItemRemoved(position)
    }

    fun clearItems() {
        itemList.clear()
        selectedPositions.clear()
        notifyDataSetChanged()
    }

    private fun shiftSelection(from: Int, by: Int) {
        val shifted = selectedPositions.map { if (it >= from) it + by else it }
        selectedPositions.clear()
        selectedPositions.addAll(shifted)
    }

    // ---- loading row ----

    /** While true a loading row follows the items. */
    @set:JvmName("updateLoading")
    var isLoading: Boolean = false
        set(value) {
            if (field == value) return
            field = value
            if (value) notifyItemInserted(itemList.size) else notifyItemRemoved(itemList.size)
        }

    @JvmName("setLoadingState")
    fun setLoading(loading: Boolean) {
        isLoading = loading
    }

    /** The loading row; by default a centred progress bar. */
    open fun onCreateLoaderView(parent: ViewGroup, viewType: Int): View =
        FrameLayout(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            addView(
                ProgressBar(parent.context),
                FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER
                )
            )
        }

    // ---- clicks and selection ----

    /** Called with the row view and its position when a row is tapped. */
    @set:JvmName("assignOnClick")
    var onClick: (View, Int) -> Unit = { _, _ -> }

    @JvmName("setOnClickListener")
    fun setOnClick(listener: (View, Int) -> Unit) {
        onClick = listener
    }

    var choiceMode: ChoiceMode? = null

    fun isItemViewToggled(position: Int): Boolean = position in selectedPositions

    /** SINGLE: selects [position] alone; otherwise flips it. */
    fun toggleItemView(position: Int) {
        if (position !in itemList.indices) return
        if (choiceMode == ChoiceMode.SINGLE) {
            if (position in selectedPositions) return
            val previous = selectedPositions.toList()
            selectedPositions.clear()
            selectedPositions.add(position)
            previous.forEach { notifyItemChanged(it) }
        } else if (!selectedPositions.remove(position)) {
            selectedPositions.add(position)
        }
        notifyItemChanged(position)
    }

    /** The selected positions, in order. */
    val selectedItemViews: List<Int>
        get() = selectedPositions.toList()

    val selectedItemViewCount: Int
        get() = selectedPositions.size

    fun clearSelectedItemViews() {
        val previous = selectedPositions.toList()
        selectedPositions.clear()
        previous.forEach { notifyItemChanged(it) }
    }

    // ---- the rows ----

    abstract fun onCreateItemView(parent: ViewGroup, viewType: Int): View

    abstract fun onBindItemView(view: View, position: Int)

    override fun getItemCount(): Int = itemList.size + if (isLoading) 1 else 0

    override fun getItemViewType(position: Int): Int =
        if (position >= itemList.size) VIEW_TYPE_LOADER else VIEW_TYPE_ITEM

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val view = if (viewType == VIEW_TYPE_LOADER) {
            onCreateLoaderView(parent, viewType)
        } else {
            onCreateItemView(parent, viewType)
        }
        val holder = ItemViewHolder(view)
        if (viewType != VIEW_TYPE_LOADER && !view.hasOnClickListeners()) {
            view.setOnClickListener { clicked ->
                val position = holder.adapterPosition
                if (position in itemList.indices) {
                    if (choiceMode != null) toggleItemView(position)
                    onClick(clicked, position)
                }
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        if (position < itemList.size) onBindItemView(holder.itemView, position)
    }

    companion object {
        private const val VIEW_TYPE_ITEM = 0
        private const val VIEW_TYPE_LOADER = -0x4c4f4144
    }
}

/** Appends [list] after the current items. */
fun <T> ItemAdapter<T>.addItems(list: List<T>) = addItems(list, items.size)

/** Appends [list] after the current items. */
fun <T> ItemAdapter<T>.appendItems(list: List<T>) = addItems(list, items.size)

/** Appends [list] to [adapter]'s items. */
fun <T> addMoreItems(adapter: ItemAdapter<T>, list: List<T>) = adapter.addItems(list, adapter.items.size)
