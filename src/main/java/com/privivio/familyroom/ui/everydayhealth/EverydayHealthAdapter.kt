/*
 * Feeds a RecyclerView timeline of health entries: a filter row of activity types, day headers and
 * grouped activity cards. getItemViewType maps each item's class to a view type, onCreateItemView
 * builds the matching custom view for that type, and onBindItemView casts the item back and calls
 * that view's bind. Day headers and cards also get a last-item flag so their divider line is
 * hidden at the end. Filter taps are sent to the fragment, which holds the selected activity type,
 * and every card shares two view pools owned by this adapter for its nested lists. familyMember is
 * read when a card is created and on every bind, so it should be assigned before cards appear.
 */
package com.privivio.familyroom.ui.everydayhealth

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.privivio.familyroom.beta.R

import de.hdodenhof.circleimageview.CircleImageView

import timber.log.Timber

import unnamed.ChoiceMode
import unnamed.ExecutorType
import unnamed.FamilyMemberQuery
import unnamed.ItemAdapter
import unnamed.DateFormatUtils
import com.bumptech.glide.Glide
import unnamed.AppUtils
import unnamed.SpacingItemDecoration
import unnamed.ItemViewHolder
import unnamed.setOnClick
import unnamed.setTextDrawable
import unnamed.activityClass
import unnamed.media
import unnamed.thumbnailUrl
import unnamed.hide
import unnamed.clearImage

