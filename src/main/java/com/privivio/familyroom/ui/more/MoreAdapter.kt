/*
 * Feeds a RecyclerView with the More screen's rows. Each MoreModel subtype in items maps to a
 * MoreItem view type, a matching custom view is built for that type, and that view's bind fills it
 * from the model. Creation and binding are keyed separately, by view type and by view class, so
 * getItemViewType and the two when blocks must stay in step. Student taps in the profiles row
 * reach the owner through OnMoreAdapterListener. The banner row sets its text, button, background
 * and icon from SpecialBannerData and places its views from position keywords.
 */
package com.privivio.familyroom.ui.more

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.privivio.familyroom.beta.R
import com.privivio.familyroom.ui.news.SpecialBannerData

import kotlinx.android.synthetic.main.item_more_screen_icon_title.view.*
import kotlinx.android.synthetic.main.item_more_section_footer.view.*
import kotlinx.android.synthetic.main.item_more_section_header.view.*
import kotlinx.android.synthetic.main.item_more_section_profiles.view.*
import kotlinx.android.synthetic.main.news_banner_teacher_days.view.*

import androidx.core.content.ContextCompat.getColor
import unnamed.FamilyMemberQuery
import unnamed.ItemAdapter
import unnamed.applyBottomMargin
import unnamed.applyMargin
import unnamed.bindUrlClick
import unnamed.loadImageUrl
import unnamed.setBannerText
import unnamed.setIcon
import unnamed.setTextColorString

