package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/** The view holder of [SectionedAdapter]: a section header row or an item row. */
class SectionedViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

/**
 * A list of [items] grouped into sections: the items are shown in their order, and a section header
 * row comes before each run of items whose key ([sectionOf]) differs from the item before it.
 * Item rows are made/bound by [onCreateItemView] / [onBindItemView] (with the item's index in
 * [items]); header rows by [onCreateSectionItemView] / [onBindSectionItemView] (with the section's
 * index, whose key is [sectionAt]). A tap on an item row calls the [setOnClick] callback with the
 * item's index.
 */
abstract class SectionedAdapter<S, T>(private val sectionOf: (T) -> S) :
    RecyclerView.Adapter<SectionedViewHolder>() {

    private val itemList: MutableList<T> = ArrayList()
    private val sectionKeys: MutableList<S> = ArrayList()

    /** One entry per row: >= 0 an item index, < 0 a section index (-1 - index). */
    private val rows: MutableList<Int> = ArrayList()

    private var onClick: (View, Int) -> Unit = { _, _ -> }

    val items: List<T>
        get() = itemList

    fun setItems(list: List<T>) {
        val copy = ArrayList(list)
        itemList.clear()
        itemList.addAll(copy)
        sectionKeys.clear()
        rows.clear()
        itemList.forEachIndexed { index, item ->
            val key = sectionOf(item)
            if (sectionKeys.isEmpty() || sectionKeys.last() != key) {
                sectionKeys.add(key)
                rows.add(-sectionKeys.size)
            }
            rows.add(index)
        }
        notifyDataSetChanged()
    }

    /** The key of the section at [sectionIndex], or null if there is none. */
    fun sectionAt(sectionIndex: Int): S? = sectionKeys.getOrNull(sectionIndex)

    /** Called with the row view and the item's index when an item row is tapped. */
    fun setOnClick(listener: (View, Int) -> Unit) {
        onClick = listener
    }

    abstract fun onCreateItemView(parent: ViewGroup, viewType: Int): View

    abstract fun onBindItemView(view: View, position: Int)

    abstract fun onCreateSectionItemView(parent: ViewGroup, viewType: Int): View

    abstract fun onBindSectionItemView(sectionView: View, position: Int)

    override fun getItemCount(): Int = rows.size

    override fun getItemViewType(position: Int): Int =
        if (rows[position] < 0) VIEW_TYPE_SECTION else VIEW_TYPE_ITEM

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SectionedViewHolder {
        if (viewType == VIEW_TYPE_SECTION) {
            return SectionedViewHolder(onCreateSectionItemView(parent, viewType))
        }
        val holder = SectionedViewHolder(onCreateItemView(parent, viewType))
        if (!holder.itemView.hasOnClickListeners()) {
            holder.itemView.setOnClickListener { clicked ->
                val row = rows.getOrNull(holder.adapterPosition) ?: return@setOnClickListener
                if (row >= 0) onClick(clicked, row)
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: SectionedViewHolder, position: Int) {
        val row = rows[position]
        if (row < 0) {
            onBindSectionItemView(holder.itemView, -row - 1)
        } else {
            onBindItemView(holder.itemView, row)
        }
    }

    companion object {
        private const val VIEW_TYPE_ITEM = 0
        private const val VIEW_TYPE_SECTION = 1
    }
}
