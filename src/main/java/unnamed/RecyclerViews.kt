package unnamed

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** Adds [space] px around every item (half on each side, so neighbours are [space] apart). */
class SpacingItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val half = space / 2
        outRect.set(half, half, half, half)
    }
}

/** Spacing for a grid of [spanCount] columns: [spacing] px between columns and between rows. */
class GridSpacingItemDecoration(private val spanCount: Int, private val spacing: Int) :
    RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val column = position % spanCount
        outRect.left = column * spacing / spanCount
        outRect.right = spacing - (column + 1) * spacing / spanCount
        if (position >= spanCount) outRect.top = spacing
    }
}

/** Spacing for a linear list: [spacing] px between neighbouring items, none before the first. */
class LinearSpacingItemDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position <= 0) return
        val vertical = (parent.layoutManager as? LinearLayoutManager)?.orientation != RecyclerView.HORIZONTAL
        if (vertical) outRect.top = spacing else outRect.left = spacing
    }
}

/**
 * Calls [load] when the list has been scrolled to within [threshold] items of its end, unless
 * [isLoading] or [hasAllItems] says not to. The load is posted, so it may change the adapter.
 */
private class LoadMoreListener(
    private val threshold: Int,
    private val isLoading: () -> Boolean,
    private val hasAllItems: () -> Boolean,
    private val load: () -> Unit
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (isLoading() || hasAllItems()) return
        val lastVisible = when (val manager = recyclerView.layoutManager) {
            is LinearLayoutManager -> manager.findLastVisibleItemPosition()
            else -> return
        }
        val total = recyclerView.adapter?.itemCount ?: return
        if (lastVisible != RecyclerView.NO_POSITION && lastVisible + threshold >= total - 1) {
            recyclerView.post {
                if (!isLoading() && !hasAllItems()) load()
            }
        }
    }
}

fun RecyclerView.setupPagination(
    visibleThreshold: Int,
    isLoading: () -> Boolean,
    hasAllItems: () -> Boolean,
    loadMore: () -> Unit
) {
    addOnScrollListener(LoadMoreListener(visibleThreshold, isLoading, hasAllItems, loadMore))
}

fun RecyclerView.setupLoadMore(
    threshold: Int,
    isLoading: () -> Boolean,
    hasAllItems: () -> Boolean,
    loadMore: () -> Unit
) {
    addOnScrollListener(LoadMoreListener(threshold, isLoading, hasAllItems, loadMore))
}

fun RecyclerView.addPaginationListener(
    threshold: Int,
    isLoading: () -> Boolean,
    hasAllItems: () -> Boolean,
    loadMore: () -> Unit
) {
    addOnScrollListener(LoadMoreListener(threshold, isLoading, hasAllItems, loadMore))
}

fun RecyclerView.addOnLoadMoreListener(
    threshold: Int,
    isLoading: () -> Boolean,
    isLastPage: () -> Boolean,
    loadMore: () -> Unit
) {
    addOnScrollListener(LoadMoreListener(threshold, isLoading, isLastPage, loadMore))
}

fun RecyclerView.addInfiniteScrollListener(
    threshold: Int,
    isLoading: () -> Boolean,
    hasAllItems: () -> Boolean,
    doOnLoad: () -> Unit
) {
    addOnScrollListener(LoadMoreListener(threshold, isLoading, hasAllItems, doOnLoad))
}

/** Redraws every row of the list's adapter. */
fun RecyclerView.refreshList() {
    adapter?.notifyDataSetChanged()
}

object CollectionUtils {
    /**
     * [setupPagination] for callers that pass property references of any type
     * ([isLoading] and [hasAllItems] count as true only when they give true).
     */
    @JvmStatic
    fun loadMoreSetup(
        recyclerView: RecyclerView,
        threshold: Int,
        isLoading: () -> Any?,
        hasAllItems: () -> Any?,
        loadMore: () -> Unit
    ) {
        recyclerView.addOnScrollListener(
            LoadMoreListener(threshold, { isLoading() == true }, { hasAllItems() == true }, loadMore)
        )
    }

    /** Appends [list] to [adapter]'s items. */
    @JvmStatic
    fun <T> appendItems(adapter: ItemAdapter<T>, list: List<T>) {
        adapter.addItems(list, adapter.items.size)
    }
}
