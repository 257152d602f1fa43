/*
 * Feeds a RecyclerView with one mixed list for a student: a profile header, a date stepper, a
 * "carried out by" filter, an activity-type filter, and rows for activities and days. Each item
 * class maps to its own view type, and onCreateItemView builds the matching custom view.
 * onBindItemView then casts the item back according to which view class it receives, so these
 * three mappings must stay in step. The picker rows keep no selection of their own; they report
 * each choice through StudentDetailActivity's selectDate, selectExecutor and selectActivityType.
 * Activity and day rows are told whether they are the final item so they can drop their bottom
 * line.
 */
package com.privivio.familyroom.ui.everydayhealth.student

import android.content.Context
import android.text.format.DateFormat
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.RadioGroup
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.privivio.familyroom.beta.R
import com.privivio.familyroom.ui.everydayhealth.ActivityType
import java.util.Calendar
import kotlin.math.pow
import kotlinx.android.synthetic.main.item_activity_media_image_view.view.*
import kotlinx.android.synthetic.main.item_student_detail_activity.view.*
import kotlinx.android.synthetic.main.item_student_detail_carried_out_by.view.*
import kotlinx.android.synthetic.main.item_student_detail_date.view.*
import kotlinx.android.synthetic.main.item_student_detail_student.view.*
import kotlinx.android.synthetic.main.item_timeline_day.view.*
import kotlinx.android.synthetic.main.item_timeline_filter_activity.view.*
import kotlinx.android.synthetic.main.item_timeline_filter_activity_activity.view.*
import unnamed.Calendars
import unnamed.ChoiceMode
import unnamed.ExecutorType
import com.bumptech.glide.Glide
import unnamed.ItemAdapter
import unnamed.SpacingItemDecoration
import unnamed.TodayDate
import unnamed.formatDate
import unnamed.ifBothNotNull
import unnamed.imageResourceName
import unnamed.loadImage
import unnamed.relativeDate
import unnamed.setImage
import unnamed.thumbnailUrl

/**
 * Items are StudentDetailModels, and the concrete subclass of each item decides which row view it
 * gets.
 */
