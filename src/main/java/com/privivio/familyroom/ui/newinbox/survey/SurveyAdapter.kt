/*
 * Shows a list of survey inbox entries in a RecyclerView, where each row is a survey card, an
 * empty placeholder or a loader view. getItemViewType picks the row type from whether the item
 * carries a survey, and onCreateItemView turns that type into a view. onBindItemView fills only
 * survey cards. SurveyItemView.bind writes the author, title, description and dates into its
 * inflated layout. It then restyles the reply label from the code that processSurveyStatus returns
 * and shows a badge only while the survey can be submitted.
 */
package com.privivio.familyroom.ui.newinbox.survey

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.privivio.familyroom.beta.R
import com.privivio.familyroom.ui.inbox.SurveyHolders

import unnamed.FamilyMemberQuery
import androidx.core.content.ContextCompat
import unnamed.ItemAdapter
import unnamed.DateFormatUtils
import q.rorbin.badgeview.QBadgeView

class SurveyAdapter(
        val context: Context,
        val familyMember: FamilyMemberQuery.FamilyMember?
) : ItemAdapter<SurveyHolders>() {
    override fun getItemViewType(position: Int): Int {
        // A position at or past items.size has no item, so the base class picks its type;
        // onCreateItemView sends any type other than the two ids to onCreateLoaderView.
        if (position >= items.size) return super.getItemViewType(position)

        // An item with a survey gets the card type, and an item without one gets the empty
        // placeholder type.
        val itemViewType = when {
            items[position].survey != null -> R.id.item_view_type_inbox_survey
            items[position].survey == null -> R.id.item_view_type_empty
            else -> super.getItemViewType(position)
        }
        return itemViewType
    }

    override fun onBindItemView(view: View, position: Int) {
        // Empty and loader views show fixed content, so only survey cards are bound.
        when (view) {
            is SurveyItemView -> view.bind(items[position])
        }
    }

    override fun onCreateItemView(parent: ViewGroup, viewType: Int): View = when (viewType) {
        R.id.item_view_type_empty -> EmptyItemView(context)
        R.id.item_view_type_inbox_survey -> SurveyItemView(context)
        else -> onCreateLoaderView(parent, viewType)
    }

    override fun onCreateLoaderView(parent: ViewGroup, viewType: Int): View =
            LayoutInflater.from(context).inflate(R.layout.view_progress, parent, false)

    class SurveyItemView(context: Context) : FrameLayout(context) {
        // The badge is built the first time it is shown or hidden, and this row reuses the same
        // instance each time it is rebound.
        private val badgeView by lazy {
            QBadgeView(context).apply {
                setBadgeTextSize(context.resources.getDimension(com.privivio.familyroom.beta.R.dimen.material_typography_regular_caption_text_size), false)
                setBadgeBackgroundColor(ContextCompat.getColor(context, com.privivio.familyroom.beta.R.color.material_color_light_blue_400))
                setBadgeGravity(Gravity.CENTER)
            }
        }

        init {
            LayoutInflater.from(context).inflate(R.layout.item_inbox_survey, this, true)
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the card spans the list width and is
            // as tall as its content.
            layoutParams = RecyclerView.LayoutParams(-1, -2)
            setBackgroundColor(Color.WHITE)
        }

        fun bind(holders: SurveyHolders) {
            holders.survey?.let {
                if (it.canSubmit) {
                    badgeView.apply {
                        bindTarget(this@SurveyItemView.findViewById(R.id.viewBadgeHolderSurvey))
                        badgeText = " "
                        badgeNumber = 1
                        measureText()
                        invalidate()
                    }
                } else
                    badgeView.hide(true)
            }

            val survey = holders.survey
            val userInfo = survey?.userInfo

            findViewById<TextView>(R.id.textViewSurveyAuthor).text = (userInfo?.name ?: "")
            findViewById<TextView>(R.id.textViewSurveyTitle).text = survey?.title

            findViewById<TextView>(R.id.textViewSurveyDescription).apply {
                text = survey?.description
                visibility = if (!survey?.title.isNullOrBlank()) View.VISIBLE else View.GONE
            }

            findViewById<TextView>(R.id.textViewSurveyDate).text = survey?.insertedAt?.let{DateFormatUtils.formatDate(it)}

            findViewById<TextView>(R.id.textViewSurveyReply).apply {
                setTextColor(Color.WHITE)
            }

            // If the survey has no end date, date is null and is still passed into the format
            // string.
            val date = survey?.endDate?.let { DateFormatUtils.pcfDate(it) }

            findViewById<TextView>(R.id.textViewSurveyReply).apply {
                // The comma removal runs on the whole formatted sentence, so it also strips commas
                // inside the date text.
                text = context.getString(R.string.please_complete_by, date).replace(",", "")
            }

            // Rows are recycled, and this block is the only place that sets the label's
            // visibility. A null survey or a code outside 1 to 4 therefore keeps the visibility
            // and background from the row's last bind.
            when (survey?.processSurveyStatus()) {
                1 -> {
                    findViewById<TextView>(R.id.textViewSurveyReply).apply {
                        visibility = View.GONE
                        setBackground(ContextCompat.getDrawable(context, R.drawable.background_rounded_corner_10dp_white_border_grey))

                    }
                }

                2 -> {
                    findViewById<TextView>(R.id.textViewSurveyReply).apply {
                        visibility = View.VISIBLE
                        // mutate() gives this view its own copy of the drawable's state, so the
                        // tint below does not reach other views built from the same resource.
                        setBackground(ContextCompat.getDrawable(context, R.drawable.background_rounded_corner_10dp_no_border)?.mutate())
                        background.setTint(ContextCompat.getColor(context, R.color.broadcast_warned))


                    }
                }

                3 -> {
                    findViewById<TextView>(R.id.textViewSurveyReply).apply {
                        visibility = View.VISIBLE
                        setBackground(ContextCompat.getDrawable(context, R.drawable.background_rounded_corner_10dp_no_border)?.mutate())
                        background.setTint(ContextCompat.getColor(context, R.color.broadcast_unaswered))
                    }
                }

                // A submitted survey replaces the deadline text and the white colour set above and
                // hides the badge.
                4 -> {
                    badgeView.hide(false)
                    findViewById<TextView>(R.id.textViewSurveyReply).apply {
                        visibility = View.VISIBLE
                        text = context.getString(R.string.survey_submitted)
                        setTextColor(ContextCompat.getColor(context, R.color.colorPrimaryDark))
                        setBackground(ContextCompat.getDrawable(context, R.drawable.background_rounded_corner_10dp_primary_with_border))
                    }
                }
            }
        }
    }

    class EmptyItemView(context: Context) : FrameLayout(context) {
        init {
            LayoutInflater.from(context).inflate(R.layout.item_empty_view, this, true)
            // Both sizes are MATCH_PARENT, so the placeholder fills the whole list area.
            layoutParams = RecyclerView.LayoutParams(-1, -1)
        }
    }
}