class EverydayHealthAdapter(
    val fragment: EverydayHealthFragment,
    val listener: OnItemClickListener
) : ItemAdapter<EverydayHealthModels>() {
    /**
     * requireContext throws when the fragment is not attached, so the adapter must be built while
     * the fragment is attached.
     */
    private val context = fragment.requireContext()
    /**
     * Shared by every GroupedActivityItemView's student-image list, so avatar views can be reused
     * from one card to another.
     */
    private val profileViewPool = RecyclerView.RecycledViewPool()
    /**
     * Shared in the same way by every card's media thumbnail list.
     */
    private val mediaViewPool = RecyclerView.RecycledViewPool()
    /**
     * Nullable. It is copied into a card's tag only when the card is created, so a later change
     * reaches existing cards only through bind.
     */
    var familyMember: FamilyMemberQuery.FamilyMember? = null

    override fun getItemViewType(position: Int): Int {
        // A position equal to items.size lies one past the last item, so there is no item to
        // inspect and the base class picks that slot's type. Items of any other class also fall
        // back to the base type.
        return if (position == items.size) {
            super.getItemViewType(position)
        } else {
            when (items[position]) {
                is FilterActivity -> EverydayHealthItem.FILTER_ACTIVITY.viewType
                is Day -> EverydayHealthItem.DAY.viewType
                is GroupedActivity -> EverydayHealthItem.GROUPED_ACTIVITY.viewType
                else -> super.getItemViewType(position)
            }
        }
    }

    override fun onBindItemView(itemView: View, position: Int) {
        // Dispatch is by view class, and each cast relies on getItemViewType and onCreateItemView
        // having paired this position's item with the matching view.
        when (itemView) {
            is FilterActivityItemView -> {
                itemView.bind(items[position] as FilterActivity, fragment)
            }
            is DayItemView -> {
                // Passing true only for items.lastIndex hides the divider under the final row. For
                // example, with 5 items only position 4 gets true.
                itemView.bind(items[position] as Day, position == items.lastIndex)
            }
            is GroupedActivityItemView -> {
                itemView.bind(items[position] as GroupedActivity, position == items.lastIndex, fragment, familyMember)
            }
        }
    }

    /**
     * The position parameter holds the view type returned by getItemViewType, which is why it is
     * compared with the enum's viewType codes.
     */
    override fun onCreateItemView(parent: ViewGroup, position: Int) = with(context) {
        when (position) {
            EverydayHealthItem.FILTER_ACTIVITY.viewType -> {
                FilterActivityItemView(context)
            }

            EverydayHealthItem.DAY.viewType -> {
                DayItemView(context)
            }

            EverydayHealthItem.GROUPED_ACTIVITY.viewType -> {
                GroupedActivityItemView(context, profileViewPool, mediaViewPool).apply {
                    // The tag holds the familyMember value at creation time. Cards created while
                    // it is still null keep a null tag.
                    findViewById<ConstraintLayout>(R.id.constraintLayout).tag = familyMember
                }
            }

            else -> FilterActivityItemView(context)
        }
    }

    override fun onCreateLoaderView(parent: ViewGroup, position: Int): View {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        return LayoutInflater.from(context).inflate(R.layout.view_progress, parent, false)
    }

    override fun onViewRecycled(holder: ItemViewHolder) {
        super.onViewRecycled(holder)

        Timber.d("onViewRecycled")
        // The safe call lets rows whose layout has no blurView skip this step. In rows that have
        // one, it is hidden again before the row is reused.
        holder.itemView.findViewById<LinearLayout>(R.id.blurView)?.let {
            AppUtils.hide(it)
        }
    }

    class FilterActivityItemView(context: Context) : RelativeLayout(context) {
        /**
         * Built on first access, which is the init block below.
         */
        private val adapter by lazy(EverydayHealthAdapterFilterActivityItemViewAdapterClosure2(context))

        init {
            LayoutInflater.from(context).inflate(R.layout.item_timeline_filter_activity, this, true)
            layoutParams = RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT
            )
            findViewById<RecyclerView>(R.id.recyclerViewFilterActivity).apply {
                // The activity types are laid out in six columns.
                layoutManager = GridLayoutManager(context, 6)
                adapter = this@FilterActivityItemView.adapter.apply {
                    // The choice mode is set before items are assigned, so the grid starts in
                    // single-choice mode.
                    choiceMode = ChoiceMode.SINGLE
                }
                // Every ActivityType in declaration order except POOP. The list is fixed here, and
                // bind never changes it.
                this@FilterActivityItemView.adapter.items = ActivityType.values().iterator().asSequence().filter {
                    it != ActivityType.POOP
                }.toList()
            }
        }

        /**
         * filterActivity is not read. Each bind replaces the click handler. Tapping the type the
         * fragment already has selected clears the highlighted views and passes null, which turns
         * the filter off. Tapping any other type selects it instead. For example, with REST
         * selected, tapping REST sends null and tapping FEED sends FEED.
         */
        fun bind(filterActivity: FilterActivity, fragment: EverydayHealthFragment) {
            adapter.setOnClick { _, position ->
                val activityType = adapter.items[position] as ActivityType

                if (fragment.selectedActivityType() == activityType) {
                    adapter.clearSelectedItemViews()
                    fragment.selectActivityType(null)
                } else {
                    fragment.selectActivityType(activityType)
                }
            }
        }

        /**
         * Adapter for the filter grid. Its bind passes isItemViewToggled so that only toggled
         * types get a border.
         */
        class FilterActivityAdapter(val context: Context) : ItemAdapter<ActivityType>() {
            override fun onBindItemView(view: View, position: Int) {
                (view as? FilterActivityTypeItemView)?.bind(items[position] as ActivityType, isItemViewToggled(position))
            }

            /**
             * Every position gets the same view class, so the type argument is ignored.
             */
            override fun onCreateItemView(parent: ViewGroup, position: Int): View {
                return FilterActivityTypeItemView(context)
            }

            class FilterActivityTypeItemView @JvmOverloads constructor(
                context: Context,
                attrs: AttributeSet? = null,
                defStyleAttr: Int = 0
            ) : RelativeLayout(context, attrs, defStyleAttr) {
                init {
                    LayoutInflater.from(context).inflate(R.layout.item_timeline_filter_activity_activity, this, true)
                    layoutParams = RecyclerView.LayoutParams(
                        RecyclerView.LayoutParams.MATCH_PARENT,
                        RecyclerView.LayoutParams.WRAP_CONTENT
                    )
                }

                fun bind(activityType: ActivityType, selected: Boolean) {
                    Glide.with(this).load(activityType.imageResource)
                        .into(findViewById<CircleImageView>(R.id.imageViewFilterActivityTypeImage))
                    // A selected type gets a border half a grid unit wide, and an unselected one
                    // gets width 0, so selection changes only the ring. The image and name are set
                    // the same way in both cases.
                    findViewById<CircleImageView>(R.id.imageViewFilterActivityTypeImage).borderWidth = if (selected) {
                        context.resources.getDimension(R.dimen.material_baseline_grid_0_5x).toInt()
                    } else {
                        0
                    }
                    findViewById<TextView>(R.id.textViewFilterActivityTypeName).text =
                            context.getString(activityType.nameResource)
                }
            }
        }
    }

    class DayItemView(context: Context) : RelativeLayout(context) {
        init {
            LayoutInflater.from(context).inflate(R.layout.item_timeline_day, this, true)
            layoutParams =
                    RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
        }

        fun bind(day: Day, lastPosition: Boolean) {
            // A null date leaves the text null, so the header shows nothing. Otherwise the two
            // localized labels let formatRelativeDate name today and yesterday.
            findViewById<TextView>(R.id.textViewDay).text = day.date?.run {
                DateFormatUtils.formatRelativeDate(
                    this,
                    context.getString(R.string.today),
                    context.getString(R.string.yesterday)
                )
            }
            // As with the cards, the final row drops its divider.
            findViewById<View>(R.id.viewDayBottomLine).visibility = if (!lastPosition) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    /**
     * Declared inner so the media adapter can receive the enclosing adapter. The primary
     * constructor inflates nothing. Only the three-argument constructor below builds the layout
     * and its nested lists, and onCreateItemView uses that one.
     */
    inner class GroupedActivityItemView(context: Context) : RelativeLayout(context) {
        private val adapter by lazy(EverydayHealthAdapterGroupedActivityItemViewAdapterClosure2(this, context))
        private val mediaThumbnailAdapter by lazy(
            EverydayHealthAdapterGroupedActivityItemViewMediaThumbnailAdapterClosure2(context, this@EverydayHealthAdapter)
        )

        constructor(
            context: Context,
            profileViewPool: RecyclerView.RecycledViewPool,
            mediaViewPool: RecyclerView.RecycledViewPool
        ) : this(context) {
            LayoutInflater.from(context).inflate(R.layout.item_timeline_grouped_activity, this, true)
            layoutParams =
                    RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
            findViewById<RecyclerView>(R.id.recyclerViewStudentProfileImages).apply {
                // With reverseLayout on, position 0 is drawn at the trailing edge. Since bind
                // reverses the students, a group [A, B, C] becomes [C, B, A] and reads A, B, C
                // from the leading edge.
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, true).apply {
                    stackFromEnd = true
                }
                adapter = this@GroupedActivityItemView.adapter
                // The negative spacing pulls neighbouring avatars two grid units over each other.
                addItemDecoration(
                    SpacingItemDecoration(-context.resources.getDimension(R.dimen.material_baseline_grid_2x).toInt())
                )
                setRecycledViewPool(profileViewPool)
            }
            // Thumbnails run in normal order, and the positive half-unit spacing keeps them apart.
            findViewById<RecyclerView>(R.id.recyclerViewMediaThumbnail).apply {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                adapter = mediaThumbnailAdapter
                addItemDecoration(
                    SpacingItemDecoration(context.resources.getDimension(R.dimen.material_baseline_grid_0_5x).toInt())
                )
                setRecycledViewPool(mediaViewPool)
            }
        }

        fun bind(
            groupedActivity: GroupedActivity,
            lastPosition: Boolean,
            fragment: EverydayHealthFragment,
            familyMember: FamilyMemberQuery.FamilyMember?
        ) {
            // Each student becomes an (image URL, sick flag) pair through the closure. asReversed
            // makes a reversed view of the list, which suits the reversed layout above.
            adapter.items = groupedActivity.students.asSequence()
                .map(EverydayHealthAdapterGroupedActivityItemViewBindClosure).toList().asReversed()
            // Activities carried out by the family get the cyan background, and all others get
            // white.
            if (groupedActivity.activity.executorType == ExecutorType.FAMILY) {
                findViewById<LinearLayout>(R.id.linearLayout).background = context.getDrawable(
                    R.drawable.background_rounded_corner_cyan_50_border_grey
                )
            } else {
                findViewById<LinearLayout>(R.id.linearLayout).background = context.getDrawable(
                    R.drawable.background_rounded_corner_white_border_grey
                )
            }
            // Null media becomes an empty list, and the strip is then hidden so an empty card
            // shows no gap.
            mediaThumbnailAdapter.items = groupedActivity.activity.media?.toMutableList() ?: mutableListOf()
            findViewById<RecyclerView>(R.id.recyclerViewMediaThumbnail).visibility =
                    if (mediaThumbnailAdapter.items.isNotEmpty()) View.VISIBLE else View.GONE
            findViewById<TextView>(R.id.textViewStudentName).text =
                    groupedActivity.students.map { it.student?.name }.joinToString()
            val activityClass = groupedActivity.activity.activityClass
            // The text is reset because card views are reused between items. The subtype below and
            // the branches further down fill it again.
            findViewById<TextView>(R.id.textViewActivitySubTypeOrActivityInfo).text = ""

            groupedActivity.activitySubType?.let {
                findViewById<TextView>(R.id.textViewActivitySubTypeOrActivityInfo).text = context.getString(it.nameResource)
                findViewById<TextView>(R.id.textViewActivitySubTypeOrActivityInfo).setTextDrawable(
                    resources.getDimensionPixelSize(R.dimen.material_baseline_grid_3x),
                    it.imageResource
                )
            }

            // The button is hidden by default. Only the REST branch can show it again.
            findViewById<Button>(R.id.buttonWakeTime).apply {
                visibility = View.GONE
            }

            // When activityInfo is null, this whole type-specific block is skipped and the subtype
            // text stays as set above.
            groupedActivity.activityInfo?.let {
                when (groupedActivity.activityType) {
                    ActivityType.REST -> {
                        findViewById<Button>(R.id.buttonWakeTime).apply {
                            // The button is shown only for a family-executed rest that has no end
                            // time yet.
                            visibility = if (
                                groupedActivity.activity.executorType == ExecutorType.FAMILY &&
                                groupedActivity.activity.endTime == null
                            ) {
                                View.VISIBLE
                            } else {
                                View.GONE
                            }
                        }
                        // The tap sends every grouped activity id and the start time to the
                        // fragment. A null start time makes the tap do nothing.
                        findViewById<Button>(R.id.buttonWakeTime).setOnClickListener { view ->
                            val time = groupedActivity.activity.startTime

                            time?.let {
                                fragment.selectEndTime(groupedActivity.activityIds.toTypedArray(), it)
                            }
                        }
                    }
                    ActivityType.FEED -> {

                        // Text is appended to the subtype text. For example, "A" with feed type
                        // named "B" and volume (120, unit) becomes "A, B - 120 " followed by the
                        // unit's rawValue(). Each part is left out when its value is null.
                        findViewById<TextView>(R.id.textViewActivitySubTypeOrActivityInfo).text =
                                findViewById<TextView>(R.id.textViewActivitySubTypeOrActivityInfo).text.toString() +
                                        if (it.feedType != null) {
                                            ", ${context.getString(it.feedType.nameResource)}"
                                        } else {
                                            ""
                                        } +
                                        if (it.volume != null) {
                                            " - ${it.volume.first} ${it.volume.second.rawValue()}"
                                        } else {
                                            ""
                                        }
                    }
                    ActivityType.POTTY -> {
                        // Potty replaces the text with the subtype name alone, or with an empty
                        // string when there is no subtype.
                        var text = ""
                        groupedActivity.activitySubType?.let {
                            findViewById<TextView>(R.id.textViewActivitySubTypeOrActivityInfo).setTextDrawable(
                                resources.getDimensionPixelSize(R.dimen.material_baseline_grid_3x),
                                it.imageResource
                            )
                            text += context.getString(it.nameResource)
                        }
                        findViewById<TextView>(
                            R.id.textViewActivitySubTypeOrActivityInfo
                        ).text = text
                    }
                    ActivityType.POOP -> {
                        // The texture comes first and the colour is added after ", ". A colour
                        // without a texture is never shown, because its check sits inside the
                        // texture block.
                        var text = ""
                        it.texture?.let { texture ->
                            findViewById<TextView>(R.id.textViewActivitySubTypeOrActivityInfo).setTextDrawable(
                                resources.getDimensionPixelSize(R.dimen.material_baseline_grid_3x),
                                texture.imageResource
                            )
                            text += context.getString(texture.nameResource)
                            it.color?.let { colorInfo -> text += ", ${context.getString(colorInfo.nameResource)}" }
                        }
                        findViewById<TextView>(R.id.textViewActivitySubTypeOrActivityInfo).text = text
                    }
                    ActivityType.OTHER -> {
                        // Other appends ", name - value" only when an inventory is present. The
                        // value is read through activity.activityInfo, not through the group's
                        // activityInfo.
                        findViewById<TextView>(R.id.textViewActivitySubTypeOrActivityInfo).text =
                                findViewById<TextView>(R.id.textViewActivitySubTypeOrActivityInfo).text.toString() +
                                        (it.inventory?.let {
                                            ", " + context.getString(it.nameResource) + " - ${groupedActivity.activity.activityInfo?.inventory?.value}"
                                        } ?: "")
                    }
                    else -> {
                        // Any remaining type keeps the subtype text as it is.
                        Unit
                    }
                }
            }

            findViewById<TextView>(R.id.textViewActivityTime).text =
                    groupedActivity.activity.activityTime()
            findViewById<TextView>(R.id.textViewActivityDetails).text = groupedActivity.activity.details
            // Details that are empty or null leave the TextView empty, so the view is hidden.
            findViewById<TextView>(R.id.textViewActivityDetails).visibility =
                    if (findViewById<TextView>(R.id.textViewActivityDetails).text.isNotEmpty()) View.VISIBLE else View.GONE
            findViewById<ImageView>(R.id.imageViewActivityType).setImageResource(groupedActivity.activityType.imageResource)
            findViewById<TextView>(R.id.textViewActivityType).text =
                    context.getString(groupedActivity.activityType.nameResource)
            // The executor's name fills the by_name format string.
            findViewById<TextView>(R.id.textViewActivityCreatedBy).text =
                    context.getString(R.string.by_name, groupedActivity.activity.executedBy?.name)
            findViewById<View>(R.id.viewActivityBottomLine).visibility =
                    if (!lastPosition) View.VISIBLE else View.GONE
            // Each bind installs a new card click handler that holds this group and the given
            // familyMember.
            setOnClick(EverydayHealthAdapterGroupedActivityItemViewBindClosure5(this, familyMember, groupedActivity))
        }

        /**
         * Items are pairs of a profile image URL and a nullable sick flag.
         */
        inner class StudentProfileImageAdapter(val context: Context) :
            ItemAdapter<Pair<String?, Boolean?>>() {
            override fun onBindItemView(view: View, position: Int) {
                (view as? StudentProfileImageItemView)?.bind(items[position])
            }

            override fun onCreateItemView(parent: ViewGroup, position: Int): View {
                return StudentProfileImageItemView(context)
            }

            override fun onViewRecycled(holder: ItemViewHolder) {
                super.onViewRecycled(holder)

                Timber.d("StudentProfileImageAdapter onViewRecycled")
                // Clearing the image on recycle keeps a reused avatar from showing the previous
                // student until Glide loads the new one.
                holder.itemView.findViewById<CircleImageView>(R.id.imageViewStudentProfileImage)?.let {
                    AppUtils.clearImage(it)
                }
            }

            inner class StudentProfileImageItemView @JvmOverloads constructor(
                context: Context,
                attrs: AttributeSet? = null,
                defStyleAttr: Int = 0
            ) : RelativeLayout(context, attrs, defStyleAttr) {
                init {
                    LayoutInflater.from(context).inflate(
                        R.layout.item_timeline_grouped_activity_student_profile_image,
                        this,
                        true
                    )
                    // Each avatar is only as wide as its content but fills the height of the list.
                    layoutParams =
                            RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.MATCH_PARENT)
                }

                fun bind(profileImage: Pair<String?, Boolean?>) {
                    Glide.with(this)
                        .load(profileImage.first)
                        .into(findViewById<CircleImageView>(R.id.imageViewStudentProfileImage))
                    // Only an explicit true shows the sick marker. Both false and null hide it.
                    findViewById<CircleImageView>(R.id.imageViewStudentIsSick).visibility =
                            if (profileImage.second == true) {
                                View.VISIBLE
                            } else {
                                View.GONE
                            }
                }
            }
        }
    }

    /**
     * Callbacks for opening media. An image gets its URL, thumbnail URL and filename, and a video
     * gets its URL and thumbnail URL, any of which may be null.
     */
    @Suppress("UndocumentedPublicClass")
    interface OnItemClickListener {
        fun imageView(url: String?, thumbnailUrl: String?, filename: String?)
        fun videoView(url: String?, thumbnailUrl: String?)
    }
}
