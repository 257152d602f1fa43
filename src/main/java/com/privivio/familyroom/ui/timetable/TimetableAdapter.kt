/*
 * Adapts timetable data to a TableView grid: row headers show a start and end time, column headers
 * show a title, and each cell shows a subject title, description, teacher name and a horizontal
 * list of resource links. Row and cell heights are set by hand from StaticLayout text measurement,
 * raised to a minimum increment, and shared through rowHeights so each cell is at least as tall as
 * the height stored for its row. Each cell's resourceLink string is split into ResourceLink items
 * for a nested TimetableResourceLinkAdapter, whose item views open https links through an
 * ACTION_VIEW intent and show other strings as plain text. The three view holder classes keep
 * their bound model only to recolour it on selection.
 */
package com.privivio.familyroom.ui.timetable

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.Layout
import android.text.StaticLayout
import android.util.AttributeSet
import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.ContextCompat.startActivity
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.textview.MaterialTextView
import com.privivio.familyroom.beta.R

import java.util.regex.Pattern

import timber.log.Timber

import com.evrencoskun.tableview.adapter.AbstractTableAdapter
import com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractViewHolder
import unnamed.ItemAdapter
import com.google.gson.GsonBuilder
import unnamed.px

class TimetableAdapter :
        AbstractTableAdapter<TimetableColumnHeader, TimetableRowHeader, TimetableCell>() {
    /**
     * Height in pixels per row index. SparseIntArray.get returns 0 for a row never stored, so the
     * first cell of an unseen row keeps its own height. Row header binds overwrite the entry,
     * while cell binds store the larger of the entry and their own height, so the value only grows
     * as a row's cells bind.
     */
    internal val rowHeights = SparseIntArray()

    /**
     * Every cell uses this one layout, since getCellItemViewType always returns 0. Inflating with
     * attachToRoot false leaves attaching to the RecyclerView.
     */
    override fun onCreateCellViewHolder(parent: ViewGroup, viewType: Int): AbstractViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view =
                inflater.inflate(
                        R.layout.item_timetable_cell,
                        parent,
                        false,
                )
        return CellViewHolder(view)
    }

    override fun onCreateColumnHeaderViewHolder(parent: ViewGroup, viewType: Int): AbstractViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view =
                inflater.inflate(
                        R.layout.item_timetable_column_header,
                        parent,
                        false,
                )
        return ColumnHeaderViewHolder(view)
    }

    /**
     * The corner is a plain View rather than a holder, so nothing is bound to it after inflation.
     */
    override fun onCreateCornerView(parent: ViewGroup): View {
        val inflater = LayoutInflater.from(parent.context)
        val view =
                inflater.inflate(
                        R.layout.item_timetable_corner,
                        parent,
                        false,
                )

        return view
    }

    override fun onCreateRowHeaderViewHolder(parent: ViewGroup, viewType: Int): AbstractViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view =
                inflater.inflate(
                        R.layout.item_timetable_row_header,
                        parent,
                        false,
                )
        return RowHeaderViewHolder(view)
    }

    // Measures the title text at the cell width reduced by the given margin
    private fun getHeight(width: Int, viewHolder: CellViewHolder, cell: TimetableCell?): Int {
        // The title is laid out from cell.title, not from the TextView's current text, using the
        // view's paint and line spacing. The width is the _250sdp dimension minus the given value;
        // onBindCellViewHolder passes 12.px, which matches the width it gives the itemView.
        val guide = viewHolder.tvTimetableSubjectName.let {
            StaticLayout(
                cell?.title,
                it.paint,
                it.context.resources.getDimensionPixelSize(R.dimen._250sdp) - width,
                Layout.Alignment.ALIGN_NORMAL,
                it.lineSpacingMultiplier,
                it.lineSpacingExtra,
                it.includeFontPadding,
            )
        }

        // Only the height of the laid-out title is returned. Description, teacher name and links
        // are not counted, which is why the caller raises it to a minimum.
        return guide.height
    }

    override fun onBindCellViewHolder(
        holder: AbstractViewHolder,
        cell: TimetableCell,
        column: Int,
        row: Int,
    ) {
        val cellViewHolder = holder as CellViewHolder

        val timetableStudentAdapter by lazy {
            TimetableResourceLinkAdapter(cellViewHolder.rvResourceLink.context)
        }

        cellViewHolder.setCell(cell)

        // The layout manager is also recreated on each bind, and links scroll horizontally.
        with(cellViewHolder.rvResourceLink) {
            layoutManager =
                    LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            this@with.adapter = timetableStudentAdapter
        }

        val margin = 12.px
        // getDimension gives a float that is truncated after the margin is subtracted, while
        // getHeight uses getDimensionPixelSize, so the two widths can differ by a pixel through
        // rounding.
        cellViewHolder.itemView.layoutParams.width =
                (cellViewHolder.itemView.context.resources.getDimension(R.dimen._250sdp) - margin).toInt()

        // Measured before any text is set, which works because getHeight reads cell.title
        // directly.
        var measuredHeight = getHeight(margin, cellViewHolder, cell)

        cellViewHolder.tvTimetableSubjectName.text = cell.title
        cellViewHolder.tvTimetableSubjectDesc.text = cell.desc
        cellViewHolder.tvTimetableTeacherName.text = cell.teacherName

        // The teacher name sits under the description when there is one. Otherwise it is anchored
        // straight to the title.
        if (cell.desc == null) {
            cellViewHolder.tvTimetableTeacherName.updateLayoutParams<ConstraintLayout.LayoutParams> {
                topToBottom = cellViewHolder.tvTimetableSubjectName.id
            }
        } else {
            cellViewHolder.tvTimetableTeacherName.updateLayoutParams<ConstraintLayout.LayoutParams> {
                topToBottom = cellViewHolder.tvTimetableSubjectDesc.id
            }
        }

        if (cell.resourceLink == null) {
            cellViewHolder.rvResourceLink.visibility = View.GONE
        } else {
            cellViewHolder.rvResourceLink.visibility = View.VISIBLE
            var linkStringArray: Array<String>? = null
            val resourceLinkList = mutableListOf<ResourceLink>()
            val cellResourceLinkString = cell.resourceLink
            // A single ASCII punctuation character is enough for a match. No punctuation means a
            // single bare link. Punctuation together with "//" means a JSON array. Punctuation
            // without "//" hides the list.
            val pattern = Pattern.compile("[!\"#\$%&'()*+,-./:;\\\\<=>?@\\[\\]^_`{|}~]")
            val m = pattern.matcher(cellResourceLinkString)

            if (m.find()) {
                if (cell.resourceLink.contains("//")) {
                    try {
                        // A JSON array of two strings yields two entries. A parse failure is only
                        // logged, which leaves linkStringArray null, so no items are set on the
                        // new adapter while the list stays VISIBLE.
                        linkStringArray = GsonBuilder().create().fromJson<Array<String>>(
                            cell.resourceLink,
                            Array<String>::class.java,
                        )
                    } catch (e: Exception) {
                        Timber.d("timetable parse exception ${e.localizedMessage}")
                    }
                } else {
                    cellViewHolder.rvResourceLink.visibility = View.GONE
                }
            } else {
                // For example "abc" has no punctuation and becomes a one-element array with id 0.
                // Bind later shows it as unclickable text because it is not an https URL.
                linkStringArray = arrayOf(cell.resourceLink)
            }
            if (linkStringArray != null) {
                // map is used only for its side effect. indexOf returns the first position of an
                // equal string, so a duplicate link shares the id of its first occurrence: [x, y,
                // x] gives ids 0, 1, 0.
                linkStringArray.map {
                    resourceLinkList.add(ResourceLink(linkStringArray.indexOf(it), it))
                }
                // toList makes a copy before the working list is cleared, so the clear does not
                // empty what the adapter holds.
                timetableStudentAdapter.setItems(resourceLinkList.toList())
                resourceLinkList.clear()
            }

            // The link list is anchored below the lowest text present: the teacher name, else the
            // description, else the title.
            if (cell.teacherName == null) {
                if (cell.desc == null) {
                    cellViewHolder.rvResourceLink.let {
                        it.updateLayoutParams<ConstraintLayout.LayoutParams> {
                            topToBottom = cellViewHolder.tvTimetableSubjectName.id
                        }
                    }
                } else {
                    cellViewHolder.rvResourceLink.let {
                        it.updateLayoutParams<ConstraintLayout.LayoutParams> {
                            topToBottom = cellViewHolder.tvTimetableSubjectDesc.id
                        }
                    }
                }
            } else {
                cellViewHolder.rvResourceLink.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    topToBottom = cellViewHolder.tvTimetableTeacherName.id
                }
            }
        }

        // Visibility is read after the branches above. A string with punctuation but no "//" has
        // been hidden by then, so it gets the smaller 2x floor. A one-line title shorter than the
        // floor is raised to it.
        val minMeasureHeight = if (cellViewHolder.rvResourceLink.visibility == View.VISIBLE) {
            cellViewHolder.itemView.context.resources.getDimensionPixelSize(R.dimen.material_increment_3x)
        } else {
            cellViewHolder.itemView.context.resources.getDimensionPixelSize(R.dimen.material_increment_2x)
        }
        if (measuredHeight < minMeasureHeight) measuredHeight = minMeasureHeight
        // a cell is as tall as its row so far, which its row header (bound first) sized for the row's links
        measuredHeight = maxOf(measuredHeight, rowHeights.get(row))
        // The height is written into the existing layoutParams, and requestLayout makes a recycled
        // view pick up the change.
        cellViewHolder.itemView.layoutParams.height = measuredHeight
        cellViewHolder.itemView.requestLayout()
        // Stored so that later cells in the same row start from at least this height.
        rowHeights.put(row, measuredHeight)
    }

    override fun onBindColumnHeaderViewHolder(
        holder: AbstractViewHolder,
        header: TimetableColumnHeader?,
        column: Int,
    ) {
        val columnHeaderViewHolder = holder as ColumnHeaderViewHolder
        // !! throws NullPointerException when the header is null. The holder keeps the header for
        // selection colouring.
        columnHeaderViewHolder.setColumnHeader(header!!)
        columnHeaderViewHolder.textViewColumnHeader.text = header.title
    }

    override fun onBindRowHeaderViewHolder(
        holder: AbstractViewHolder,
        header: TimetableRowHeader?,
        row: Int,
    ) {
        val rowHeaderViewHolder = holder as RowHeaderViewHolder
        // The cast throws when header is null, because the target type is non-null.
        rowHeaderViewHolder.setRowHeader(header as TimetableRowHeader)

        val margin = 24.px
        // Only the start time is measured, at _250sdp minus 24.px. The end-time text plays no part
        // in the height.
        val guide = rowHeaderViewHolder.textViewRowHeader.let {
            StaticLayout(
                header.startTime,
                it.paint,
                it.context.resources.getDimensionPixelSize(R.dimen._250sdp) - margin,
                Layout.Alignment.ALIGN_NORMAL,
                it.lineSpacingMultiplier,
                it.lineSpacingExtra,
                it.includeFontPadding,
            )
        }

        var measuredHeight = guide.height

        // True when the resources text holds punctuation and a "//" sequence
        val checkToLink = { str: String? ->
            if (str != null) {
                val pattern = Pattern.compile("[!\"#\$%&'()*+,-./:;\\\\<=>?@\\[\\]^_`{|}~]")
                val m = pattern.matcher(str)
                m.find() && str.contains("//")
            } else {
                false
            }
        }

        // Applies to header.resources the same punctuation-and-"//" test a cell uses to choose
        // JSON parsing. A match takes the 3x floor that a cell with visible links uses; otherwise
        // the floor is 2x.
        val minMeasureHeight = if (checkToLink(header.resources)) {
            rowHeaderViewHolder.itemView.context.resources.getDimensionPixelSize(R.dimen.material_increment_3x)
        } else {
            rowHeaderViewHolder.itemView.context.resources.getDimensionPixelSize(R.dimen.material_increment_2x)
        }

        if (measuredHeight < minMeasureHeight) measuredHeight = minMeasureHeight
        rowHeaderViewHolder.itemView.layoutParams.height = measuredHeight
        rowHeaderViewHolder.itemView.requestLayout()
        // put overwrites any height that cells stored earlier for this row. Rebinding a header
        // resets the row to the header's own height before its cells take the maximum again.
        rowHeights.put(row, measuredHeight)
        rowHeaderViewHolder.textViewRowHeader.text = header.startTime
        rowHeaderViewHolder.textViewEndTime.text = header.endTime
    }

    /**
     * Cells, column headers and row headers each have a single view type, so any recycled holder
     * of a kind can be reused for any position.
     */
    override fun getCellItemViewType(column: Int): Int {
        return 0
    }

    override fun getColumnHeaderItemViewType(column: Int): Int {
        return 0
    }

    override fun getRowHeaderItemViewType(row: Int): Int {
        return 0
    }

    /**
     * Finds its child views once at construction. The bound cell is kept only so setSelected can
     * recolour it.
     */
    class CellViewHolder(itemView: View) : AbstractViewHolder(itemView) {
        private var cell: TimetableCell? = null
        val tvTimetableSubjectName: TextView =
                itemView.findViewById<MaterialTextView>(R.id.tvTimetableSubjectName)
        val tvTimetableSubjectDesc: TextView =
                itemView.findViewById<MaterialTextView>(R.id.tvTimetableSubjectDesc)
        val tvTimetableTeacherName: TextView =
                itemView.findViewById<MaterialTextView>(R.id.tvTimetableSubjectTeacherName)
        val rvResourceLink: RecyclerView =
                itemView.findViewById<RecyclerView>(R.id.rvTimetableLink)

        fun setCell(cell: TimetableCell) {
            this.cell = cell
        }

        /**
         * Asks the model to take white, then paints the holder with the model's backgroundColor
         * when that is non-null. The selection state passed in does not change the colour chosen.
         */
        override fun setSelected(selectionState: AbstractViewHolder.SelectionState) {
            super.setSelected(selectionState)
            cell?.setBackgroundColor(
                    ContextCompat.getColor(
                            itemView.context,
                            R.color.material_color_white,
                    ),
            )

            cell?.backgroundColor?.let { color ->
                setBackgroundColor(color)
            }
        }
    }

    class ColumnHeaderViewHolder(itemView: View) : AbstractViewHolder(itemView) {
        var textViewColumnHeader: TextView
        private var cell: TimetableColumnHeader? = null

        init {
            textViewColumnHeader =
                    itemView.findViewById<MaterialTextView>(R.id.textViewColumnHeader)
        }

        fun setColumnHeader(cell: TimetableColumnHeader) {
            this.cell = cell
        }

        /**
         * Same sequence as the cell holder, but the model is asked to take
         * new_evaluation_remarks_disable.
         */
        override fun setSelected(selectionState: AbstractViewHolder.SelectionState) {
            super.setSelected(selectionState)
            cell?.setBackgroundColor(
                    ContextCompat.getColor(
                            itemView.context,
                            R.color.new_evaluation_remarks_disable,
                    ),
            )

            cell?.backgroundColor?.let { color ->
                setBackgroundColor(color)
            }
        }
    }

    class RowHeaderViewHolder(itemView: View) : AbstractViewHolder(itemView) {
        val textViewRowHeader: TextView
        val textViewEndTime: TextView
        private var rowHeader: TimetableRowHeader? = null

        init {
            textViewRowHeader =
                    itemView.findViewById<MaterialTextView>(R.id.tvTimetableRowHeader)
            textViewEndTime =
                    itemView.findViewById<MaterialTextView>(R.id.tvTimetableEndTime)
        }

        fun setRowHeader(rowHeader: TimetableRowHeader) {
            this.rowHeader = rowHeader
        }

        /**
         * Also sets the model's text colour to brown_grey. Only the background colour is applied
         * to the holder here.
         */
        override fun setSelected(selectionState: AbstractViewHolder.SelectionState) {
            super.setSelected(selectionState)
            rowHeader?.setBackgroundColor(
                    ContextCompat.getColor(
                            itemView.context,
                            R.color.material_color_white,
                    ),
            )
            rowHeader?.setTextColor(
                    ContextCompat.getColor(
                            itemView.context,
                            R.color.brown_grey,
                    ),
            )

            rowHeader?.backgroundColor?.let { color ->
                setBackgroundColor(color)
            }
        }
    }

    /**
     * Feeds one cell's ResourceLink list into its horizontal RecyclerView. context is kept so item
     * views can be built without a parent.
     */
    class TimetableResourceLinkAdapter(val context: Context) :
            ItemAdapter<ResourceLink>() {

        /**
         * Views of any other type are left unbound. items is indexed by adapter position.
         */
        override fun onBindItemView(itemView: View, position: Int) {
            if (itemView is TimetableResourceItemView) {
                itemView.bind(items[position])
            }
        }

        override fun onCreateItemView(parent: ViewGroup, viewType: Int): View {
            // viewType is ignored, and each call builds a new TimetableResourceItemView.
            val loadingItemView = TimetableResourceItemView(context)

            return loadingItemView
        }

        class TimetableResourceItemView @JvmOverloads constructor(
            context: Context,
            attrs: AttributeSet? = null,
            defStyle: Int = 0,
        ) : RelativeLayout(context, attrs, defStyle) {

            init {
                // attachToRoot true makes the inflated layout a child of this RelativeLayout. The
                // wrap-content RecyclerView params let each link take only its content width in
                // the horizontal list.
                LayoutInflater.from(context).inflate(R.layout.item_timetable_link, this, true)
                layoutParams = RecyclerView.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                )
            }

            fun bind(resourceLink: ResourceLink?) {
                val button = findViewById<TextView>(R.id.btnResourceLink)

                // isHttpsUrl is false for null and for any non-https scheme, so http links fall to
                // the plain-text branch.
                if (URLUtil.isHttpsUrl(resourceLink?.link)) {
                    // The label number is id plus 1, so the link with id 0 shows as 1.
                    button.text =
                            button.context.getString(
                                    R.string.resource_link,
                                    (resourceLink?.id?.plus(1)).toString(),
                            )
                    // Opens the https link with an ACTION_VIEW intent and no options bundle,
                    // leaving the system to choose the handling app.
                    button.setOnClickListener {
                        startActivity(
                                button.context,
                                Intent(
                                        Intent.ACTION_VIEW,
                                        Uri.parse(resourceLink?.link),
                                ),
                                null,
                        )
                    }
                } else {
                    // Any non-https string is shown as written. A null link shows empty text.
                    button.isClickable = false
                    button.text = resourceLink?.link
                }
            }
        }
    }
}
