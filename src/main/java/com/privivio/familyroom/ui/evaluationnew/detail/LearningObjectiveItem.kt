/*
 * Renders one learning objective row in one of two forms, chosen at construction. An observation
 * row shows a bullet and remarks text. An evaluation row shows an arrow that depends on the level,
 * plus either a horizontal star list or a remarks text. getViewHolder sets up the star list's
 * layout manager once per holder, and bindView fills the views on every bind. The level sets the
 * indentation in both forms, and in the star form the remarks string carries the star count.
 */
package com.privivio.familyroom.ui.evaluationnew.detail

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textview.MaterialTextView
import com.privivio.familyroom.beta.R
import com.mikepenz.fastadapter.items.AbstractItem
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.adapters.ItemAdapter
import unnamed.applyPadding
import unnamed.bindText
import unnamed.dpToPx

class LearningObjectiveItem(
    val name: String,
    val level: Int,
    val remarks: String,
    val isShowArrow: Boolean = false,
    val isPerformanceStar: Boolean,
    val isObservation: Boolean
) : AbstractItem<LearningObjectiveItem.ViewHolder>() {

    var childrenHasRemark = false

    /**
     * Both layouts chosen below report view type 3.
     */
    override val type: Int = 3

    /**
     * The observation flag is fixed at construction, so an item always inflates the same layout.
     */
    override val layoutRes: Int = when (isObservation) {
        true -> R.layout.item_new_learning_objective_observation
        false -> R.layout.item_new_evaluation_learning_objective
    }

    /**
     * Only the evaluation layout is looked up for recyclerViewStar, so that layout must contain
     * it. Its horizontal layout manager is set once per holder rather than on every bind.
     */
    override fun getViewHolder(v: View): ViewHolder {
        val viewHolder = ViewHolder(v)
        if (!isObservation) {
            viewHolder.view.findViewById<RecyclerView>(R.id.recyclerViewStar).apply {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            }
        }

        return viewHolder
    }

    class ViewHolder(val view: View) : FastAdapter.ViewHolder<LearningObjectiveItem>(view) {

        private val context by lazy {
            view.context
        }

        /**
         * Level 1 and level 2 get their own arrows. Level 0, level 3 and any other value fall back
         * to the third arrow.
         */
        private fun getDroprightArrowDrawable(level: Int, isShowArrow: Boolean): Drawable? {
            val droprightArrowDrawable = when (level) {
                1 -> R.drawable.ic_arrow_dropright
                2 -> R.drawable.ic_arrow_dropright_2
                else ->
                    R.drawable.ic_arrow_dropright_3
            }

            return if (isShowArrow) {
                ContextCompat.getDrawable(itemView.context, droprightArrowDrawable)
            } else {
                // A transparent multiply filter hides the arrow but keeps its space
                ContextCompat.getDrawable(itemView.context, droprightArrowDrawable)?.apply {
                    setColorFilter(Color.TRANSPARENT, PorterDuff.Mode.MULTIPLY)
                }
            }
        }

        override fun bindView(item: LearningObjectiveItem, payloads: List<Any>) {
            // Observation rows never touch the arrow or the star list. They use their own bullet,
            // title and remarks views.
            if (item.isObservation) {
                itemView.findViewById<ImageView>(R.id.ivBulletPoint).apply {
                    setImageDrawable(this@ViewHolder.context.getDrawable(R.drawable.ic_triangle_bullet_point))
                }

                itemView.findViewById<MaterialTextView>(R.id.tvObservationLearningObjective).apply {
                    compoundDrawablePadding =
                        (itemView.context.resources.getDimension(R.dimen._10sdp).toInt())
                }

                itemView.findViewById<MaterialTextView>(R.id.tvObservationLearningObjective).apply {
                    bindText(item.name)
                }

                // isNotEmpty lets whitespace-only remarks through, so those are still bound and
                // shown.
                if (item.remarks.isNotEmpty()) {
                    itemView.findViewById<MaterialTextView>(R.id.tvObservationLearningObjectiveRemarks)
                        .apply {
                            bindText(item.remarks)
                        }
                } else {
                    itemView.findViewById<MaterialTextView>(R.id.tvObservationLearningObjectiveRemarks)
                        .apply {
                            visibility = View.GONE
                        }
                }
                // Level 0 keeps the layout's own bullet margins and text padding. Deeper levels
                // indent both by one _12sdp step per level.
                if (item.level != 0) {

                    itemView.findViewById<ImageView>(R.id.ivBulletPoint).apply {

                        // getDimension returns pixels, so these values are pixels whatever the
                        // names say. The step is truncated to an int before it is multiplied. For
                        // example, if _12sdp resolves to 30.6 px, level 2 gives a 60 px left
                        // margin, not 61.
                        val leftMarginInDp =
                            (item.level * this@ViewHolder.context.resources.getDimension(R.dimen._12sdp).toInt())
                        val topMarginInDp = (this@ViewHolder.context.resources.getDimension(R.dimen._12sdp))

                        val endMarginInPx = (this@ViewHolder.context.resources.getDimension(R.dimen._20sdp))
                        val intTopMarginInPx = topMarginInDp.toInt()
                        val intLeftMarginInPx = leftMarginInDp.toInt()
                        val intEndMarginInPx = endMarginInPx.toInt()
                        // Assigning the params back below makes the view request a new layout.
                        // Mutating them in place would not do that.
                        val layoutParams = layoutParams
                        // If the parent uses params without margins, the bullet keeps its position
                        // and only the text padding changes.
                        if (layoutParams is ViewGroup.MarginLayoutParams) {
                            layoutParams.setMargins(
                                intLeftMarginInPx,
                                intTopMarginInPx, intEndMarginInPx, 0
                            )
                            this.layoutParams = layoutParams
                        }
                    }

                    // The text is indented by the same level step as the bullet, with 16dp of end
                    // padding.
                    itemView.findViewById<MaterialTextView>(R.id.tvObservationLearningObjective)
                        .apply {
                            applyPadding(
                                item.level * this@ViewHolder.context.resources.getDimension(R.dimen._12sdp)
                                    .toInt(), 0, 16.dpToPx, 0
                            )
                        }
                }

            } else {
                itemView.findViewById<MaterialTextView>(R.id.textViewLearningObjective).apply {
                    bindText(item.name)
                }

                // An arrow is always returned, even a hidden one, so titles line up whether or not
                // the arrow shows.
                val droprightArrowDrawable = getDroprightArrowDrawable(item.level, item.isShowArrow)

                itemView.findViewById<MaterialTextView>(R.id.textViewLearningObjective).apply {
                    // Placing the arrow at the start with its intrinsic bounds sizes it from the
                    // drawable itself.
                    setCompoundDrawablesWithIntrinsicBounds(
                        droprightArrowDrawable,
                        null,
                        null,
                        null
                    )
                }

                itemView.findViewById<RecyclerView>(R.id.recyclerViewStar).apply {
                    visibility = if (item.isPerformanceStar) View.VISIBLE else View.GONE
                }
                itemView.findViewById<MaterialTextView>(R.id.textViewLearningObjectiveRemarks)
                    .apply {
                        // The remarks text is the inverse of the star list: exactly one of the two
                        // is visible on any bind.
                        visibility =
                            if (itemView.findViewById<RecyclerView>(R.id.recyclerViewStar).visibility == View.VISIBLE) View.GONE else View.VISIBLE
                    }

                if (itemView.findViewById<RecyclerView>(R.id.recyclerViewStar).visibility == View.VISIBLE) {
                    // A fresh adapter is attached on each bind, which replaces whatever stars a
                    // recycled holder showed before.
                    val itemAdapter = ItemAdapter<PerformanceStarItem>()
                    val fastAdapter = FastAdapter.with(itemAdapter)
                    itemView.findViewById<RecyclerView>(R.id.recyclerViewStar).apply {
                        adapter = fastAdapter
                    }

                    // In star mode the remarks string is parsed as a count. For example, "3" gives
                    // three stars, while "", "abc" or "2.5" give 0 and an empty list.
                    val countStar = item.remarks.toIntOrNull() ?: 0
                    val performanceStarItems = mutableListOf<PerformanceStarItem>()

                    // A count of zero or less adds no stars.
                    if (countStar > 0) {
                        repeat(countStar) { performanceStarItems.add(PerformanceStarItem()) }
                    }

                    itemAdapter.set(performanceStarItems)
                } else {
                    if (itemView.findViewById<MaterialTextView>(R.id.textViewLearningObjectiveRemarks).visibility == View.VISIBLE) {
                        itemView.findViewById<MaterialTextView>(R.id.textViewLearningObjectiveRemarks)
                            .apply {
                                // Blank remarks leave the text view disabled, and non-blank
                                // remarks enable it.
                                isEnabled = item.remarks.isNotBlank()
                            }

                        itemView.findViewById<MaterialTextView>(R.id.textViewLearningObjectiveRemarks)
                            .apply {
                                bindText(item.remarks)
                            }
                    }
                }

                // Level 0 gets 16dp padding on every side. Deeper levels get 8dp of start padding
                // per level and no vertical padding. For example, level 3 gets 24dp at the start
                // and 16dp at the end.
                if (item.level == 0) {
                    itemView.findViewById<MaterialTextView>(R.id.textViewLearningObjective).apply {
                        setPadding(16.dpToPx, 16.dpToPx, 16.dpToPx, 16.dpToPx)
                    }
                } else {
                    itemView.findViewById<MaterialTextView>(R.id.textViewLearningObjective).apply {
                        applyPadding(8.dpToPx * item.level, 0, 16.dpToPx, 0)
                    }
                }
            }
        }

        /**
         * Nothing is released here, because the next bind attaches a new star adapter anyway.
         */
        override fun unbindView(item: LearningObjectiveItem) {}
    }
}