class MoreAdapter(
        val context: Context,
        val listener: OnMoreAdapterListener
): ItemAdapter<MoreModel>() {
    /**
     * Implemented by the adapter's owner; its single callback fires with the tapped student from
     * the profiles row.
     */
    interface OnMoreAdapterListener {
        fun onStudentProfileClick(student: FamilyMemberQuery.Student2)
    }

    /**
     * Picks the type from the model's runtime class; any other class gets ItemAdapter's default
     * type, which onCreateItemView answers with a section header view unless it equals a MoreItem
     * value.
     */
    override fun getItemViewType(position: Int): Int {
        return when (val item = items[position]) {
            is SectionHeader -> MoreItem.SECTION_HEADER.viewType
            is ScreenIconTitle -> MoreItem.PAGE_ICON_TITLE.viewType
            is SectionProfiles -> MoreItem.SECTION_PROFILES.viewType
            is SectionFooter -> MoreItem.SECTION_FOOTER.viewType
            is SectionSpacing -> MoreItem.SECTION_SPACING.viewType
            is SectionBanner -> MoreItem.BANNER.viewType
            else -> super.getItemViewType(position)
        }
    }

    /**
     * Dispatches on the view's class and casts the item at the same position to the model that
     * view expects. This works only while the other two methods pair each model with its view;
     * otherwise the cast throws ClassCastException. Views of other classes stay unbound.
     */
    override fun onBindItemView(view: View, position: Int) {
        when (view) {
            is SectionHeaderItemView -> view.bind(items[position] as SectionHeader)
            is ScreenIconTitleItemView -> view.bind(items[position] as ScreenIconTitle)
            is SectionProfilesItemView -> view.bind(items[position] as SectionProfiles, listener)
            is SectionFooterItemView -> view.bind(items[position] as SectionFooter)
            is SectionSpacingItemView -> view.bind(items[position] as SectionSpacing)
            is SectionBannerItemView -> view.bind(items[position] as SectionBanner)
            else -> { }
        }
    }

    override fun onCreateItemView(parent: ViewGroup, viewType: Int): View {
        // Unknown view types fall back to a section header view, so a view is always returned.
        return when(viewType) {
            MoreItem.SECTION_HEADER.viewType -> SectionHeaderItemView(context)
            MoreItem.PAGE_ICON_TITLE.viewType -> ScreenIconTitleItemView(context)
            MoreItem.SECTION_PROFILES.viewType -> SectionProfilesItemView(context)
            MoreItem.SECTION_FOOTER.viewType -> SectionFooterItemView(context)
            MoreItem.SECTION_SPACING.viewType -> SectionSpacingItemView(context)
            MoreItem.BANNER.viewType -> SectionBannerItemView(context)
            else -> SectionHeaderItemView(context)
        }
    }

    /**
     * View Item
     */

    class SectionHeaderItemView(context: Context): RelativeLayout(context) {
        init {
            LayoutInflater.from(context)
                .inflate(R.layout.item_more_section_header, this, true)

            // RecyclerView params make the row span the list width and size to its content.
            layoutParams = RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT,
                    RecyclerView.LayoutParams.WRAP_CONTENT
            )
        }

        fun bind(sectionHeader: SectionHeader) {
            // title is a string resource id, resolved against this view's context.
            textViewSectionHeader.text = context.getString(sectionHeader.title)
        }
    }

    class ScreenIconTitleItemView(context: Context): RelativeLayout(context) {
        init {
            LayoutInflater.from(context)
                .inflate(R.layout.item_more_screen_icon_title, this, true)

            layoutParams = LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT
            )
        }

        fun bind(screenIconTitle: ScreenIconTitle) {
            imageViewIcon.setIcon(screenIconTitle.icon)
            // INVISIBLE rather than GONE keeps the dot's space reserved when it is hidden.
            imageViewRedDot.visibility = if (screenIconTitle.showRedDot) {
                View.VISIBLE
            } else {
                View.INVISIBLE
            }

            textViewTitle.text = context.getString(screenIconTitle.title)

            // Null and empty strings both count as absent: null gives false, "" gives false,
            // "12.50" gives true.
            val isOutstandingAmountPresent = if (screenIconTitle.outstandingAmount != null) {
                !screenIconTitle.outstandingAmount.isEmpty()
            } else {
                false
            }

            textViewOutstandingHeader.visibility = if (isOutstandingAmountPresent) View.VISIBLE else View.GONE
            textViewOutstandingAmount.visibility = if (isOutstandingAmountPresent) View.VISIBLE else View.GONE
            // The amount is only written when shown, so a recycled view may keep old text while it
            // is hidden.
            if (isOutstandingAmountPresent) textViewOutstandingAmount.text = screenIconTitle.outstandingAmount
            tvTimetable.text = "New"


            // The "New" label shows only on the row whose title resource is R.string.timetable.
            tvTimetable.visibility =
                if (screenIconTitle.title == R.string.timetable)
                    View.VISIBLE
                else
                    View.GONE
        }
    }

    class SectionProfilesItemView(context: Context): RelativeLayout(context) {
        /**
         * Created on first access, which is the init block below, then reused for every bind of
         * this view.
         */
        private val adapter by lazy {
            MoreProfileAdapter(context)
        }

        init {
            LayoutInflater.from(context)
                .inflate(R.layout.item_more_section_profiles, this, true)

            layoutParams = LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT
            )

            recyclerViewProfile.adapter = adapter
        }

        fun bind(sectionProfiles: SectionProfiles, listener: OnMoreAdapterListener) {
            // Replaces the list on each bind; a null student list becomes an empty one.
            adapter.items = sectionProfiles.familyMember.students ?: arrayListOf()

            // Set again on each bind; it looks the student up by index at click time, so it reads
            // whatever list the latest bind installed.
            adapter.setOnClick { view, i ->
                val item = adapter.items[i]

                listener.onStudentProfileClick(item)
            }
        }
    }

    class SectionFooterItemView(context: Context): RelativeLayout(context) {
        init {
            LayoutInflater.from(context)
                .inflate(R.layout.item_more_section_footer, this, true)

            layoutParams = LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT
            )
        }

        fun bind(sectionFooter: SectionFooter) {
            viewSectionFooter.setBackgroundColor(getColor(context, sectionFooter.color))
        }
    }

    class SectionSpacingItemView(context: Context): RelativeLayout(context) {
        init {
            LayoutInflater.from(context).inflate(R.layout.item_more_section_spacing, this, true)

            layoutParams = LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT
            )
        }

        fun bind(sectionSpacing: SectionSpacing) {

        }
    }
    inner class SectionBannerItemView(context: Context): FrameLayout(context) {

        init {
            LayoutInflater.from(context)
                .inflate(R.layout.news_banner_teacher_days, this, true)

            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
        }

        /**
         * Asks the parent not to intercept this gesture, hands the event to the view's own
         * onTouchEvent and reports it consumed, so the touch stays with the banner text.
         */
        private fun handleBannerTouch(view: View, event: MotionEvent?): Boolean {
            view.parent.requestDisallowInterceptTouchEvent(true)
            view.onTouchEvent(event)
            return true
        }

        fun bind(item: SectionBanner) {
            // Parts of the shared banner layout that this row never uses are hidden first.
            includeBranding.visibility = View.GONE
            knowMoreBtn.visibility = View.GONE // the home feed's button (SpecialBanner); this banner fills btnSendMsg

            val bannerDetail: SpecialBannerData? = item.teacherBannerDetail

            // With content, title and description share one colour string; without it, both text
            // views are hidden.
            bannerDetail?.content?.let {
                tvBannerTitle.run {
                    setTextColorString(it.color)
                    setBannerText(it.title)
                }

                tvBannerText.run {
                    setTextColorString(it.color)
                    setBannerText(it.description)
                    setOnTouchListener { view, event -> handleBannerTouch(view, event) }
                }

            } ?: run {
                tvBannerTitle.visibility = View.GONE
                tvBannerText.visibility = View.GONE
            }
            //Button
            bannerDetail?.button?.let {
                var isMarginEnd: Boolean = false
                var isMarginBottom: Boolean = false
                // Position is a space-separated keyword list, and each token is checked with
                // contains in the order left, bottom, right, so a token sets at most one flag.
                // Example: "bottom right" gives bottom true and end true; "right left" ends with
                // end false because the later token wins.
                val buttonPosition = it.position?.split(" ")
                buttonPosition?.let { position ->
                    for (element in position) {
                        if (element.contains("left")) {
                            isMarginEnd = false
                        } else if (element.contains("bottom")) {
                            isMarginBottom = true
                        } else if (element.contains("right")) {
                            isMarginEnd = true
                        }
                    }
                }

                // The margin goes only on a bottom-placed button, on whichever background view is
                // visible. The background step runs later in bind, so these checks see the
                // visibility left by the layout or by this view's previous bind.
                if (isMarginBottom) {
                    if (ivBackgroundBanner.visibility == View.VISIBLE)
                        ivBackgroundBanner.applyMargin(clBannerDetails, isMarginEnd)
                    else if (lottieAnimationBanner.visibility == View.VISIBLE)
                        lottieAnimationBanner.applyMargin(clBannerDetails, isMarginEnd)
                }


                btnSendMsg.run {

                    // A missing title shows as empty text.
                    text = it.title ?: ""

                    it.bg_color?.let {
                        // The tint is applied only when bg_color is given; Color.parseColor throws
                        // IllegalArgumentException for a string it cannot parse.
                        backgroundTintList = ColorStateList.valueOf(Color.parseColor(it))

                    }
                    setTextColor(Color.parseColor(it.color))
                    bindUrlClick(this,it.url)
                }
            } ?: run {
                // Without button data the button is hidden.
                btnSendMsg.visibility = View.GONE
            }

            // Background: animation, image or color
            val background = bannerDetail?.background
            // Background priority is animation, then bgImage, then plain colour. With an
            // animation, the image view is hidden, the container's own background is cleared and
            // the logo keeps its previous state.
            if (background?.animation != null) {
                lottieAnimationBanner.setAnimationFromUrl(background.animation)
                lottieAnimationBanner.visibility = View.VISIBLE
                ivBackgroundBanner.visibility = View.GONE
                clBannerDetails.background = null
            } else {
                lottieAnimationBanner.visibility = View.GONE
                background?.bgImage?.let {
                    ivBackgroundBanner.loadImageUrl(it,R.drawable.ic_bg_teachers_day)
                    ivBackgroundBanner.visibility = View.VISIBLE
                } ?: run {
                    ivBackgroundBanner.visibility = View.GONE
                    // The colour applies only when there is neither an animation nor a bgImage.
                    background?.color?.let {
                        clBannerDetails.setBackgroundColor(Color.parseColor(it))
                    }
                }
                // background.image feeds the logo view rather than the background, and only on the
                // non-animation path.
                background?.image?.let {
                    ivIconLogo.visibility = View.VISIBLE
                    ivIconLogo.loadImageUrl(it,R.drawable.ic_bg_teachers_day)
                } ?: run {
                    ivIconLogo.visibility = View.GONE
                }
            }


            // Icon
            bannerDetail?.icon?.let {
                // A non-empty icon image loads into the same logo view, so it overrides
                // background.image; an empty string leaves the earlier image in place.
                it.image?.let {
                    if (it.isNotEmpty())
                    {
                        ivIconLogo.loadImageUrl(it,R.drawable.ic_bg_teachers_day)
                    }
                }

                var isLeft = false
                var isBottom = false

                // A token containing "left" sets isLeft and one containing "bottom" sets isBottom;
                // other tokens, "right" included, change neither, which leaves the logo
                // end-aligned.
                it.position?.split(" ")?.let { positionList ->

                    positionList.forEach{ position ->
                        if (position.contains("left")) {
                            isLeft = true
                        } else if (position.contains("bottom")) {
                            isBottom = true
                        }
                    }

                    // The logo is moved only for a bottom icon while the container is visible;
                    // every other placement keeps the layout's own constraints.
                    if (isBottom && clBannerDetails.visibility == View.VISIBLE) {
                        if (tvBannerTitle.visibility != View.VISIBLE
                        ) {
                            // With the title hidden, the description is the text just above the
                            // logo, so it gets the bottom margin.
                            tvBannerText.applyBottomMargin(clBannerDetails)
                        }
                        var params: ConstraintLayout.LayoutParams = ivIconLogo.layoutParams as ConstraintLayout.LayoutParams
                        // Left pins the logo's start to the container and clears its end;
                        // otherwise the reverse. Example: "bottom left" aligns the start and
                        // places the logo under tvBannerText when that is visible, or under
                        // tvBannerTitle when it is not.
                        if (isLeft) {
                            params.startToStart = clBannerDetails.id
                            params.endToEnd = ConstraintLayout.LayoutParams.UNSET
                        } else {
                            params.startToStart = ConstraintLayout.LayoutParams.UNSET
                            params.endToEnd = clBannerDetails.id
                        }
                        params.topToBottom = if (tvBannerText.visibility != View.VISIBLE) tvBannerTitle.id else tvBannerText.id
                        // Assigning the params back makes the view apply the changed constraints.
                        ivIconLogo.layoutParams = params
                    }
                }


            }
        }
    }

}
