/*
 * Feeds a TableView with evaluation data: column headers, row headers and cells each come from
 * their own layout and are bound from ColumnHeader, RowHeader and Cell models. Binding a row
 * header measures its title with a StaticLayout and stores the pixel height in rowHeights. Binding
 * a cell then reads that height for the same row, so cells line up with their header. A cell shows
 * either text or a horizontal strip of star items. The cell and row header holders keep their
 * bound model, so a selection change can recolor the view and write the chosen color back into the
 * model.
 */
package com.privivio.familyroom.ui.evaluationnew.detail.table

import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Layout
import android.text.StaticLayout
import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textview.MaterialTextView
import com.privivio.familyroom.beta.R
import com.privivio.familyroom.ui.evaluationnew.detail.PerformanceStarItem
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.adapters.ItemAdapter
import unnamed.AppUtils
import unnamed.dp
import unnamed.setText
import com.evrencoskun.tableview.adapter.AbstractTableAdapter
import com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractViewHolder
import com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractViewHolder.SelectionState
import unnamed.EvaluationScoreType as LearningEvaluationOptionType

class TableAdapter :
    AbstractTableAdapter<ColumnHeader, RowHeader, Cell>() {

    /**
     * Keeps the cell model from the last bind so setSelected can pick a color from its flags.
     * Until setCell runs, nothing is recolored, because the color is only applied through the
     * cell.
     */
    class CellViewHolder(itemView: View) : AbstractViewHolder(itemView) {
        val textViewCell: TextView = itemView.findViewById<MaterialTextView>(R.id.textViewCell)
        val recyclerViewStar: RecyclerView = itemView.findViewById<RecyclerView>(R.id.recyclerViewStar)
        val viewVerticalCell: View = itemView.findViewById<View>(R.id.viewVerticalCell)

        private var cell: Cell? = null

        fun setCell(cell: Cell) {
            this.cell = cell
        }

        override fun setSelected(selectionState: SelectionState) {
            super.setSelected(selectionState)

            // The checks run in order, so an observation cell is white even when its text is
            // blank. Otherwise blank text gives the disabled color, a total section gives the note
            // color, and only lowest-level cells with text are white.
            val backgroundColorId = if (cell?.isObservation == true) {
                R.color.white
            } else if (cell?.text.isNullOrBlank()) {
                R.color.new_evaluation_remarks_disable
            } else {
                if (cell?.isTotalSection == true) {
                    R.color.background_note
                } else {
                    if (cell?.isLowestLevel == true) {
                        R.color.white
                    } else {
                        R.color.new_evaluation_remarks_disable
                    }
                }
            }

            // The color is stored on the model first and then read back, so the view is colored
            // only when a cell is bound.
            this.cell?.backgroundColor = ContextCompat.getColor(itemView.context, backgroundColorId)

            this.cell?.backgroundColor?.let {
                setBackgroundColor(it)
            }
        }
    }

    class ColumnHeaderViewHolder(itemView: View) : AbstractViewHolder(itemView) {
        val textViewColumnHeader: TextView = itemView.findViewById<MaterialTextView>(R.id.textViewColumnHeader)
    }

    /**
     * Follows the same pattern as the cell holder: it keeps the bound RowHeader so setSelected can
     * recolor the header and show or hide its divider.
     */
    class RowHeaderViewHolder(itemView: View) : AbstractViewHolder(itemView) {
        val textViewRowHeader: TextView = itemView.findViewById<MaterialTextView>(R.id.textViewRowHeader)
        val viewVertival: View = itemView.findViewById<View>(R.id.viewVertical)

        private var rowHeader: RowHeader? = null

        fun setRowHeader(rowHeader: RowHeader) {
            this.rowHeader = rowHeader
        }

        /**
         * Returns null when the row shows no arrow. The caller uses that null to leave out both
         * the icon and its width.
         */
        fun getDroprightArrowDrawable(
            isLowestLevel: Boolean,
            isShowArrow: Boolean,
        ): Drawable? {
            if (!isShowArrow) {
                return null
            }
            return ContextCompat.getDrawable(itemView.context, R.drawable.ic_arrow_dropright)
        }

        override fun setSelected(selectionState: SelectionState) {
            super.setSelected(selectionState)

            // Arrow rows take the disabled color before any other flag is checked. For example, a
            // total-section row with an arrow still gets the disabled color, not the note color.
            val backgroundColorId = if (rowHeader?.isShowArrow == true) {
                R.color.new_evaluation_remarks_disable
            } else if (rowHeader?.isObservation == true) {
                R.color.white
            } else {
                if (rowHeader?.isTotalSection == true) {
                    R.color.background_note
                } else {
                    if (rowHeader?.isLowestLevel == true) {
                        R.color.white
                    } else {
                        R.color.new_evaluation_remarks_disable
                    }
                }
            }

            // The color is stored on the model and then applied. With no bound header, both steps
            // are skipped.
            rowHeader?.backgroundColor = ContextCompat.getColor(itemView.context, backgroundColorId)

            rowHeader?.backgroundColor?.let {
                setBackgroundColor(it)
            }

            // The vertical divider is only shown for rows without an arrow
            viewVertival.isVisible = rowHeader?.isShowArrow == false
        }
    }

    /**
     * Pixel height of each row, keyed by row position. It is written when a row header is bound
     * and read when that row's cells are bound. SparseIntArray.get returns 0 for a row that has
     * not been recorded yet.
     */
    internal val rowHeights: SparseIntArray = SparseIntArray()

    override fun onCreateCellViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): AbstractViewHolder {
        val layoutView =
            LayoutInflater.from(parent.context).inflate(R.layout.item_table_cell, parent, false)

        // The horizontal layout manager is set once per holder here, so binding only has to swap
        // in a new adapter.
        return CellViewHolder(layoutView).apply {
            recyclerViewStar.run {
                layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            }
        }
    }

    override fun onCreateColumnHeaderViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): AbstractViewHolder {
        val layoutView =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_table_column_header, parent, false)

        return ColumnHeaderViewHolder(layoutView)
    }

    override fun onCreateCornerView(parent: ViewGroup): View {
        val cornerLayout =
            LayoutInflater.from(parent.context).inflate(R.layout.item_table_corner, parent, false)

        return cornerLayout
    }

    override fun onCreateRowHeaderViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): AbstractViewHolder {
        val layoutView =
            LayoutInflater.from(parent.context).inflate(R.layout.item_table_row_header, parent, false)
        return RowHeaderViewHolder(layoutView)
    }

    override fun onBindCellViewHolder(
        holder: AbstractViewHolder,
        cellItemModel: Cell,
        columnPosition: Int,
        rowPosition: Int,
    ) {
        val cell = cellItemModel as Cell
        val viewHolder = holder as CellViewHolder

        viewHolder.setCell(cell)

        // A cell shows either the star strip or the text, never both, depending on its score type.
        viewHolder.recyclerViewStar.isVisible =
            cell.learningEvaluationOptionType == LearningEvaluationOptionType.PERFORMANCE_STAR

        viewHolder.textViewCell.isVisible = !viewHolder.recyclerViewStar.isVisible

        // The divider shows only when the row header exists and has no arrow. A missing header
        // counts as showing the arrow, so the divider stays hidden.
        viewHolder.viewVerticalCell.isVisible = !(getRowHeaderItem(rowPosition)?.isShowArrow ?: true)

        if (viewHolder.recyclerViewStar.isVisible) {
            val itemAdapter = ItemAdapter<PerformanceStarItem>()
            val fastAdapter = FastAdapter.with(itemAdapter)

            viewHolder.recyclerViewStar.adapter = fastAdapter

            // The cell text holds the number of stars: "3" gives three items, while null,
            // non-numeric, zero or negative text gives an empty strip.
            itemAdapter.setNewList(
                (cell.text?.toIntOrNull() ?: 0).let { maxStar ->
                    if (maxStar > 0) {
                        return@let List(maxStar) {
                            PerformanceStarItem()
                        }
                    } else {
                        return@let listOf()
                    }
                }
            )

            viewHolder.itemView.apply {
                // Copies the measured height of this row's header. This depends on that header
                // having been bound first; otherwise get returns 0.
                layoutParams.height = rowHeights.get(rowPosition)
                requestLayout()
            }
        } else if (viewHolder.textViewCell.isVisible) {
            viewHolder.textViewCell.run {
                // Bold only for the cell where a total section meets the total column.
                typeface = if (cell.isTotalSection && cell.isTotalColumn) {
                    Typeface.DEFAULT_BOLD
                } else {
                    Typeface.DEFAULT
                }

                AppUtils.setText(this, cell.text)

                // Uses the same order as CellViewHolder.setSelected but without the observation
                // check: blank text gives the disabled color, then a total section gives the note
                // color, then a lowest-level cell gives white.
                val backgroundColorId = if (cell.text.isNullOrBlank()) {
                    R.color.new_evaluation_remarks_disable
                } else {
                    if (cell.isTotalSection) {
                        R.color.background_note
                    } else {
                        if (cell.isLowestLevel) {
                            R.color.white
                        } else {
                            R.color.new_evaluation_remarks_disable
                        }
                    }
                }

                setBackgroundColor(
                    ContextCompat.getColor(viewHolder.textViewCell.context, backgroundColorId)
                )
            }

            viewHolder.itemView.apply {
                layoutParams.height = rowHeights.get(rowPosition)
                requestLayout()
            }
        }
    }

    override fun onBindColumnHeaderViewHolder(
        holder: AbstractViewHolder,
        columnHeaderItemModel: ColumnHeader?,
        columnPosition: Int,
    ) {
        val viewHolder = holder as ColumnHeaderViewHolder

        viewHolder.textViewColumnHeader.text = columnHeaderItemModel?.title

        // Total-section column headers are bold, and every other header is reset to the default
        // typeface.
        if (columnHeaderItemModel?.isTotalSection == true) {
            viewHolder.textViewColumnHeader.typeface = Typeface.DEFAULT_BOLD
        } else {
            viewHolder.textViewColumnHeader.typeface = Typeface.DEFAULT
        }
    }

    override fun onBindRowHeaderViewHolder(
        holder: AbstractViewHolder,
        rowHeaderItemModel: RowHeader?,
        rowPosition: Int,
    ) {
        // Casting a null model throws here, so the table must supply a RowHeader for each row.
        val rowHeader = rowHeaderItemModel as RowHeader
        val viewHolder = holder as RowHeaderViewHolder

        viewHolder.setRowHeader(rowHeader)
        AppUtils.setText(viewHolder.textViewRowHeader, rowHeader.title)

        // The indent grows with depth. A lowest-level row at level 2 gets 24.dp + 2 × 8.dp. Any
        // other level 3 row gets a fixed 8.dp × 5. Other levels get (level + 1) × 8.dp, so level 1
        // gets 2 × 8.dp.
        val baseOffset = if (rowHeader.isLowestLevel) {
            24.dp + rowHeader.level * 8.dp
        } else if (rowHeader.level == 3) {
            8.dp * 5
        } else {
            (rowHeader.level + 1) * 8.dp
        }

        val comboDrawable = viewHolder.getDroprightArrowDrawable(
            rowHeader.isLowestLevel,
            rowHeader.isShowArrow,
        )

        viewHolder.textViewRowHeader.let { textViewHeader ->
            val maxWidth = (textViewHeader.context.resources.getDimensionPixelSize(R.dimen._200dp) - baseOffset) -
                (comboDrawable?.intrinsicWidth ?: 0)
            // Uses the view's own paint, line spacing and font padding, so the measured height
            // follows how the TextView lays out the title.
            val staticLayout = StaticLayout(
                rowHeader.title,
                textViewHeader.paint,
                maxWidth,
                Layout.Alignment.ALIGN_NORMAL,
                textViewHeader.lineSpacingMultiplier,
                textViewHeader.lineSpacingExtra,
                textViewHeader.includeFontPadding
            )

            var height = staticLayout.height

            if (rowHeader.isTotalSection) {
                viewHolder.textViewRowHeader.typeface = Typeface.DEFAULT_BOLD
            } else {
                viewHolder.textViewRowHeader.typeface = Typeface.DEFAULT
            }

            val minHeight = viewHolder.itemView.context.resources.getDimensionPixelSize(
                R.dimen.material_baseline_grid_5x
            )

            // A short title is raised to the material_baseline_grid_5x minimum, so a one-line row
            // still gets at least that height.
            if (height < minHeight) {
                height = minHeight
            }

            viewHolder.itemView.apply {
                layoutParams.height = height
                requestLayout()
            }

            // Stored for the cells of this row, which set their own height from this value.
            rowHeights.put(rowPosition, height)
        }

        viewHolder.textViewRowHeader.apply {
            setCompoundDrawablesWithIntrinsicBounds(
                comboDrawable,
                null,
                null,
                null
            )
            // The left padding applies the indent, which pushes both the arrow and the title right
            // by baseOffset.
            setPadding(baseOffset, 0, 0, 0)
        }
    }

    /**
     * Every part uses one view type, so each is inflated from a single layout.
     */
    override fun getCellItemViewType(columnPosition: Int): Int {
        return 0
    }

    override fun getColumnHeaderItemViewType(position: Int): Int {
        return 0
    }

    override fun getRowHeaderItemViewType(position: Int): Int {
        return 0
    }
}
