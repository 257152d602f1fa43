/*
 * Builds a fixed list of check-in remark choices and shows it in a RecyclerView: section headers,
 * one free-text row, and tappable image tiles for illness, misc status and visual health check.
 * Tile selections live in remarksMap, keyed by English title with the localized title as value,
 * and the free text lives in otherRemarks; both can be preset from outside before the list is
 * shown. Tile taps toggle map entries through RemarkViewHolder and redraw that tile, typing in the
 * input row updates otherRemarks, and getFinalRemarks folds both into one comma-separated string
 * at the end.
 */
package com.privivio.familyroom.ui.qrcodecheckin

import android.content.Context
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.privivio.familyroom.beta.R
import com.privivio.familyroom.data.remarks.RemarksConstants
import com.privivio.familyroom.data.remarks.RemarksHeaderModel
import com.privivio.familyroom.data.remarks.RemarksModel
import kotlinx.android.synthetic.main.item_remark.view.*
import kotlinx.android.synthetic.main.item_remark_header.view.*
import kotlinx.android.synthetic.main.item_remark_input.view.*
import timber.log.Timber
import com.privivio.familyroom.data.remarks.OtherRemarksModel

class RemarksAdapter(
    context: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Keys are English titles and values are the localized titles; mutableMapOf keeps insertion
     * order, which getFinalRemarks relies on to control the order of the joined output.
     */
    internal var remarksMap = mutableMapOf<String, String>()
    internal var otherRemarks = ""
    /**
     * Filled only in init and never changed afterwards, so adapter positions stay stable for the
     * holders and their click handling.
     */
    private val remarksModels = mutableListOf<RemarksModel>()

    init {
        val remarkHeaderEnglish = "Other Findings"
        val remarkHeaderSimplifiedChinese = context.getString(R.string.other_finding)
        remarksModels.add(RemarksHeaderModel(remarkHeaderEnglish, remarkHeaderSimplifiedChinese, 0))
        remarksModels.add(
            OtherRemarksModel(
                "Other Findings",
                context.getString(R.string.other_finding),
                0
            )
        )
        remarksModels.add(RemarksHeaderModel("Illness", context.getString(R.string.illness), 0))
        val titlesArray = context.resources.getStringArray(R.array.illness_titles)
        // Each index reads the English title, the matching entry of the localized string array and
        // the image, so the resource array must be at least as long as
        // RemarksConstants.illnessTitles or this throws, and both must list items in the same
        // order.
        for (i in RemarksConstants.illnessTitles.indices) {
            remarksModels.add(
                RemarksModel(
                    RemarksConstants.illnessTitles[i],
                    titlesArray[i],
                    RemarksConstants.illnessImages[i]
                )
            )
        }
        remarksModels.add(
            RemarksHeaderModel(
                "Misc Status",
                context.getString(R.string.misc_status),
                0
            )
        )
        val miscArray = context.resources.getStringArray(R.array.misc_titles)
        // Same index pairing as the illness loop: misc_titles must line up with
        // RemarksConstants.miscTitles.
        for (i in RemarksConstants.miscTitles.indices) {
            remarksModels.add(
                RemarksModel(
                    RemarksConstants.miscTitles[i],
                    miscArray[i],
                    RemarksConstants.miscImages[i]
                )
            )
        }
        remarksModels.add(
            RemarksHeaderModel(
                "Visual Health Check",
                context.getString(R.string.visual_health_check),
                0
            )
        )
        val visualArray = context.resources.getStringArray(R.array.visual_health_check_titles)
        // Same index pairing: visual_health_check_titles must line up with
        // RemarksConstants.visualHealthCheckTitles.
        for (i in RemarksConstants.visualHealthCheckTitles.indices) {
            remarksModels.add(
                RemarksModel(
                    RemarksConstants.visualHealthCheckTitles[i],
                    visualArray[i],
                    RemarksConstants.visualHealthCheckImages[i]
                )
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // View types come from each model's type field via getItemViewType; unknown types fall
        // back to the header layout, matching the fallback in onBindViewHolder.
        return when(viewType) {
            0 -> {
                val view = layoutInflater.inflate(R.layout.item_remark_header, parent, false)
                RemarkHeaderViewHolder(view)
            }
            1 -> {
                val view = layoutInflater.inflate(R.layout.item_remark_input, parent, false)
                RemarkInputViewHolder(view)
            }
            2 -> {
                val view = layoutInflater.inflate(R.layout.item_remark, parent, false)
                RemarkViewHolder(view)

            }
            else -> {
                val view = layoutInflater.inflate(R.layout.item_remark_header, parent, false)
                return RemarkHeaderViewHolder(view)
            }
        }
    }

    override fun getItemCount(): Int {
        return remarksModels.size
    }

    override fun getItemViewType(position: Int): Int {
        // The casts in the bind methods require type 0 to belong to RemarksHeaderModel entries and
        // type 1 to OtherRemarksModel entries, otherwise binding throws ClassCastException.
        return remarksModels[position].type
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            0 -> {
                binRemarkHeaderHolder(holder as RemarkHeaderViewHolder, position)
            }
            1 -> {
                binRemarkInputHolder(holder as RemarkInputViewHolder, position)
            }
            2 -> {
                bindRemarksHolder(holder as RemarkViewHolder, position)
            }
            else -> {
                binRemarkHeaderHolder(holder as RemarkHeaderViewHolder, position)
            }
        }
    }

    private fun binRemarkHeaderHolder(holder: RemarkHeaderViewHolder, position: Int) {
        val remarksHeaderModel = remarksModels[position] as RemarksHeaderModel

        with(holder.itemView) {
            textViewRemarkHeader.text = remarksHeaderModel.title
        }
    }

    private fun binRemarkInputHolder(holder: RemarkInputViewHolder, position: Int) {
        val remarksHeaderModel = remarksModels[position] as OtherRemarksModel

        with(holder.itemView) {
            // Restores the saved free text when the row is rebound; the holder's TextWatcher fires
            // on this and writes the same text back into otherRemarks.
            editTextRemark.setText(otherRemarks)
        }
    }

    private fun bindRemarksHolder(holder: RemarkViewHolder, position: Int) {
        val remarksModel = remarksModels[position]

        val itemView = holder.itemView
        val context = itemView.context
        val materialGrey200 = ContextCompat.getColor(context, R.color.material_color_grey_200)
        with(itemView) {
            // Resets to grey first because holders are recycled and may still carry the amber
            // highlight from another tile.
            textViewRemark.setBackgroundColor(materialGrey200)
            textViewRemark.text = remarksModel.title
            // The image is drawn above the text; a resource id of 0 leaves that side without a
            // drawable.
            textViewRemark.setCompoundDrawablesWithIntrinsicBounds(0, remarksModel.imageResource, 0, 0)
            // Text shrinks uniformly from subheading size down to caption size in 1 px steps so
            // long titles fit the tile.
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                textViewRemark,
                context.resources.getDimensionPixelSize(R.dimen.material_typography_regular_caption_text_size),
                context.resources.getDimensionPixelSize(R.dimen.material_typography_regular_subheading_text_size),
                1,
                TypedValue.COMPLEX_UNIT_PX
            )
        }

        if (remarksMap.isEmpty()) {
            return
        }

        // Only the English title is checked, so the highlight follows the key whatever localized
        // value is stored.
        if (remarksMap.containsKey(remarksModel.englishTitle)) {
            selected(itemView)
        }
    }

    private fun selected(view: View) {
        val materialAmber100 = ContextCompat.getColor(view.context, R.color.material_color_amber_100)
        view.textViewRemark.setBackgroundColor(materialAmber100)
    }

    /**
     * Mutates remarksMap as a side effect: the free text is stored or cleared under the Other
     * Findings key, and any late pick-up entry is moved to the end. Returns null when no tile is
     * selected and no text is typed; otherwise it returns the values joined with ", ". Example:
     * map {Late Pick Up (Slightly) -> L} with otherRemarks "note" first gains Other Findings ->
     * note after L, then L is re-inserted last, giving "note, L".
     */
    internal fun getFinalRemarks(): String? {
        if (otherRemarks.isNotEmpty()) {
            remarksMap["Other Findings"] = otherRemarks
        } else {
            remarksMap.remove("Other Findings")
        }

        // Re-insert the late pick-up entries so they come last in the map
        if (remarksMap.containsKey("Late Pick Up (Slightly)")) {
            val value = remarksMap["Late Pick Up (Slightly)"].toString()
            remarksMap.remove("Late Pick Up (Slightly)")
            remarksMap["Late Pick Up (Slightly)"] = value
        }

        if (remarksMap.containsKey("Late Pick Up (Moderate)")) {
            val value = remarksMap["Late Pick Up (Moderate)"].toString()
            remarksMap.remove("Late Pick Up (Moderate)")
            remarksMap["Late Pick Up (Moderate)"] = value
        }

        if (remarksMap.containsKey("Late Pick Up (Extremely)")) {
            val value = remarksMap["Late Pick Up (Extremely)"].toString()
            remarksMap.remove("Late Pick Up (Extremely)")
            remarksMap["Late Pick Up (Extremely)"] = value
        }

        val remarksString = if (remarksMap.isEmpty()) {
            null
        } else {
            val joinedRemarks = remarksMap.toList().map { it.second }.joinToString()
            Timber.d("getFinalRemarks() returned: %s", joinedRemarks)
            Timber.d(remarksMap.toList().toString())
            joinedRemarks
        }
        return remarksString
    }

    inner class RemarkViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView),
        View.OnClickListener {

        init {
            itemView.setOnClickListener(this)
        }

        override fun onClick(view: View) {
            Timber.d("onClick() called with: view = [$view]")
            val adapterPosition = adapterPosition
            // adapterPosition is -1 (NO_POSITION) while the holder is detached or its position is
            // pending, so such taps are ignored.
            if (adapterPosition < 0 || adapterPosition > itemCount - 1) {
                return
            }

            val remarksModel = remarksModels[adapterPosition]
            val englishTitle =  remarksModel.englishTitle

            // Tapping a selected tile deselects it; tapping an unselected one selects it.
            if (remarksMap.containsKey(englishTitle)) {
                remarksMap.remove(englishTitle)
            } else {
                // The three late pick-up levels exclude each other: choosing one clears the other
                // two before adding it.
                if (englishTitle == "Late Pick Up (Extremely)" ||
                    englishTitle == "Late Pick Up (Moderate)" ||
                    englishTitle == "Late Pick Up (Slightly)"
                ) {
                    remarksMap.remove("Late Pick Up (Slightly)")
                    remarksMap.remove("Late Pick Up (Moderate)")
                    remarksMap.remove("Late Pick Up (Extremely)")
                }
                remarksMap[englishTitle] = remarksModel.title
            }

            // Rebinds only this tile, so bindRemarksHolder repaints its background.
            notifyItemChanged(adapterPosition)
        }
    }

    inner class RemarkInputViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        init {
            val context = itemView.context
            // Attached once per holder, this listener writes every edit straight into
            // otherRemarks, so the text is kept without a separate save step.
            itemView.editTextRemark.addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    otherRemarks = s.toString()
                }

                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

                override fun afterTextChanged(s: Editable) {}
            })

            // Hides the soft keyboard whenever the field loses focus.
            itemView.editTextRemark.setOnFocusChangeListener { view, hasFocus ->
                if (!hasFocus) {
                    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(view.windowToken, 0)
                }
            }
        }
    }

    inner class RemarkHeaderViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        init {
            itemView.context
        }
    }
}