class StudentDetailAdapter(
        val activity: StudentDetailActivity
) : ItemAdapter<StudentDetailModels>() {
    /**
     * The activity also serves as the Context for every row view and for the progress view.
     */
    private val context = activity

    override fun getItemViewType(position: Int): Int {
        // A position equal to items.size has no item, so indexing items there would throw; its
        // type is left to the base class.
        if (position == items.size) return super.getItemViewType(position)

        // The checks run in order and the first matching class wins; an item of none of these
        // classes gets the base class type.
        return when {
            items[position] is Student -> StudentItem.STUDENT.viewType
            items[position] is DatePicker -> StudentItem.DATE_PICKER.viewType
            items[position] is CarriedOutBy -> StudentItem.CARRIED_OUT_BY_PICKER.viewType
            items[position] is FilterBy -> StudentItem.FILTER_BY_ACTIVITY.viewType
            items[position] is Activity -> StudentItem.ACTIVITY.viewType
            items[position] is Day -> StudentItem.DAY.viewType
            else -> super.getItemViewType(position)
        }
    }

    override fun onBindItemView(view: View, position: Int) {
        // Dispatches on the view's class, not the view type; each cast assumes the item here is
        // the class that produced this view in onCreateItemView.
        when {
            view is StudentItemView -> {
                view.bind(items[position] as Student)
            }
            view is DatePickerItemView -> {
                view.bind(items[position] as DatePicker, activity)
            }
            view is CarriedOutByItemView -> {
                view.bind(items[position] as CarriedOutBy, activity)
            }
            view is FilterByItemView -> {
                view.bind(items[position] as FilterBy, activity)
            }
            view is ActivityItemView -> {
                // Only the final item of the whole list counts as last, not the last activity
                // before the next Day item.
                view.bind(items[position] as Activity, position == items.lastIndex)
            }
            view is DayItemView -> {
                view.bind(items[position] as Day, position == items.lastIndex)
            }
        }
    }

    override fun onCreateItemView(parent: ViewGroup, viewType: Int): View {
        return when (viewType) {
            StudentItem.STUDENT.viewType -> {
                StudentItemView(context)
            }
            StudentItem.DATE_PICKER.viewType -> {
                DatePickerItemView(context)
            }
            StudentItem.CARRIED_OUT_BY_PICKER.viewType -> {
                CarriedOutByItemView(context)
            }
            StudentItem.FILTER_BY_ACTIVITY.viewType -> {
                FilterByItemView(context)
            }
            StudentItem.ACTIVITY.viewType -> {
                ActivityItemView(context)
            }
            StudentItem.DAY.viewType -> {
                DayItemView(context)
            }
            else -> {
                StudentItemView(context)
            }
        }
    }

    override fun onCreateLoaderView(parent: ViewGroup, viewType: Int): View {
        // attachToRoot is false because the RecyclerView adds the returned view itself.
        return LayoutInflater.from(context).inflate(R.layout.view_progress, parent, false)
    }

    /**
     * Header row with the student's photo, sick marker, name, gender and the latest height, weight
     * and BMI.
     */
    class StudentItemView(context: Context) : RelativeLayout(context) {
        init {
            LayoutInflater.from(context).inflate(R.layout.item_student_detail_student, this, true)

            // RecyclerView.LayoutParams are set here because the view is built in code rather than
            // inflated against the parent: full width, height from content.
            layoutParams = RecyclerView.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        }

        fun bind(studentWrapper: Student) {
            val student = studentWrapper.student
            // Gender picks both the banner drawable and the accent colour for the labels below;
            // the when has only the MALE and FEMALE branches.
            val gender = student?.gender.asGender()
            val colorRes = when (gender) {
                Gender.MALE -> {
                    imageViewStudentBanner
                            .background =
                            ContextCompat
                                    .getDrawable(context,
                                            R.drawable.background_wave_bottom_boy)

                    R.color.student_detail_gender_boy
                }
                Gender.FEMALE -> {
                    imageViewStudentBanner
                            .background =
                            ContextCompat
                                    .getDrawable(context,
                                            R.drawable.background_wave_bottom_girl)

                    R.color.student_detail_gender_girl
                }
            }
            // Resolved once and reused for the gender, height, weight and BMI labels.
            val color = ContextCompat.getColor(context, colorRes)

            imageViewStudentProfileImage
                    .loadImage(student?.profileImageUrl)
            // A null isSick counts as not sick.
            imageViewStudentIsSick.visibility = if (student?.isSick == true) View.VISIBLE
            else View.GONE
            textViewStudentName.text = student?.name
            textViewStudentGender.setTextColor(color)
            when (gender) {
                Gender.MALE -> {
                    textViewStudentGender.text = context.getString(R.string.male)
                }
                Gender.FEMALE -> {
                    textViewStudentGender.text = context.getString(R.string.female)
                }
            }
            textViewHeight.setTextColor(color)
            // Height, weight and BMI are reset first because row views are reused; without the
            // reset, a student with no measurement would show the previous binding's values.
            textViewHeightValue.text = context.getString(R.string.not_measured)
            textViewHeightDate.text = ""
            textViewWeight.setTextColor(color)
            textViewWeightValue.text = context.getString(R.string.not_measured)
            textViewWeightDate.text = ""
            linearLayoutBmi.visibility = View.GONE
            // Only the first entry of heightWeights is used; a null or empty list keeps the
            // not-measured texts and the hidden BMI block.
            val heightWeight = studentWrapper.heightWeights?.firstOrNull()
            if (heightWeight != null) {
                linearLayoutBmi.visibility = View.VISIBLE

                heightWeight
                        .activityInfo
                        ?.height
                        ?.let {
                            // Shows the value followed by its unit, so a value of 1.1 with unit m
                            // reads "1.1 m".
                            textViewHeightValue.text = "${it.value} ${it.unit}"
                            textViewHeightDate.text = "${it.value}"
                        }

                heightWeight
                        .activityInfo
                        ?.weight
                        ?.let {
                            textViewWeightValue.text = "${it.value} ${it.unit}"
                            textViewWeightDate.text = "${it.value}"
                        }

                val height = heightWeight.activityInfo?.height?.value
                val weight = heightWeight.activityInfo?.weight?.value
                // The block runs only when both height and weight are non-null; otherwise the BMI
                // labels are not touched here.
                ifBothNotNull(height, weight) { height, weight ->
                    // BMI = weight / height²
                    val bmi = weight / height.pow(2)

                    textViewBmi.setTextColor(color)
                    // Two decimals in the default locale: weight 20 and height 1.1 give 20 / 1.21
                    // ≈ 16.528, shown as "16.53". Some locales use a comma instead of a point.
                    textViewBmiValue.text = String.format("%.2f", bmi)
                    textViewBmiDate.text = "$bmi"
                }
            }
        }
    }

    /**
     * Row that steps the shown date one day back or forward, or jumps to today.
     */
    class DatePickerItemView(context: Context) : RelativeLayout(context) {
        init {
            LayoutInflater.from(context).inflate(R.layout.item_student_detail_date, this, true)

            layoutParams = RecyclerView.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        }

        fun bind(datePicker: DatePicker, activity: StudentDetailActivity) {
            // Each tap uses the datePicker.date captured at bind time, so steps are counted from
            // the date this row was last bound with.
            imageViewCaretLeft.setOnClickListener {
                // The time is set from the row's date before adding, so the shift starts from that
                // date whatever the calendar from Calendars.get() held before. Calendar.add rolls
                // over months and years, so stepping back from the first of a month gives the
                // previous month's last day.
                Calendars.get().time = datePicker.date
                Calendars.get().add(Calendar.DATE, -1)
                activity.selectDate(Calendars.get().time)
            }
            textViewDate.text =
                    formatDate(datePicker.date, context)
            imageViewCaretRight.setOnClickListener {
                Calendars.get().time = datePicker.date
                Calendars.get().add(Calendar.DATE, 1)
                activity.selectDate(Calendars.get().time)
            }
            imageViewToday.setOnClickListener {
                // Jumps straight to TodayDate.date instead of stepping.
                activity.selectDate(TodayDate.date)
            }
            // Today's day of month as two digits, such as "07", shown on the today button.
            textViewToday.text = "${DateFormat.format("dd", TodayDate.date)}"
        }
    }

    /**
     * Row with School, Person and Family radio buttons plus a spinner of people taken from
     * carriedOutBy.executors.
     */
    class CarriedOutByItemView(context: Context) : RelativeLayout(context) {
        init {
            LayoutInflater.from(context).inflate(R.layout.item_student_detail_carried_out_by, this, true)

            layoutParams = RecyclerView.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        }

        fun bind(carriedOutBy: CarriedOutBy, activity: StudentDetailActivity) {
            // A single listener instance is kept so it can be detached and re-attached around
            // clearCheck below.
            val checkedChangeListener = RadioGroup.OnCheckedChangeListener { _, checkedId ->
                when (checkedId) {
                    R.id.radioButtonExecutorSchool -> {
                        activity.selectExecutor(ExecutorType.SCHOOL, null)

                        // Choosing School or Family puts back the default label on the person
                        // button, replacing a name left there by an earlier spinner choice.
                        radioButtonExecutorPerson.text = context.getString(R.string.person)
                    }
                    R.id.radioButtonExecutorPerson -> {
                        // Picking Person only opens the spinner; the executor filter changes once
                        // a name is chosen in it.
                        spinnerPersons.expand()
                    }
                    R.id.radioButtonExecutorFamily -> {
                        activity.selectExecutor(ExecutorType.FAMILY, null)

                        radioButtonExecutorPerson.text = context.getString(R.string.person)
                    }
                    else -> {
                        // Reached with checkedId -1 when the group is cleared, and removes the
                        // executor filter.
                        activity.selectExecutor(null, null)
                    }
                }
            }

            radioGroupFilterByExecutor.setOnCheckedChangeListener(checkedChangeListener)

            // Executors are pairs whose second element is the person. People with the same id
            // appear once, and every entry whose person or id is null collapses into one entry,
            // whose name may be null.
            carriedOutBy
                    .executors
                    ?.distinctBy { it.second?.id }
                    ?.map { it.second?.name }
                    ?.let {
                        spinnerPersons
                                .setItems(it)
                    }

            spinnerPersons
                    .setOnItemSelectedListener { _, _, _, item ->
                        carriedOutBy
                                .executors
                                ?.firstOrNull {
                                    // The chosen spinner item is matched back to a person by name,
                                    // so when two people share a name the first one in executors
                                    // is used.
                                    it.second?.name == "$item"
                                }
                                ?.let {
                                    activity.selectExecutor(null, it.second)
                                }

                        // The person button then shows the chosen name in place of its default
                        // label.
                        radioButtonExecutorPerson.text = "$item"
                    }
            spinnerPersons
                    .setOnNothingSelectedListener {
                        // Detach the listener while clearing so the reset does not trigger a new selection
                        radioGroupFilterByExecutor.setOnCheckedChangeListener(null)
                        radioGroupFilterByExecutor.clearCheck()

                        // Called directly, once, because the detached listener does not see the
                        // clear.
                        activity.selectExecutor(null, null)

                        radioGroupFilterByExecutor.setOnCheckedChangeListener(checkedChangeListener)
                    }
        }
    }

    class FilterByItemView(context: Context) : RelativeLayout(context) {
        /**
         * Created on first use inside init with this view's context, then kept for the view's
         * lifetime.
         */
        private val adapter by lazy { FilterActivityAdapter(context) }

        class FilterActivityAdapter(
                val context: Context
        ) : ItemAdapter<ActivityType>() {
            override fun onBindItemView(view: View, position: Int) {
                // A view of any other class is skipped by the safe cast.
                with(view as? FilterActivityItemView) {
                    // Highlight state comes from the base adapter's isItemViewToggled for this
                    // position.
                    this?.bind(items[position], isItemViewToggled(position))
                }
            }

            override fun onCreateItemView(parent: ViewGroup, viewType: Int): View {
                return FilterActivityItemView(context)
            }

            class FilterActivityItemView @JvmOverloads constructor(
                    context: Context,
                    attrs: AttributeSet? = null,
                    defStyleAttr: Int = 0
            ) : RelativeLayout(context, attrs, defStyleAttr) {
                init {
                    LayoutInflater.from(context).inflate(R.layout.item_timeline_filter_activity_activity, this, true)

                    layoutParams = RecyclerView.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
                }

                fun bind(activityType: ActivityType, isToggled: Boolean) {
                    imageViewFilterActivityTypeImage
                            .setImage(activityType.imageResource)
                    // A toggled type gets a border half a baseline grid step wide. Every other
                    // type gets 0, which also removes a border left from an earlier binding.
                    imageViewFilterActivityTypeImage
                            .borderWidth = if (isToggled) context
                            .resources
                            .getDimension(R.dimen.material_baseline_grid_0_5x)
                            .toInt()
                    else 0

                    textViewFilterActivityTypeName
                            .text = context.getString(activityType.nameResource)
                }
            }
        }

        init {
            LayoutInflater.from(context).inflate(R.layout.item_timeline_filter_activity, this, true)

            layoutParams = RecyclerView.LayoutParams(MATCH_PARENT, WRAP_CONTENT)

            // Six columns, so the activity types wrap into rows of six.
            recyclerViewFilterActivity.layoutManager = GridLayoutManager(context, 6)

            adapter.choiceMode = ChoiceMode.SINGLE
            recyclerViewFilterActivity.adapter = adapter

            // Every ActivityType is listed once, in declaration order, and bind never changes this
            // list.
            adapter.items = ActivityType.values().asList()
        }

        fun bind(filterBy: FilterBy, activity: StudentDetailActivity) {
            // Each bind replaces the click handler, so taps always reach the activity passed in
            // the latest bind.
            adapter.setOnClick { _, position ->
                val activityType = adapter.items[position]

                // Tapping the type that is already selected clears the highlight and the filter;
                // tapping any other type makes it the filter.
                if (activity.selectedActivityType() == activityType) {
                    adapter.clearSelectedItemViews()

                    activity.selectActivityType(null)
                } else {

                    activity.selectActivityType(activityType)
                }
            }
        }
    }

    class ActivityItemView(context: Context) : RelativeLayout(context) {
        /**
         * Created lazily on first access in init and reused across bindings of this row.
         */
        private val mediaThumbnailAdapter by lazy { MediaThumbnailAdapter(context) }

        init {
            LayoutInflater.from(context).inflate(R.layout.item_student_detail_activity, this, true)

            layoutParams = RecyclerView.LayoutParams(MATCH_PARENT, WRAP_CONTENT)

            // Thumbnails scroll horizontally in a single row.
            recyclerViewMediaThumbnail.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            recyclerViewMediaThumbnail.adapter = mediaThumbnailAdapter
            // Adds spacing of half a baseline grid step between thumbnails; this happens once per
            // view because init runs once.
            recyclerViewMediaThumbnail
                    .addItemDecoration(SpacingItemDecoration(context
                            .resources
                            .getDimension(R.dimen.material_baseline_grid_0_5x)
                            .toInt()))
        }

        fun bind(activity: Activity, isLast: Boolean) {
            // Family-executed activities get a cyan card; every other executor type, including
            // null, gets the white card.
            if (activity.executorType == ExecutorType.FAMILY) {
                linearLayout.background = ContextCompat
                        .getDrawable(context, R.drawable.background_rounded_corner_cyan_50_border_grey)
            } else {
                linearLayout.background = ContextCompat
                        .getDrawable(context, R.drawable.background_rounded_corner_white_border_grey)
            }

            // Media without a thumbnail URL are dropped, and a null medias list gives an empty
            // list.
            mediaThumbnailAdapter
                    .items = activity
                    .medias
                    ?.mapNotNull { it.thumbnailUrl }
                    ?.toList() ?: arrayListOf()
            // The strip is hidden when no thumbnail remains.
            recyclerViewMediaThumbnail.visibility = if (mediaThumbnailAdapter.items.isNotEmpty()) View.VISIBLE
            else View.GONE

            // Text and compound drawable are cleared first because the subtype, FEED and POOP
            // steps below set them only when their data is present, and the view is reused.
            textViewActivitySubTypeOrActivityInfo.text = ""
            textViewActivitySubTypeOrActivityInfo
                    .setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)

            activity
                    .activitySubType
                    ?.let { activitySubType ->
                        textViewActivitySubTypeOrActivityInfo.text = context.getString(activitySubType.nameResource)
                        textViewActivitySubTypeOrActivityInfo
                                .imageResourceName = (activitySubType.imageResource)
                    }

            activity
                    .activityInfo
                    ?.let { activityInfo ->
                        when (activity.activityType) {
                            // FEED appends to whatever the subtype step left. Subtype text "A",
                            // feed type name "B" and volume (120, u) give "A, B - 120 u". Without
                            // a subtype the text begins with ", ", and with no feed type the text
                            // stays unchanged.
                            ActivityType.FEED -> {
                                val oldText = textViewActivitySubTypeOrActivityInfo.text.toString()

                                var newText = oldText
                                var extraText = ""
                                val feedType = activityInfo.feedType
                                if (feedType != null) {
                                    activityInfo.volume?.let {
                                        // Shows the volume pair's first value followed by its
                                        // unit's rawValue().
                                        extraText = " - ${it.first} ${it.second.rawValue()}"
                                    }
                                    newText = "$oldText, ${context.getString(feedType.nameResource)}$extraText"
                                }
                                textViewActivitySubTypeOrActivityInfo.text = newText
                            }
                            // POOP replaces the subtype text instead of appending to it. The
                            // colour is added only when a texture is present, and with no texture
                            // the text ends up empty while the subtype icon remains.
                            ActivityType.POOP -> {
                                var newText = ""

                                activityInfo
                                        .texture
                                        ?.let { texture ->
                                            textViewActivitySubTypeOrActivityInfo
                                                    .imageResourceName = (texture.imageResource)

                                            newText = "${context.getString(texture.nameResource)}"

                                            activityInfo
                                                    .color
                                                    ?.let { color ->
                                                        newText += ", ${context.getString(color.nameResource)}"
                                                    }
                                        }

                                textViewActivitySubTypeOrActivityInfo.text = newText
                            }
                            else -> {
                            }
                        }
                    }

            textViewActivityTime.text = activity.activityTime
            textViewActivityDetails.text = activity.details
            // Details appear only when non-empty; a null details value leaves the text empty, so
            // the view is hidden.
            textViewActivityDetails.visibility = if (textViewActivityDetails.text.isNotEmpty()) View.VISIBLE
            else View.GONE
            imageViewActivityType.setImage(activity.activityType.imageResource)
            textViewActivityType.text = context.getString(activity.activityType.nameResource)
            textViewActivityCreatedBy.text = with(context) {
                // The executor name fills the by_name format argument and may be null.
                getString(R.string.by_name, activity.executedBy?.name)
            }

            // The separator under the row is hidden only for the last item of the whole list.
            viewActivityBottomLine.visibility = if (isLast.not()) View.VISIBLE
            else View.GONE
        }

        class MediaThumbnailAdapter(
                val context: Context
        ) : ItemAdapter<String>() {
            override fun onBindItemView(view: View, position: Int) {
                with(view as? ItemView) {
                    this?.bind(items[position])
                }
            }

            override fun onCreateItemView(parent: ViewGroup, viewType: Int): View {
                return ItemView(context)
            }

            class ItemView @JvmOverloads constructor(
                    context: Context,
                    attrs: AttributeSet? = null,
                    defStyleAttr: Int = 0
            ) : RelativeLayout(context, attrs, defStyleAttr) {
                init {
                    LayoutInflater.from(context).inflate(R.layout.item_activity_media_image_view, this, true)

                    // Width follows the image and height fills the strip, which suits the
                    // horizontal layout manager.
                    layoutParams = RecyclerView.LayoutParams(WRAP_CONTENT, MATCH_PARENT)
                }

                fun bind(mediaThumbnail: String) {
                    // Glide.with(this) ties the request to this view, and a new load into the same
                    // ImageView replaces the request already made for it.
                    Glide.with(this)
                            .asDrawable()
                            .load(mediaThumbnail)
                            .into(imageViewMediaThumbnail)
                }
            }
        }
    }

    class DayItemView(context: Context) : RelativeLayout(context) {
        init {
            LayoutInflater.from(context).inflate(R.layout.item_timeline_day, this, true)

            layoutParams = RecyclerView.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        }

        fun bind(day: Day, isLast: Boolean) {
            // relativeDate gets the localized labels for today and yesterday; a null date sets
            // null text, which leaves the label empty.
            textViewDay
                    .text = day
                    .date
                    ?.relativeDate(context.getString(R.string.today),
                            context.getString(R.string.yesterday))

            // Follows the same last-of-list rule as the activity rows.
            viewDayBottomLine
                    .visibility = if (!isLast) View.VISIBLE
            else View.GONE
        }
    }
}
