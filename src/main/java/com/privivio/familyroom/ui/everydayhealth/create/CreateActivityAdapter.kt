/*
 * Builds and binds every row of the RecyclerView form used to create or edit one everyday-health
 * activity entry. getItemViewType maps each CreateActivityModels item to a CreateActivityItem view
 * type, onCreateItemView builds the matching RelativeLayout row, and onBindItemView passes the
 * item and the owning CreateActivityActivity to that row's bind. Rows keep almost no form state of
 * their own: taps, typed text, picked units, times and media actions are forwarded to methods on
 * the activity, and only a few unit pickers also write into the Input item directly. Several rows
 * host nested ItemAdapter grids whose selection is cleared and re-toggled from the bound model on
 * every bind, because both the rows and their nested adapters are reused.
 */
package com.privivio.familyroom.ui.everydayhealth.create

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.text.Selection
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.DatePicker
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.TimePicker
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.privivio.familyroom.beta.R
import com.privivio.familyroom.ui.everydayhealth.ActivityInfoColor
import com.privivio.familyroom.ui.everydayhealth.ActivityInfoFeedType
import com.privivio.familyroom.ui.everydayhealth.ActivityInfoInventory
import com.privivio.familyroom.ui.everydayhealth.ActivityInfoMedicine
import com.privivio.familyroom.ui.everydayhealth.ActivityInfoSide
import com.privivio.familyroom.ui.everydayhealth.ActivityInfoTexture
import com.privivio.familyroom.ui.everydayhealth.ActivitySubType
import com.privivio.familyroom.ui.everydayhealth.ActivityType
import com.privivio.familyroom.ui.everydayhealth.Student
import kotlinx.android.synthetic.main.item_create_activity_activity_type.view.*
import kotlinx.android.synthetic.main.item_create_activity_activity_type_item_activity_info_color.view.*
import kotlinx.android.synthetic.main.item_create_activity_activity_type_item_activity_info_feed_type.view.*
import kotlinx.android.synthetic.main.item_create_activity_activity_type_item_activity_info_inventory.view.*
import kotlinx.android.synthetic.main.item_create_activity_activity_type_item_activity_info_medicine.view.*
import kotlinx.android.synthetic.main.item_create_activity_activity_type_item_activity_info_side.view.*
import kotlinx.android.synthetic.main.item_create_activity_activity_type_item_activity_info_texture.view.*
import kotlinx.android.synthetic.main.item_create_activity_activity_type_item_activity_sub_type.view.*
import kotlinx.android.synthetic.main.item_create_activity_carried_out_by.view.*
import kotlinx.android.synthetic.main.item_create_activity_classroom.view.*
import kotlinx.android.synthetic.main.item_create_activity_classroom_student.view.*
import kotlinx.android.synthetic.main.item_create_activity_delete.view.*
import kotlinx.android.synthetic.main.item_create_activity_details_input.view.*
import kotlinx.android.synthetic.main.item_create_activity_details_media.view.*
import kotlinx.android.synthetic.main.item_create_activity_end_time.view.*
import kotlinx.android.synthetic.main.item_create_activity_input.view.*
import kotlinx.android.synthetic.main.item_create_activity_media_image_view.view.*
import kotlinx.android.synthetic.main.item_create_activity_media_input.view.*
import kotlinx.android.synthetic.main.item_create_activity_section_header.view.*
import kotlinx.android.synthetic.main.item_create_activity_select_activity.view.*
import kotlinx.android.synthetic.main.item_create_activity_select_activity_header.view.*
import kotlinx.android.synthetic.main.item_create_activity_select_activity_item_activity_type.view.*
import kotlinx.android.synthetic.main.item_create_activity_start_time.view.*
import timber.log.Timber
import unnamed.ChoiceMode
import unnamed.DoseUnit
import unnamed.DurationUnit
import unnamed.FrequencyUnit
import unnamed.GridSpacingItemDecoration
import unnamed.HeightUnit
import com.bumptech.glide.Glide
import unnamed.ItemAdapter
import unnamed.LinearSpacingItemDecoration
import unnamed.NoOpEditorActionListener
import unnamed.TemperatureUnit
import unnamed.VolumeUnit
import unnamed.WeightUnit
import unnamed.formatDate
import unnamed.formatDuration
import unnamed.loadImage
import unnamed.loadImageResource
import unnamed.setupNumericInput
import java.util.Calendar
import java.util.Date

/**
 * Outer adapter for the form. It reads its list from `items`, inherited from ItemAdapter, and
 * keeps the activity for two uses: as a Context when rows are built, and as the target of every
 * row's callbacks. Adding a new model type means adding a case to each of the three overrides
 * below, and keeping them consistent, or rows will be built or bound with the wrong class.
 */
class CreateActivityAdapter(val activity: CreateActivityActivity) : ItemAdapter<CreateActivityModels>() {
    /**
     * Same object as `activity`, kept under a Context-typed name because row constructors only
     * need a Context.
     */
    private val context = activity

    /**
     * Picks the view type from the runtime class of the item at this position. The `is` checks run
     * top to bottom and the first match wins, so if one model class ever extends another, the more
     * specific one must stay above it. Any model not listed falls back to the base ItemAdapter's
     * view type.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is SectionHeader -> CreateActivityItem.SECTION_HEADER.viewType
            is Classroom -> CreateActivityItem.CLASSROOM.viewType
            is SelectActivityHeader -> CreateActivityItem.SELECT_ACTIVITY_HEADER.viewType
            is SelectActivity -> CreateActivityItem.SELECT_ACTIVITY.viewType
            is ActivityTypeWrapper -> CreateActivityItem.ACTIVITY_TYPE.viewType
            is DetailsInput -> CreateActivityItem.DETAILS_INPUT.viewType
            is MediaInput -> CreateActivityItem.MEDIA_INPUT.viewType
            is Input -> CreateActivityItem.INPUT.viewType
            is DetailsMedia -> CreateActivityItem.DETAILS_MEDIA.viewType
            is StartTime -> CreateActivityItem.START_TIME.viewType
            is EndTime -> CreateActivityItem.END_TIME.viewType
            is CarriedOutBy -> CreateActivityItem.CARRIED_OUT_BY.viewType
            is Delete -> CreateActivityItem.DELETE.viewType
            else -> super.getItemViewType(position)
        }
    }

    /**
     * Dispatches on the class of the recycled row rather than on the item, then casts the item to
     * the model that row expects. This relies on onCreateItemView having produced the row for this
     * position's view type; a mismatch between the two tables surfaces here as a
     * ClassCastException on the `as` cast.
     */
    override fun onBindItemView(view: View, position: Int) {
        when (view) {
            is SectionHeaderItemView ->
                view.bind(items[position] as SectionHeader)
            is ClassroomItemView ->
                view.bind(items[position] as Classroom, activity)
            is SelectActivityHeaderItemView ->
                view.bind(items[position] as SelectActivityHeader, activity)
            is SelectActivityItemView ->
                view.bind(items[position] as SelectActivity, activity)
            is ActivityTypeItemView ->
                view.bind(items[position] as ActivityTypeWrapper, activity)
            is DetailsInputItemView ->
                view.bind(items[position] as DetailsInput, activity)
            is MediaInputItemView ->
                view.bind(items[position] as MediaInput, activity)
            is DetailsMediaItemView ->
                view.bind(items[position] as DetailsMedia, activity)
            is InputItemView ->
                view.bind(items[position] as Input, activity)
            is StartTimeItemView ->
                view.bind(items[position] as StartTime, activity)
            is EndTimeItemView ->
                view.bind(items[position] as EndTime, activity)
            is CarriedOutByItemView ->
                view.bind(items[position] as CarriedOutBy, activity)
            is DeleteItemView ->
                view.bind(items[position] as Delete, activity)
        }
    }

    /**
     * Builds a fresh row for a view type reported by getItemViewType. Every row is constructed in
     * code from the activity context, and any unrecognised view type gets a section header row.
     */
    override fun onCreateItemView(parent: ViewGroup, viewType: Int): View {
        return when (viewType) {
            CreateActivityItem.SECTION_HEADER.viewType -> SectionHeaderItemView(context)
            CreateActivityItem.CLASSROOM.viewType -> ClassroomItemView(context)
            CreateActivityItem.SELECT_ACTIVITY_HEADER.viewType -> SelectActivityHeaderItemView(context)
            CreateActivityItem.SELECT_ACTIVITY.viewType -> SelectActivityItemView(context)
            CreateActivityItem.ACTIVITY_TYPE.viewType -> ActivityTypeItemView(context)
            CreateActivityItem.DETAILS_INPUT.viewType -> DetailsInputItemView(context)
            CreateActivityItem.MEDIA_INPUT.viewType -> MediaInputItemView(context)
            CreateActivityItem.INPUT.viewType -> InputItemView(context)
            CreateActivityItem.DETAILS_MEDIA.viewType -> DetailsMediaItemView(context)
            CreateActivityItem.START_TIME.viewType -> StartTimeItemView(context)
            CreateActivityItem.END_TIME.viewType -> EndTimeItemView(context)
            CreateActivityItem.CARRIED_OUT_BY.viewType -> CarriedOutByItemView(context)
            CreateActivityItem.DELETE.viewType -> DeleteItemView(context)
            else -> SectionHeaderItemView(context)
        }
    }

    /**
     * Plain title row; it has no callbacks and reads only SectionHeader.title.
     */
    class SectionHeaderItemView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : RelativeLayout(context, attrs, defStyleAttr) {
        init {
            // Inflating with attachToRoot set to true makes the layout's views children of this
            // RelativeLayout, which is what lets the synthetic accessors such as
            // textViewSectionHeader resolve on `this`. Every row below uses the same pattern.
            LayoutInflater.from(context).inflate(R.layout.item_create_activity_section_header, this, true)

            // RecyclerView.LayoutParams with MATCH_PARENT width and WRAP_CONTENT height make the
            // row span the list and size to its content; the other rows repeat this, except the
            // media thumbnail, which swaps the two.
            layoutParams = RecyclerView.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        }

        fun bind(sectionHeader: SectionHeader) {
            this.textViewSectionHeader.text = sectionHeader.title
        }
    }

    /**
     * Row showing a classroom's students as a three-column grid in which several students can be
     * selected at once. The visible selection always mirrors activity.selectedStudents(), and taps
     * report the whole new selection back to the activity.
     */
    class ClassroomItemView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : RelativeLayout(context, attrs, defStyleAttr) {
        /**
         * Nested student adapter, built lazily on first use from
         * CreateActivityAdapterClassroomItemViewAdapterClosure2 and kept for the row's lifetime;
         * checkForSelectAllDeselectAll reads it through the row reference it is given.
         */
        internal val adapter by lazy(CreateActivityAdapterClassroomItemViewAdapterClosure2(context))

        init {
            LayoutInflater.from(context).inflate(R.layout.item_create_activity_classroom, this, true)

            layoutParams = RecyclerView.LayoutParams(MATCH_PARENT, WRAP_CONTENT)

            recyclerViewClassroomStudents.apply {
                // Three columns per grid row.
                layoutManager = GridLayoutManager(context, 3)

                // Inside this apply block a bare `adapter` is the RecyclerView's own property, so
                // the row's lazy field has to be qualified with this@ClassroomItemView. Multiple
                // choice mode lets several students stay toggled at the same time.
                adapter = this@ClassroomItemView.adapter.apply {
                    choiceMode = ChoiceMode.MULTIPLE
                }
            }
        }

        /**
         * In edit mode the grid lists only the students already selected in the activity;
         * otherwise it lists the classroom's full roster, or an empty list when students is null.
         * Either list is copied with toList before being handed to the adapter.
         */
        fun bind(classroom: Classroom, activity: CreateActivityActivity) {
            adapter.setItems(
                if (classroom.isEdit) {
                    activity.selectedStudents().toList()
                } else {
                    classroom.students?.toList() ?: ArrayList()
                }
            )

            adapter.apply {
                // The nested adapter survives recycling, so its old toggles are cleared before the
                // activity's current selection is re-applied. A selected student absent from the
                // shown list gives index -1 and is skipped. Example: roster [A, B, C] and
                // selection [C] toggle only index 2.
                clearSelectedItemViews()

                activity.selectedStudents().forEach {
                    val index = items.indexOf(it)
                    if (index != -1) {
                        toggleItemView(index)
                    }
                }

                // Taps are only wired outside edit mode; each tap sends the complete current
                // selection to the activity rather than a single change.
                if (!classroom.isEdit) {
                    onClick = { _, _ ->
                        ClassroomItemView.checkForSelectAllDeselectAll(this@ClassroomItemView, activity)
                    }
                }
            }

            // viewOverlay is shown over the row only while editing and hidden otherwise.
            viewOverlay.visibility = if (classroom.isEdit) VISIBLE else GONE
        }

        companion object {
            /**
             * Collects the adapter's selectedItemViews, maps each entry through
             * CreateActivityAdapterClassroomItemViewBindCheckForSelectAllDeselectAllSelectedStudentsClosure,
             * and passes the resulting list to activity.selectStudents in one call, so the
             * activity always receives the full set.
             */
            private fun checkForSelectAllDeselectAll(this_: ClassroomItemView, activity: CreateActivityActivity) {
                activity.selectStudents(
                    this_.adapter.selectedItemViews.asSequence().map(
                        CreateActivityAdapterClassroomItemViewBindCheckForSelectAllDeselectAllSelectedStudentsClosure(this_)
                    ).toList()
                )
            }
        }

        /**
         * Grid adapter for one classroom's students; whether each student is drawn as selected
         * comes from the toggle state kept by ItemAdapter.
         */
        class ClassroomAdapter(val context: Context) : ItemAdapter<Student>() {
            override fun onBindItemView(view: View, position: Int) {
                // A safe cast, so a view of any other class is left unbound instead of crashing.
                val view = view as? StudentItemView
                view?.bind(items[position], isItemViewToggled(position))
            }

            override fun onCreateItemView(parent: ViewGroup, viewType: Int): View {
                return StudentItemView(context)
            }

            class StudentItemView @JvmOverloads constructor(
                context: Context,
                attrs: AttributeSet? = null,
                defStyleAttr: Int = 0
            ) : RelativeLayout(context, attrs, defStyleAttr) {
                init {
                    LayoutInflater.from(context).inflate(
                        R.layout.item_create_activity_classroom_student,
                        this,
                        true
                    )

                    layoutParams = RecyclerView.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
                }

                /**
                 * Loads the profile image with Glide and marks selection only through the image
                 * border: half a baseline grid unit wide when selected, zero otherwise. The sick
                 * indicator is hidden on every bind regardless of the student.
                 */
                fun bind(student: Student, selected: Boolean) {
                    Glide.with(this).load(student.profileImage).into(imageViewClassroomStudentProfileImage)
                    imageViewClassroomStudentProfileImage.borderWidth = if (selected) {
                        // getDimension returns pixels as a Float; toInt truncates it for the
                        // integer borderWidth.
                        context.resources.getDimension(R.dimen.material_baseline_grid_0_5x).toInt()
                    } else {
                        0
                    }
                    imageViewStudentIsSick.visibility = View.GONE

                    textViewClassroomStudentName.text = student.name
                }
            }
        }
    }

    /**
     * Header above the activity picker carrying the change-activity button.
     */
    class SelectActivityHeaderItemView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : RelativeLayout(context, attrs, defStyleAttr) {
        init {
            LayoutInflater.from(context).inflate(R.layout.item_create_activity_select_activity_header, this, true)

            layoutParams = RecyclerView.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        }

        fun bind(selectActivityHeader: SelectActivityHeader, activity: CreateActivityActivity) {
            // While editing an existing entry the change-activity button is hidden, so the chosen
            // activity cannot be swapped from this row.
            if (selectActivityHeader.isEdit) {
                buttonChangeActivity.visibility = View.GONE
            }

            // Changing the activity discards the selected sub type first and then the selected
            // activity itself.
            buttonChangeActivity.setOnClickListener {
                activity.discardSelectedActivitySubType()
                activity.discardSelectedActivity()
            }
        }
    }

    /**
     * Row offering the activity types to choose from as a three-column grid; a tap hands the
     * chosen type to the activity.
     */
    class SelectActivityItemView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : RelativeLayout(context, attrs, defStyleAttr) {
        /**
         * Lazily built from CreateActivityAdapterSelectActivityItemViewAdapterClosure2 and kept
         * across binds.
         */
        private val adapter by lazy(CreateActivityAdapterSelectActivityItemViewAdapterClosure2(context))

        init {
            LayoutInflater.from(context).inflate(R.layout.item_create_activity_select_activity, this, true)

            layoutParams = RecyclerView.LayoutParams(MATCH_PARENT, WRAP_CONTENT)

            recyclerViewSelectActivity.apply {
                layoutManager = GridLayoutManager(context, 3)

                adapter = this@SelectActivityItemView.adapter

                // The spacing decoration is given the same span count as the GridLayoutManager, 3,
                // with one baseline grid unit of spacing.
                addItemDecoration(GridSpacingItemDecoration(3, resources.getDimension(R.dimen.material_baseline_grid_1x).toInt()))
            }
        }

        fun bind(selectActivity: SelectActivity, activity: CreateActivityActivity) {
            // POOP is dropped from the offered types, so it can never be picked from this grid
            // even when the model lists it.
            adapter.setItems(selectActivity.activityTypes.filter {
                it != ActivityType.POOP
            }.toList())

            // The position is looked up in the adapter's filtered list, not in
            // selectActivity.activityTypes. Example: types [FEED, POOP, REST] become items [FEED,
            // REST], so a tap at position 1 selects REST.
            adapter.onClick = { _, position ->
                activity.selectActivityType(adapter.items[position])
            }
        }

        /**
         * Adapter for the activity type grid; each cell shows the type's image and localized name.
         */
        class ActivityTypeAdapter(val context: Context) : ItemAdapter<ActivityType>() {
            override fun onBindItemView(view: View, position: Int) {
                val view = view as? ActivityTypeView
                view?.bind(items[position])
            }

            override fun onCreateItemView(parent: ViewGroup, viewType: Int): View {
                return ActivityTypeView(context)
            }

            class ActivityTypeView @JvmOverloads constructor(
                context: Context,
                attrs: AttributeSet? = null,
                defStyleAttr: Int = 0
            ) : RelativeLayout(context, attrs, defStyleAttr) {
                init {
                    LayoutInflater.from(context).inflate(
                        R.layout.item_create_activity_select_activity_item_activity_type,
                        this,
                        true
                    )

                    layoutParams = RecyclerView.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
                }

                /**
                 * The image is loaded from the type's imageResource through Glide and the name
                 * comes from its string resource.
                 */
                fun bind(activityType: ActivityType) {
                    Glide.with(this).load(activityType.imageResource)
                        .into(imageViewSelectActivityItemActivityTypeImage)

                    textViewSelectActivityItemActivityTypeName.text = context.getString(activityType.nameResource)
                }
            }
        }
    }

    /**
     * Row for the chosen activity type: its icon and name, plus seven single-choice grids for sub
     * type, texture, color, feed type, side, medicine and inventory. Which grids are visible
     * depends on the type and its sub type, and every grid's list and selection are rebuilt from
     * the ActivityType on each bind.
     */
    class ActivityTypeItemView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : RelativeLayout(context, attrs, defStyleAttr) {
        /**
         * One lazily built adapter per grid, each created from its own closure with the row's
         * context and kept for the lifetime of the row.
         */
        private val activitySubTypeAdapter by lazy(
            CreateActivityAdapterActivityTypeItemViewActivitySubTypeAdapterClosure2(context)
        )

        private val activityInfoTextureAdapter by lazy(
            CreateActivityAdapterActivityTypeItemViewActivityInfoTextureAdapterClosure2(context)
        )

        private val activityInfoColorAdapter by lazy(
            CreateActivityAdapterActivityTypeItemViewActivityInfoColorAdapterClosure2(context)
        )

        private val activityInfoFeedTypeAdapter by lazy(
            CreateActivityAdapterActivityTypeItemViewActivityInfoFeedTypeAdapterClosure2(context)
        )

        private val activityInfoSideAdapter by lazy(
            CreateActivityAdapterActivityTypeItemViewActivityInfoSideAdapterClosure2(context)
        )

        private val activityInfoMedicineAdapter by lazy(
            CreateActivityAdapterActivityTypeItemViewActivityInfoMedicineAdapterClosure2(context)
        )

        private val activityInfoInventoryAdapter by lazy(
            CreateActivityAdapterActivityTypeItemViewActivityInfoInventoryAdapterClosure2(context)
        )

        init {
            LayoutInflater.from(context).inflate(R.layout.item_create_activity_activity_type, this, true)

            layoutParams = RecyclerView.LayoutParams(MATCH_PARENT, WRAP_CONTENT)

            // Each of the seven grids gets the same setup: three columns, its adapter,
            // single-choice mode, and a spacing decoration of one baseline grid unit matching the
            // three columns.
            recyclerViewActivityTypeActivitySubTypes.apply {
                layoutManager = GridLayoutManager(context, 3)

                adapter = activitySubTypeAdapter

                // Single-choice mode is set on the adapter just after it is attached; the
                // configure methods then toggle at most the one value the model holds.
                activitySubTypeAdapter.choiceMode = ChoiceMode.SINGLE

                addItemDecoration(
                    GridSpacingItemDecoration(3, resources.getDimension(R.dimen.material_baseline_grid_1x).toInt())
                )
            }

            recyclerViewActivityTypeActivityInfoTextures.apply {
                layoutManager = GridLayoutManager(context, 3)

                adapter = activityInfoTextureAdapter

                activityInfoTextureAdapter.choiceMode = ChoiceMode.SINGLE

                addItemDecoration(
                    GridSpacingItemDecoration(3, resources.getDimension(R.dimen.material_baseline_grid_1x).toInt())
                )
            }

            recyclerViewActivityTypeActivityInfoColors.apply {
                layoutManager = GridLayoutManager(context, 3)

                adapter = activityInfoColorAdapter

                activityInfoColorAdapter.choiceMode = ChoiceMode.SINGLE

                addItemDecoration(
                    GridSpacingItemDecoration(3, resources.getDimension(R.dimen.material_baseline_grid_1x).toInt())
                )
            }

            recyclerViewActivityTypeActivityInfoFeedTypes.apply {
                layoutManager = GridLayoutManager(context, 3)

                adapter = activityInfoFeedTypeAdapter

                activityInfoFeedTypeAdapter.choiceMode = ChoiceMode.SINGLE

                addItemDecoration(
                    GridSpacingItemDecoration(3, resources.getDimension(R.dimen.material_baseline_grid_1x).toInt())
                )
            }

            recyclerViewActivityTypeActivityInfoSides.apply {
                layoutManager = GridLayoutManager(context, 3)

                adapter = activityInfoSideAdapter

                activityInfoSideAdapter.choiceMode = ChoiceMode.SINGLE

                addItemDecoration(
                    GridSpacingItemDecoration(3, resources.getDimension(R.dimen.material_baseline_grid_1x).toInt())
                )
            }

            recyclerViewActivityTypeActivityInfoMedicines.apply {
                layoutManager = GridLayoutManager(context, 3)

                adapter = activityInfoMedicineAdapter

                activityInfoMedicineAdapter.choiceMode = ChoiceMode.SINGLE

                addItemDecoration(
                    GridSpacingItemDecoration(3, resources.getDimension(R.dimen.material_baseline_grid_1x).toInt())
                )
            }

            recyclerViewActivityTypeActivityInfoInventories.apply {
                layoutManager = GridLayoutManager(context, 3)

                adapter = activityInfoInventoryAdapter

                activityInfoInventoryAdapter.choiceMode = ChoiceMode.SINGLE

                addItemDecoration(
                    GridSpacingItemDecoration(3, resources.getDimension(R.dimen.material_baseline_grid_1x).toInt())
                )
            }
        }

        /**
         * Every configure method follows the same order: replace the items from the type, store
         * the activity, clear old toggles left by a previous bind, toggle the item matching the
         * model's current value, then install the click handler. Clearing before toggling is what
         * keeps a recycled row from showing a stale choice.
         */
        private fun ActivityInfoInventoryAdapter.configure(type: ActivityType, activity: CreateActivityActivity) {
            setItems(type.inventories.toList())

            this.activity = activity

            clearSelectedItemViews()

            // A null inventory toggles nothing, and a value missing from the list gives index -1
            // and is skipped, leaving the grid with no selection.
            type.inventory?.also {
                val index = items.indexOf(it)
                if (index != -1) {
                    toggleItemView(index)
                }
            }

            // The click handler is built from
            // CreateActivityAdapterActivityTypeItemViewConfigureClosure16 with this adapter and
            // the activity.
            onClick = CreateActivityAdapterActivityTypeItemViewConfigureClosure16(this@configure, activity)
        }

        /**
         * Same steps over the type's medicines and its current medicine.
         */
        private fun ActivityInfoMedicineAdapter.configure(type: ActivityType, activity: CreateActivityActivity) {
            setItems(type.medicines.toList())

            this.activity = activity

            clearSelectedItemViews()

            type.medicine?.also {
                val index = items.indexOf(it)
                if (index != -1) {
                    toggleItemView(index)
                }
            }

            onClick = CreateActivityAdapterActivityTypeItemViewConfigureClosure14(this@configure, activity)
        }

        /**
         * Same steps over the type's sides and its current side.
         */
        private fun ActivityInfoSideAdapter.configure(type: ActivityType, activity: CreateActivityActivity) {
            setItems(type.sides.toList())

            this.activity = activity

            clearSelectedItemViews()

            type.side?.also {
                val index = items.indexOf(it)
                if (index != -1) {
                    toggleItemView(index)
                }
            }

            onClick = CreateActivityAdapterActivityTypeItemViewConfigureClosure12(this@configure, activity)
        }

        /**
         * Same steps over the type's feed types and its current feed type.
         */
        private fun ActivityInfoFeedTypeAdapter.configure(type: ActivityType, activity: CreateActivityActivity) {
            setItems(type.feedTypes.toList())

            this.activity = activity

            clearSelectedItemViews()

            type.feedType?.also {
                val index = items.indexOf(it)
                if (index != -1) {
                    toggleItemView(index)
                }
            }

            onClick = CreateActivityAdapterActivityTypeItemViewConfigureClosure10(this@configure, activity)
        }

        /**
         * For potty types the colors come from the selected sub type, not from the type; with no
         * sub type chosen the list is empty, so the grid shows nothing. Other types use
         * type.colors directly.
         */
        private fun ActivityInfoColorAdapter.configure(type: ActivityType, activity: CreateActivityActivity) {
            setItems(
                if (type.isActivityTypePotty) type.subType?.colors?.toList() ?: ArrayList()
                else type.colors.toList()
            )

            this.activity = activity

            clearSelectedItemViews()

            // The selection must come from the same source as the list: potty types read
            // subType.color, other types read type.color. Mixing the two would look up a value in
            // the wrong list and simply find nothing.
            if (type.isActivityTypePotty) type.subType?.also {
                it.color?.also {
                    val index = items.indexOf(it)
                    if (index != -1) {
                        toggleItemView(index)
                    }
                }
            }
            else type.color?.also {
                val index = items.indexOf(it)
                if (index != -1) {
                    toggleItemView(index)
                }
            }

            onClick = CreateActivityAdapterActivityTypeItemViewConfigureClosure8(this@configure, activity)
        }

        /**
         * Same split as colors: potty types take textures and the selected texture from the sub
         * type, other types from the type itself, with an empty list when a potty type has no sub
         * type yet.
         */
        private fun ActivityInfoTextureAdapter.configure(type: ActivityType, activity: CreateActivityActivity) {
            setItems(
                if (type.isActivityTypePotty) type.subType?.textures?.toList() ?: ArrayList()
                else type.textures.toList()
            )

            this.activity = activity

            clearSelectedItemViews()

            if (type.isActivityTypePotty) type.subType?.also {
                it.texture?.also {
                    val index = items.indexOf(it)
                    if (index != -1) {
                        toggleItemView(index)
                    }
                }
            }
            else type.texture?.also {
                val index = items.indexOf(it)
                if (index != -1) {
                    toggleItemView(index)
                }
            }

            onClick = CreateActivityAdapterActivityTypeItemViewConfigureClosure5(this@configure, activity)
        }

        /**
         * Same steps over the type's sub types, toggling type.subType when it is in the list.
         */
        private fun ActivitySubTypeAdapter.configure(type: ActivityType, activity: CreateActivityActivity) {
            setItems(type.subTypes.toList())

            this.activity = activity

            clearSelectedItemViews()

            type.subType?.also {
                val index = items.indexOf(it)
                if (index != -1) {
                    toggleItemView(index)
                }
            }

            onClick = CreateActivityAdapterActivityTypeItemViewConfigureClosure2(this@configure, activity)
        }

        /**
         * Fills the header, decides which grids are visible, then configures all seven adapters.
         */
        fun bind(activityTypeWrapper: ActivityTypeWrapper, activity: CreateActivityActivity) {
            val type = activityTypeWrapper.activityType

            imageViewActivityTypeImage.loadImageResource(type.imageResource)

            textViewActivityTypeName.text = context.getString(type.nameResource)

            // isPoop checks the activity type itself, while subTypePoop checks the chosen sub
            // type; either one reveals the texture and color grids.
            val isPoop = type == ActivityType.POOP

            val subTypePoop = type.subType == ActivitySubType.POOP

            // Visibility rules: sub types hidden only for POOP; textures and colors for POOP or
            // sub type POOP; feed types for BOTTLE; sides for LATCH_ON; medicines for
            // ADMINISTER_MEDICINE or MEDICAL_INSTRUCTION; inventories for INVENTORY. Example: sub
            // type BOTTLE shows the sub type and feed type grids and hides the rest.
            linearLayoutActivitySubTypes.visibility = if (!isPoop) View.VISIBLE else View.GONE

            linearLayoutActivityInfoTextures.visibility = if (subTypePoop || isPoop) View.VISIBLE else View.GONE

            linearLayoutActivityInfoColors.visibility = if (subTypePoop || isPoop) View.VISIBLE else View.GONE

            linearLayoutActivityInfoFeedTypes.visibility =
                if (type.subType == ActivitySubType.BOTTLE) View.VISIBLE else View.GONE

            linearLayoutActivityInfoSides.visibility =
                if (type.subType == ActivitySubType.LATCH_ON) View.VISIBLE else View.GONE

            linearLayoutActivityInfoMedicines.visibility =
                if (type.subType == ActivitySubType.ADMINISTER_MEDICINE ||
                    type.subType == ActivitySubType.MEDICAL_INSTRUCTION
                ) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

            linearLayoutActivityInfoInventories.visibility =
                if (type.subType == ActivitySubType.INVENTORY) View.VISIBLE else View.GONE

            // All seven adapters are configured whatever their visibility, so hidden grids still
            // hold the current lists and selections. `with` makes each adapter the receiver that
            // the private configure extensions need.
            with(activitySubTypeAdapter) {
                configure(type, activity)
            }

            with(activityInfoTextureAdapter) {
                configure(type, activity)
            }

            with(activityInfoColorAdapter) {
                configure(type, activity)
            }

            with(activityInfoFeedTypeAdapter) {
                configure(type, activity)
            }

            with(activityInfoSideAdapter) {
                configure(type, activity)
            }

            with(activityInfoMedicineAdapter) {
                configure(type, activity)
            }

            with(activityInfoInventoryAdapter) {
                configure(type, activity)
            }
        }

        /**
         * Sub type grid adapter; the activity is stored here and passed on to each cell's bind.
         */
        class ActivitySubTypeAdapter(val context: Context) : ItemAdapter<ActivitySubType>() {
            internal var activity: CreateActivityActivity? = null

            override fun onBindItemView(view: View, position: Int) {
                val subTypeView = view as? ActivitySubTypeView
                subTypeView?.bind(items[position], activity, isItemViewToggled(position))
            }

            override fun onCreateItemView(parent: ViewGroup, viewType: Int): View {
                return ActivitySubTypeView(context)
            }

            class ActivitySubTypeView @JvmOverloads constructor(
                context: Context,
                attrs: AttributeSet? = null,
                defStyleAttr: Int = 0
            ) : RelativeLayout(context, attrs, defStyleAttr) {
                init {
                    LayoutInflater.from(context).inflate(
                        R.layout.item_create_activity_activity_type_item_activity_sub_type,
                        this,
                        true
                    )

                    layoutParams = RecyclerView.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
                }

                /**
                 * Selection is shown through the image stroke, a Float width of half a baseline
                 * grid unit or 0. Names are allowed two lines except TEMPERATURE, which is limited
                 * to one.
                 */
                fun bind(activitySubType: ActivitySubType, activity: CreateActivityActivity?, selected: Boolean) {
                    imageViewActivitySubTypeImage.loadImageResource(activitySubType.imageResource)
                    imageViewActivitySubTypeImage.strokeWidth = if (selected) {
                        context.resources.getDimension(R.dimen.material_baseline_grid_0_5x)
                    } else {
                        0f
                    }

                    textViewActivitySubTypeName.text = context.getString(activitySubType.nameResource)
                    textViewActivitySubTypeName.maxLines = when (activitySubType) {
                        ActivitySubType.TEMPERATURE -> 1
                        else -> 2
                    }
                }
            }
        }

        /**
         * Texture grid adapter; cells show image, name and a border when toggled.
         */
        class ActivityInfoTextureAdapter(val context: Context) : ItemAdapter<ActivityInfoTexture>() {
            internal var activity: CreateActivityActivity? = null

            override fun onBindItemView(view: View, position: Int) {
                val activityInfoTextureView = view as? ActivityInfoTextureView
                activityInfoTextureView?.bind(items[position], activity, isItemViewToggled(position))
            }

            override fun onCreateItemView(parent: ViewGroup, viewType: Int): View {
                return ActivityInfoTextureView(context)
            }

            class ActivityInfoTextureView @JvmOverloads constructor(
                context: Context,
                attrs: AttributeSet? = null,
                defStyleAttr: Int = 0
            ) : RelativeLayout(context, attrs, defStyleAttr) {
                init {
                    LayoutInflater.from(context).inflate(
                        R.layout.item_create_activity_activity_type_item_activity_info_texture,
                        this,
                        true
                    )

                    layoutParams = RecyclerView.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
                }

                /**
                 * Same selection border rule as the student cells, applied to the texture image.
                 */
                fun bind(activityInfoTexture: ActivityInfoTexture, activity: CreateActivityActivity?, selected: Boolean) {
                    Glide.with(this).load(activityInfoTexture.imageResource).into(imageViewActivityInfoTextureImage)
                    imageViewActivityInfoTextureImage.borderWidth = if (selected) {
                        context.resources.getDimension(R.dimen.material_baseline_grid_0_5x).toInt()
                    } else {
                        0
                    }

                    textViewActivityInfoTextureName.text = context.getString(activityInfoTexture.nameResource)
                }
            }
        }

        /**
         * Color grid adapter; cells show a color swatch, a name and a border when toggled.
         */
        class ActivityInfoColorAdapter(val context: Context) : ItemAdapter<ActivityInfoColor>() {
            internal var activity: CreateActivityActivity? = null

            override fun onBindItemView(view: View, position: Int) {
                val activityInfoColorView = view as? ActivityInfoColorView
                activityInfoColorView?.bind(items[position], activity, isItemViewToggled(position))
            }

            override fun onCreateItemView(parent: ViewGroup, viewType: Int): View {
                return ActivityInfoColorView(context)
            }

            class ActivityInfoColorView @JvmOverloads constructor(
                context: Context,
                attrs: AttributeSet? = null,
                defStyleAttr: Int = 0
            ) : RelativeLayout(context, attrs, defStyleAttr) {
                init {
                    LayoutInflater.from(context).inflate(
                        R.layout.item_create_activity_activity_type_item_activity_info_color,
                        this,
                        true
                    )

                    layoutParams = RecyclerView.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
                }

                fun bind(activityInfoColor: ActivityInfoColor, activity: CreateActivityActivity?, selected: Boolean) {
                    // imageResource is used here as a color resource id: it is resolved with
                    // ContextCompat.getColor, wrapped in a ColorDrawable and loaded through Glide
                    // as a drawable swatch.
                    Glide.with(this).asDrawable().load(ColorDrawable(ContextCompat.getColor(context, activityInfoColor.imageResource))).into(
                        imageViewActivityInfoColorImage
                    )
                    imageViewActivityInfoColorImage.borderWidth = if (selected) {
                        context.resources.getDimension(R.dimen.material_baseline_grid_0_5x).toInt()
                    } else {
                        0
                    }

                    textViewActivityInfoColorName.text = context.getString(activityInfoColor.nameResource)
                }
            }
        }

        /**
         * Side grid adapter; cells are text only, with no image.
         */
        class ActivityInfoSideAdapter(val context: Context) : ItemAdapter<ActivityInfoSide>() {
            internal var activity: CreateActivityActivity? = null

            override fun onBindItemView(view: View, position: Int) {
                val activityInfoSideView = view as? ActivityInfoSideView
                activityInfoSideView?.bind(items[position], activity, isItemViewToggled(position))
            }

            override fun onCreateItemView(parent: ViewGroup, viewType: Int): View {
                return ActivityInfoSideView(context)
            }

            class ActivityInfoSideView @JvmOverloads constructor(
                context: Context,
                attrs: AttributeSet? = null,
                defStyleAttr: Int = 0
            ) : RelativeLayout(context, attrs, defStyleAttr) {
                init {
                    LayoutInflater.from(context).inflate(
                        R.layout.item_create_activity_activity_type_item_activity_info_side,
                        this,
                        true
                    )

                    layoutParams = RecyclerView.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
                }

                fun bind(activityInfoSide: ActivityInfoSide, activity: CreateActivityActivity?, selected: Boolean) {
                    // The side's name fills both the badge text and the label below it, and
                    // selection swaps the badge background between a bordered version and a plain
                    // grey one.
                    textViewActivityInfoSideImage.text = context.getString(activityInfoSide.nameResource)
                    if (selected) {
                        textViewActivityInfoSideImage.background =
                                ContextCompat.getDrawable(context, R.drawable.background_rounded_corner_4x_grey_border_primary)

                    } else {
                        textViewActivityInfoSideImage.background =
                            ContextCompat.getDrawable(context, R.drawable.background_rounded_corner_4x_grey)
                    }

                    textViewActivityInfoSideName.text = context.getString(activityInfoSide.nameResource)
                }
            }
        }

        /**
         * Feed type grid adapter; cells show image, name and a border when toggled.
         */
        class ActivityInfoFeedTypeAdapter(val context: Context) : ItemAdapter<ActivityInfoFeedType>() {
            internal var activity: CreateActivityActivity? = null

            override fun onBindItemView(view: View, position: Int) {
                val activityInfoFeedTypeView = view as? ActivityInfoFeedTypeView
                activityInfoFeedTypeView?.bind(items[position], activity, isItemViewToggled(position))
            }

            override fun onCreateItemView(parent: ViewGroup, viewType: Int): View {
                return ActivityInfoFeedTypeView(context)
            }

            class ActivityInfoFeedTypeView @JvmOverloads constructor(
                context: Context,
                attrs: AttributeSet? = null,
                defStyleAttr: Int = 0
            ) : RelativeLayout(context, attrs, defStyleAttr) {
                init {
                    LayoutInflater.from(context).inflate(
                        R.layout.item_create_activity_activity_type_item_activity_info_feed_type,
                        this,
                        true
                    )

                    layoutParams = RecyclerView.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
                }

                fun bind(
                    activityInfoFeedType: ActivityInfoFeedType,
                    activity: CreateActivityActivity?,
                    selected: Boolean
                ) {
                    Glide.with(this).load(activityInfoFeedType.imageResource)
                        .into(imageViewActivityInfoFeedTypeImage)
                    imageViewActivityInfoFeedTypeImage.borderWidth = if (selected) {
                        context.resources.getDimension(R.dimen.material_baseline_grid_0_5x).toInt()
                    } else {
                        0
                    }

                    textViewActivityInfoFeedTypeName.text = context.getString(activityInfoFeedType.nameResource)
                }
            }
        }

        /**
         * Medicine grid adapter; cells show image, name and a border when toggled.
         */
        class ActivityInfoMedicineAdapter(val context: Context) : ItemAdapter<ActivityInfoMedicine>() {
            internal var activity: CreateActivityActivity? = null

            override fun onBindItemView(view: View, position: Int) {
                val activityInfoMedicineView = view as? ActivityInfoMedicineView
                activityInfoMedicineView?.bind(items[position], activity, isItemViewToggled(position))
            }

            override fun onCreateItemView(parent: ViewGroup, viewType: Int): View {
                return ActivityInfoMedicineView(context)
            }

            class ActivityInfoMedicineView @JvmOverloads constructor(
                context: Context,
                attrs: AttributeSet? = null,
                defStyleAttr: Int = 0
            ) : RelativeLayout(context, attrs, defStyleAttr) {
                init {
                    LayoutInflater.from(context).inflate(
                        R.layout.item_create_activity_activity_type_item_activity_info_medicine,
                        this,
                        true
                    )

                    layoutParams = RecyclerView.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
                }

                fun bind(
                    activityInfoMedicine: ActivityInfoMedicine,
                    activity: CreateActivityActivity?,
                    selected: Boolean
                ) {
                    Glide.with(this).load(activityInfoMedicine.imageResource)
                        .into(imageViewActivityInfoMedicineImage)
                    imageViewActivityInfoMedicineImage.borderWidth = if (selected) {
                        context.resources.getDimension(R.dimen.material_baseline_grid_0_5x).toInt()
                    } else {
                        0
                    }

                    textViewActivityInfoMedicineName.text = context.getString(activityInfoMedicine.nameResource)
                }
            }
        }

        /**
         * Inventory grid adapter; unlike the other grid adapters it keeps its context private.
         */
        class ActivityInfoInventoryAdapter(private val context: Context) : ItemAdapter<ActivityInfoInventory>() {
            internal var activity: CreateActivityActivity? = null

            override fun onBindItemView(view: View, position: Int) {
                val activityInfoInventoryView = view as? ActivityInfoInventoryView
                activityInfoInventoryView?.bind(items[position], activity, isItemViewToggled(position))
            }

            override fun onCreateItemView(parent: ViewGroup, viewType: Int): View {
                return ActivityInfoInventoryView(context)
            }

            /**
             * Only a Context constructor, so this cell can be built only from code, not from XML.
             */
            class ActivityInfoInventoryView(context: Context) : RelativeLayout(context) {
                init {
                    LayoutInflater.from(context).inflate(
                        R.layout.item_create_activity_activity_type_item_activity_info_inventory,
                        this,
                        true
                    )

                    layoutParams = RecyclerView.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
                }

                fun bind(
                    activityInfoInventory: ActivityInfoInventory,
                    activity: CreateActivityActivity?,
                    selected: Boolean
                ) {
                    // The image is set with loadImageResource rather than Glide; selection uses
                    // the same border rule as the other cells.
                    imageViewActivityInfoInventoryImage.loadImageResource(activityInfoInventory.imageResource)
                    imageViewActivityInfoInventoryImage.borderWidth = if (selected) {
                        context.resources.getDimension(R.dimen.material_baseline_grid_0_5x).toInt()
                    } else {
                        0
                    }

                    textViewActivityInfoInventoryName.text = context.getString(activityInfoInventory.nameResource)
                }
            }
        }
    }

    /**
     * Free-text details row.
     */
    class DetailsInputItemView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : RelativeLayout(context, attrs, defStyleAttr) {
        init {
            LayoutInflater.from(context).inflate(R.layout.item_create_activity_details_input, this, true)
            layoutParams = RecyclerView.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        }

        fun bind(detailsInput: DetailsInput, activity: CreateActivityActivity) {
            // The saved details are written into the field first, then a watcher built from
            // CreateActivityAdapterDetailsInputItemViewBindClosure with the item and the activity
            // is attached to report edits.
            editTextDetails.setText(detailsInput.details)
            editTextDetails.addTextChangedListener(CreateActivityAdapterDetailsInputItemViewBindClosure(detailsInput, activity))
        }
    }

    /**
     * Row holding a horizontal strip of media thumbnails, each with a remove button and upload
     * progress.
     */
    class MediaInputItemView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : RelativeLayout(context, attrs, defStyleAttr) {
        /**
         * Lazily built from CreateActivityAdapterMediaInputItemViewAdapterClosure2 and kept across
         * binds.
         */
        private val adapter by lazy(CreateActivityAdapterMediaInputItemViewAdapterClosure2(context))

        init {
            LayoutInflater.from(context).inflate(R.layout.item_create_activity_media_input, this, true)

            layoutParams = RecyclerView.LayoutParams(MATCH_PARENT, WRAP_CONTENT)

            recyclerViewMediaThumbnail.apply {
                // A horizontal, non-reversed linear layout so thumbnails scroll sideways.
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

                adapter = this@MediaInputItemView.adapter

                // Spacing between thumbnails is half a baseline grid unit.
                addItemDecoration(
                    LinearSpacingItemDecoration(context.resources.getDimension(R.dimen.material_baseline_grid_0_5x).toInt())
                )
            }
        }

        /**
         * The activity is assigned before the items because the thumbnail adapter's activity is
         * lateinit and is read when each thumbnail binds; a bind before the assignment would throw
         * UninitializedPropertyAccessException.
         */
        fun bind(mediaInput: MediaInput, activity: CreateActivityActivity) {
            adapter.apply {
                this.activity = activity
                setItems(mediaInput.files.toList())
            }
        }

        /**
         * Adapter over UploadProgressFile entries; each thumbnail needs the activity for removal
         * and upload callbacks.
         */
        class MediaThumbnailAdapter(val context: Context) : ItemAdapter<UploadProgressFile>() {
            lateinit var activity: CreateActivityActivity

            override fun onBindItemView(view: View, position: Int) {
                val itemView = view as? ItemView
                itemView?.bind(items[position], activity)
            }

            override fun onCreateItemView(parent: ViewGroup, viewType: Int): View {
                return ItemView(context)
            }

            class ItemView(context: Context) : RelativeLayout(context) {
                init {
                    LayoutInflater.from(context).inflate(R.layout.item_create_activity_media_image_view, this, true)

                    // Width wraps and height fills, the reverse of other rows, to suit a
                    // horizontal strip.
                    layoutParams = RecyclerView.LayoutParams(WRAP_CONTENT, MATCH_PARENT)
                }

                @SuppressLint("SetTextI18n")
                fun bind(
                    uploadProgressFile: UploadProgressFile,
                    activity: CreateActivityActivity
                ) {
                    // A local file path is preferred; when file is null the item's thumbnail is
                    // loaded instead.
                    imageViewMediaThumbnail.loadImage(uploadProgressFile.file?.path ?: uploadProgressFile.thumbnail)

                    // Media that came from the server is removed through removeMediaFromServer;
                    // local media goes through removeMedia.
                    imageViewTrash.setOnClickListener {
                        if (uploadProgressFile.fromServer) {
                            activity.removeMediaFromServer(uploadProgressFile)
                        } else {
                            activity.removeMedia(uploadProgressFile)
                        }
                    }

                    // Named reference to this thumbnail, captured by the progress callback below
                    // so it can post UI work to this view.
                    val this_ = this

                    // Refreshes the overlay from the file's flags and returns true while the
                    // upload is not complete; only then are upload listeners installed, so
                    // finished files get none.
                    val progressInProgress = checkUploadProgress(uploadProgressFile, this)

                    if (progressInProgress) {
                        Timber.d("checkUploadProgress() let me in")
                        // The listeners are stored on the UploadProgressFile itself, so whatever
                        // performs the upload reports through them.
                        uploadProgressFile.let {
                            it.transferListener =
                                CreateActivityAdapterMediaInputItemViewMediaThumbnailAdapterItemViewBindClosure2(
                                    uploadProgressFile,
                                    activity,
                                    this
                                )
                            // Progress is currentSize over totalSize as a Float, times 100,
                            // truncated by toInt. Example: 512 of 2048 bytes gives 25. The value
                            // is saved on the file before the bar is updated, so a later rebind
                            // shows it too.
                            it.oSSProgressCallback = OSSProgressCallback<PutObjectRequest> { _, currentSize, totalSize ->
                                val progress = (currentSize * 1.0f / totalSize * 100).toInt()
                                Timber.d("progress = $progress")
                                uploadProgressFile.progress = progress
                                // View changes go through post so they run on this view's UI
                                // thread.
                                this_.post {
                                    showUploadProgress(this_, progress)
                                }
                                // At 100 the file is flagged as finished; the posted recheck then
                                // hides the overlay and bars before the activity is told through
                                // mediaUploadComplete.
                                if (progress >= 100) {
                                    uploadProgressFile.uploadInProgress = false
                                    uploadProgressFile.uploadComplete = true
                                    this_.post {
                                        checkUploadProgress(uploadProgressFile, this_)
                                        activity.mediaUploadComplete()
                                    }
                                }
                            }
                            // Failures are routed to
                            // CreateActivityAdapterMediaInputItemViewMediaThumbnailAdapterItemViewBindClosure4.
                            it.ossExceptionCallback =
                                CreateActivityAdapterMediaInputItemViewMediaThumbnailAdapterItemViewBindClosure4()
                        }
                    }
                }

                companion object {
                    /**
                     * Sets only the determinate bar's value; visibility is left to
                     * checkUploadProgress.
                     */
                    private fun showUploadProgress(this_: ItemView, progress: Int) {
                        this_.progressBarMediaUploadProgress.progress = progress
                    }

                    /**
                     * Shows the overlay, the spinner and the determinate bar while uploadComplete
                     * is false and hides all three once it is true, restoring the bar to the saved
                     * progress either way. Example: uploadComplete false with progress 40 shows
                     * the overlay and a bar at 40 and returns true.
                     */
                    private fun checkUploadProgress(uploadProgressFile: UploadProgressFile, this_: ItemView): Boolean {
                        val progressInProgress = !uploadProgressFile.uploadComplete
                        this_.viewUploadOverlay.visibility = if (progressInProgress) View.VISIBLE else View.GONE
                        this_.progressBarMediaUpload.visibility = if (progressInProgress) View.VISIBLE else View.GONE
                        this_.progressBarMediaUploadProgress.visibility =
                            if (progressInProgress) View.VISIBLE else View.GONE
                        this_.progressBarMediaUploadProgress.progress =
                            uploadProgressFile.progress
                        return progressInProgress
                    }
                }
            }
        }
    }

    /**
     * One row type reused for every numeric or text input kind; each bind fully resets the field
     * and then sets it up for the item's InputType.
     */
    class InputItemView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : RelativeLayout(context, attrs, defStyleAttr) {
        /**
         * A lazily built spare EditText from
         * CreateActivityAdapterInputItemViewDummyEditTextClosure2 whose inputType, keyListener and
         * filters serve as the defaults restored on every bind.
         */
        private val dummyEditText by lazy(CreateActivityAdapterInputItemViewDummyEditTextClosure2(context))

        /**
         * Watchers this row has added, kept so the next bind can detach them before reconfiguring
         * the shared field.
         */
        private val textWatchers = ArrayList<TextWatcher>()

        init {
            LayoutInflater.from(context).inflate(R.layout.item_create_activity_input, this, true)
            layoutParams = RecyclerView.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        }

        @SuppressLint("SetTextI18n")
        fun bind(input: Input, activity: CreateActivityActivity) {
            // Defaults for each bind: unit spinner shown and fixed unit label hidden; text-only
            // and servings kinds override them.
            spinnerInputUnit.visibility = View.VISIBLE
            textViewUnit.visibility = View.GONE

            // Old watchers must be removed before the field is cleared, or clearing and prefilling
            // would report into the previously bound input through the old watchers.
            textWatchers.forEach {
                editTextInput.removeTextChangedListener(it)
            }
            editTextInput.setText("")
            // Restores the defaults because setupNumericInput and the text kinds change inputType,
            // keyListener and filters, and a recycled row may have been any kind before.
            editTextInput.inputType = dummyEditText.inputType
            editTextInput.keyListener = dummyEditText.keyListener
            editTextInput.filters = dummyEditText.filters
            // Label line limit reset to two; only the temperature kind narrows it to one.
            textViewInput.maxLines = 2

            editTextInput.setOnEditorActionListener(NoOpEditorActionListener)

            // Each numeric branch runs in the same order: label, numeric setup, prefill from the
            // stored value, attach a new watcher, fill the unit spinner, select the stored unit,
            // wire unit changes. Attaching the watcher after the prefill keeps the prefill from
            // being reported as an edit.
            when (input.inputType) {
                InputType.VOLUME -> {
                    textViewInput.text = context.getString(R.string.volume)

                    editTextInput.setupNumericInput()

                    // volume holds the amount in first and the unit in second; a null volume or
                    // null amount leaves the field empty.
                    input.volume?.first?.let {
                        editTextInput.setText(it.toString())
                    }

                    CreateActivityAdapterInputItemViewBindVolumeTextWatcherClosure(activity).also {
                        editTextInput.addTextChangedListener(it)

                        textWatchers.add(it)
                    }

                    // The spinner lists input.inputType.volumes; the stored unit is found by its
                    // index in that same list, and a unit not present leaves the spinner's
                    // selection unchanged.
                    spinnerInputUnit.setItems(input.inputType.volumes)
                    input.volume?.second?.also {
                        val index = spinnerInputUnit.getItems<Any>().indexOf(it)
                        if (index != -1) {
                            spinnerInputUnit.setSelectedIndex(index)
                        }
                    }
                    // The picked spinner item is cast to VolumeUnit and reported to the activity.
                    spinnerInputUnit.setOnItemSelectedListener { _, _, _, item ->
                        activity.selectActivityInfoVolumeUnit(item as VolumeUnit)
                    }
                }
                // Same flow as volume, using weight and the weights list, reporting through
                // selectActivityInfoWeightList.
                InputType.WEIGHT -> {
                    textViewInput.text = context.getString(R.string.weight)

                    editTextInput.setupNumericInput()

                    input.weight?.first?.also {
                        editTextInput.setText(it.toString())
                    }

                    CreateActivityAdapterInputItemViewBindWeightTextWatcherClosure(activity).also {
                        editTextInput.addTextChangedListener(it)

                        textWatchers.add(it)
                    }

                    spinnerInputUnit.setItems(input.inputType.weights)
                    input.weight?.second?.also {
                        val index = spinnerInputUnit.getItems<Any>().indexOf(it)
                        if (index != -1) {
                            spinnerInputUnit.setSelectedIndex(index)
                        }
                    }
                    spinnerInputUnit.setOnItemSelectedListener { _, _, _, item ->
                        activity.selectActivityInfoWeightList(item as WeightUnit)
                    }
                }
                // Same flow with temperature, except that the label is kept to one line.
                InputType.TEMPERATURE -> {
                    textViewInput.maxLines = 1

                    textViewInput.text = context.getString(R.string.temperature)

                    editTextInput.setupNumericInput()

                    input.temperature?.first?.also {
                        editTextInput.setText(it.toString())
                    }

                    CreateActivityAdapterInputItemViewBindTemperatureTextWatcherClosure(activity).also {
                        editTextInput.addTextChangedListener(it)

                        textWatchers.add(it)
                    }

                    spinnerInputUnit.setItems(input.inputType.temperatures)
                    input.temperature?.second?.also {
                        val index = spinnerInputUnit.getItems<Any>().indexOf(it)
                        if (index != -1) {
                            spinnerInputUnit.setSelectedIndex(index)
                        }
                    }
                    spinnerInputUnit.setOnItemSelectedListener { _, _, _, item ->
                        activity.selectActivityInfoTemperatureUnit(item as TemperatureUnit)
                    }
                }
                // Same flow as volume, using height and the heights list, reporting through
                // selectActivityInfoHeightList.
                InputType.HEIGHT -> {
                    textViewInput.text = context.getString(R.string.height)

                    editTextInput.setupNumericInput()

                    input.height?.first?.also {
                        editTextInput.setText(it.toString())
                    }

                    CreateActivityAdapterInputItemViewBindHeightTextWatcherClosure(activity).also {
                        editTextInput.addTextChangedListener(it)

                        textWatchers.add(it)
                    }

                    spinnerInputUnit.setItems(input.inputType.heights)
                    input.height?.second?.also {
                        val index = spinnerInputUnit.getItems<Any>().indexOf(it)
                        if (index != -1) {
                            spinnerInputUnit.setSelectedIndex(index)
                        }
                    }
                    spinnerInputUnit.setOnItemSelectedListener { _, _, _, item ->
                        activity.selectActivityInfoHeightList(item as HeightUnit)
                    }
                }
                // Same flow for dose, but the watcher also receives the Input item.
                InputType.DOSE -> {
                    textViewInput.text = context.getString(R.string.dose)

                    editTextInput.setupNumericInput()

                    input.dose?.first?.also {
                        editTextInput.setText(it.toString())
                    }

                    CreateActivityAdapterInputItemViewBindDoseTextWatcherClosure(input, activity).also {
                        editTextInput.addTextChangedListener(it)

                        textWatchers.add(it)
                    }

                    spinnerInputUnit.setItems(input.inputType.doses)
                    input.dose?.second?.also {
                        val index = spinnerInputUnit.getItems<Any>().indexOf(it)
                        if (index != -1) {
                            spinnerInputUnit.setSelectedIndex(index)
                        }
                    }
                    // The chosen unit is first copied into input.dose and then sent to the
                    // activity. When dose is null the copy is skipped and it stays null, so only
                    // the activity learns of the unit.
                    spinnerInputUnit.setOnItemSelectedListener { _, _, _, item ->
                        input.let {
                            it.dose = it.dose?.copy(
                                second = item as DoseUnit
                            )
                        }

                        activity.selectActivityInfoDoseUnit(item as DoseUnit)
                    }
                }
                // Frequency value with a unit spinner driven by display labels rather than unit
                // objects.
                InputType.FREQUENCY -> {
                    textViewInput.text = context.getString(R.string.times)

                    editTextInput.setupNumericInput()

                    input.frequency?.first?.also {
                        editTextInput.setText(it.toString())
                    }

                    CreateActivityAdapterInputItemViewBindFrequencyTextWatcherClosure(input, activity).also {
                        editTextInput.addTextChangedListener(it)

                        textWatchers.add(it)
                    }

                    // The spinner shows text labels; its index maps onto the input type's frequency units.
                    spinnerInputUnit.setItems(resources.getStringArray(R.array.frequencies).toList())
                    // The stored unit is located in input.inputType.frequencies, and that index
                    // selects the label, so the frequencies array resource and that list must
                    // share order and length. Example: a unit at index 1 selects the second label.
                    input.frequency?.second?.also {
                        val index = input.inputType.frequencies.indexOf(it)
                        if (index != -1) {
                            spinnerInputUnit.setSelectedIndex(index)
                        }
                    }
                    // The position is mapped back through the same list; a label beyond the list's
                    // end would throw. As with dose, a null frequency stays null and only the
                    // activity receives the unit.
                    spinnerInputUnit.setOnItemSelectedListener { _, position, _, _ ->
                        val frequencyUnit = input.inputType.frequencies[position] as FrequencyUnit

                        input.let {
                            it.frequency = it.frequency?.copy(
                                second = (frequencyUnit)
                            )
                        }

                        activity.selectActivityInfoFrequencyList(frequencyUnit)
                    }
                }
                // Duration follows the frequency pattern exactly: labels from the durations array,
                // units from input.inputType.durations matched by position, the unit copied into a
                // non-null duration and sent to the activity.
                InputType.DURATION -> {
                    textViewInput.text = context.getString(R.string.how_long)

                    editTextInput.setupNumericInput()

                    input.duration?.first?.also {
                        editTextInput.setText(it.toString())
                    }

                    CreateActivityAdapterInputItemViewBindDurationTextWatcherClosure(input, activity).also {
                        editTextInput.addTextChangedListener(it)

                        textWatchers.add(it)
                    }

                    // The spinner shows text labels; its index maps onto the input type's duration units.
                    spinnerInputUnit.setItems(resources.getStringArray(R.array.durations).toList())
                    input.duration?.second?.also {
                        val index = input.inputType.durations.indexOf(it)
                        if (index != -1) {
                            spinnerInputUnit.setSelectedIndex(index)
                        }
                    }
                    spinnerInputUnit.setOnItemSelectedListener { _, position, _, _ ->
                        val durationUnit = input.inputType.durations[position] as DurationUnit

                        input.let {
                            it.duration = it.duration?.copy(
                                second = (durationUnit)
                            )
                        }

                        activity.selectActivityInfoDurationList(durationUnit)
                    }
                }
                // Free-text name field: plain text input and no unit controls at all.
                InputType.NAME -> {
                    textViewInput.text = context.getString(R.string.medicine)

                    editTextInput.inputType = android.text.InputType.TYPE_CLASS_TEXT

                    input.name?.also {
                        editTextInput.setText(it)
                    }

                    CreateActivityAdapterInputItemViewBindNameTextWatcherClosure(input, activity).also {
                        editTextInput.addTextChangedListener(it)

                        textWatchers.add(it)
                    }

                    spinnerInputUnit.visibility = View.GONE

                    textViewUnit.visibility = View.GONE
                }
                // Free-text purpose field configured the same way as the name field.
                InputType.PURPOSE -> {
                    textViewInput.text = context.getString(R.string.purpose)

                    editTextInput.inputType = android.text.InputType.TYPE_CLASS_TEXT

                    input.purpose?.also {
                        editTextInput.setText(it)
                    }

                    CreateActivityAdapterInputItemViewBindPurposeTextWatcherClosure(input, activity).also {
                        editTextInput.addTextChangedListener(it)

                        textWatchers.add(it)
                    }

                    spinnerInputUnit.visibility = View.GONE

                    textViewUnit.visibility = View.GONE
                }
                // Numeric amount with a fixed servings label instead of a unit spinner.
                InputType.SERVINGS -> {
                    textViewInput.text = context.getString(R.string.amount)

                    editTextInput.setupNumericInput()

                    // A stored serving is shown as text, the field takes focus and the cursor
                    // moves to the end so typing appends to it.
                    input.serving?.also {
                        editTextInput.setText(it)
                        editTextInput.requestFocus()
                        Selection.setSelection(editTextInput.text, editTextInput.length())
                    }

                    CreateActivityAdapterInputItemViewBindServingTextWatcherClosure(activity).also {
                        editTextInput.addTextChangedListener(it)

                        textWatchers.add(it)
                    }

                    spinnerInputUnit.visibility = View.GONE

                    textViewUnit.visibility = View.VISIBLE
                    textViewUnit.text = context.getString(R.string.servings)
                }
                // Numeric quantity with no unit shown.
                InputType.INVENTORY -> {
                    textViewInput.text = context.getString(R.string.quantity)

                    editTextInput.setupNumericInput()

                    // The stored quantity is converted with toInt before display, so only its
                    // whole-number form appears; any exception thrown by setText is ignored and
                    // the field stays empty.
                    input.quantity?.toInt()?.also {
                        try {
                            editTextInput.setText(it.toString())
                        } catch (e: Exception) {

                        }
                    }

                    CreateActivityAdapterInputItemViewBindQuantityTextWatcherClosure(activity).also {
                        editTextInput.addTextChangedListener(it)

                        textWatchers.add(it)
                    }

                    spinnerInputUnit.visibility = View.GONE

                    textViewUnit.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Row with buttons to open the details and media inputs; both actions are handled by the
     * activity.
     */
    class DetailsMediaItemView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : RelativeLayout(context, attrs, defStyleAttr) {
        init {
            LayoutInflater.from(context).inflate(R.layout.item_create_activity_details_media, this, true)

            layoutParams = RecyclerView.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        }

        fun bind(detailsMedia: DetailsMedia, activity: CreateActivityActivity) {
            buttonAddDetails.setOnClickListener {
                activity.clickAddDetails()
            }

            buttonAddMedia.setOnClickListener {
                activity.clickAddMedia()
            }
        }
    }

    /**
     * Row showing the entry's start time; tapping it opens a date picker and then a time picker.
     */
    class StartTimeItemView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : RelativeLayout(context, attrs, defStyleAttr) {
        init {
            LayoutInflater.from(context).inflate(R.layout.item_create_activity_start_time, this, true)

            layoutParams = RecyclerView.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        }

        fun bind(startTime: StartTime, activity: CreateActivityActivity) {
            // formatDate turns the stored start date into the label.
            this.textViewActivityStartTime.text = formatDate(startTime.date)

            // The pickers start from startTime.date. Calendar and DatePicker both count months
            // from zero, so the picked month goes straight into set. The last argument false asks
            // the time picker for a 12-hour clock.
            textViewActivityStartTime.setOnClickListener {
                Calendar.getInstance().apply {
                    time = startTime.date

                    DatePickerDialog(
                        context,
                        R.style.TimePickerDialogTheme,
                        { _: DatePicker, year: Int, month: Int, day: Int ->
                            TimePickerDialog(context,
                                R.style.TimePickerDialogTheme, {_: TimePicker, selectedHour: Int, selectedMinute: Int ->
                                    Calendar.getInstance().apply {
                                        set(year, month, day, selectedHour, selectedMinute)

                                        // The combined date and time reach the activity as a Date
                                        // taken from the fresh Calendar.
                                        activity.selectStartTime(time)
                                    }
                                }, get(Calendar.HOUR_OF_DAY), get(Calendar.MINUTE), false
                            ).apply {
                                show()
                            }
                        }, get(Calendar.YEAR), get(Calendar.MONTH), get(Calendar.DAY_OF_MONTH)
                    ).apply {
                        show()
                    }
                }
            }
        }
    }

    /**
     * Row for the end of the entry: a no-end-time option, an ongoing option, a chosen time and the
     * resulting duration, with exactly one state highlighted after each bind.
     */
    class EndTimeItemView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : RelativeLayout(context, attrs, defStyleAttr) {
        init {
            LayoutInflater.from(context).inflate(R.layout.item_create_activity_end_time, this, true)

            layoutParams = RecyclerView.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        }

        fun bind(endTime: EndTime, activity: CreateActivityActivity) {
            // Only REST and FEED change the label and the no-end-time option: REST reads wake and
            // hides the option, FEED reads end and shows it.
            if (endTime.activityType == ActivityType.REST) {
                textViewEnd.text = context.getString(R.string.wake)
                textViewNoEndTime.visibility = View.GONE
            } else if (endTime.activityType == ActivityType.FEED) {
                textViewEnd.text = context.getString(R.string.end)
                textViewNoEndTime.visibility = View.VISIBLE
            }

            // With an end date, the chosen-time and duration chips are highlighted and filled in.
            // The duration is end minus start in milliseconds, with a missing start counted as 0.
            // Example: start 09:00 and end 10:30 give 5,400,000 ms for formatDuration.
            endTime.endDate?.also {
                deselectAll(this)

                textViewChooseTime.select(this)
                textViewDuration.select(this)

                textViewChooseTime.text = formatDate(it)

                val duration = it.time - (endTime.startDate?.time ?: 0L)

                textViewDuration.text = duration.formatDuration()
            } ?: run {
                deselectAll(this)

                textViewOngoing.select(this)

                textViewChooseTime.text = context.getString(R.string.choose_time)
                textViewDuration.text = context.getString(R.string.choose_duration)
            }

            // Both the no-end-time and the ongoing chips report selectEndTimeOngoing; they differ
            // only in which chip is highlighted.
            textViewNoEndTime.setOnClickListener {
                deselectAll(this)

                textViewNoEndTime.select(this)

                activity.selectEndTimeOngoing()
            }

            textViewOngoing.setOnClickListener {
                deselectAll(this)

                textViewOngoing.select(this)

                activity.selectEndTimeOngoing()
            }

            // Same date-then-time chain as the start row, starting from the current end date or,
            // when none is set, from now, and reporting through selectEndTime.
            textViewChooseTime.setOnClickListener {
                Calendar.getInstance().apply {
                    time = endTime.endDate ?: Date()

                    DatePickerDialog(
                        context,
                        R.style.TimePickerDialogTheme,
                        { _: DatePicker, year: Int, month: Int, day: Int ->
                            TimePickerDialog(context,
                                R.style.TimePickerDialogTheme, {_: TimePicker, selectedHour: Int, selectedMinute: Int ->
                                    Calendar.getInstance().apply {
                                        set(year, month, day, selectedHour, selectedMinute)

                                        activity.selectEndTime(time)
                                    }
                                }, get(Calendar.HOUR_OF_DAY), get(Calendar.MINUTE), false
                            ).apply {
                                show()
                            }
                        }, get(Calendar.YEAR), get(Calendar.MONTH), get(Calendar.DAY_OF_MONTH)
                    ).apply {
                        show()
                    }
                }
            }
        }

        companion object {
            /**
             * Highlights a chip with the primary background and white text; written as an infix so
             * calls read `chip select row`.
             */
            private infix fun TextView.select(this_: EndTimeItemView) {
                this.background = ContextCompat.getDrawable(this_.context, R.drawable.background_rounded_corner_2x_primary)
                this.setTextColor(ContextCompat.getColor(this_.context, R.color.material_color_white))
            }

            /**
             * Resets all four chips to the grey style so that a single select call afterwards
             * leaves exactly one highlighted.
             */
            private fun deselectAll(this_: EndTimeItemView) {
                this_.textViewNoEndTime.deselect(this_)
                this_.textViewOngoing.deselect(this_)
                this_.textViewChooseTime.deselect(this_)
                this_.textViewDuration.deselect(this_)
            }

            /**
             * Grey background and secondary text color, the unhighlighted chip look.
             */
            private fun TextView.deselect(this_: EndTimeItemView) {
                this.background = ContextCompat.getDrawable(this_.context, R.drawable.background_rounded_corner_2x_grey)
                this.setTextColor(ContextCompat.getColor(this_.context, R.color.material_typography_secondary_text_color_dark))
            }
        }
    }

    /**
     * Row showing who performed the activity.
     */
    class CarriedOutByItemView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : RelativeLayout(context, attrs, defStyleAttr) {
        init {
            LayoutInflater.from(context).inflate(R.layout.item_create_activity_carried_out_by, this, true)

            layoutParams = RecyclerView.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        }

        fun bind(carriedOutBy: CarriedOutBy, activity: CreateActivityActivity) {
            // With a null user Glide receives a null model and the name is set to null, which a
            // TextView shows as empty text.
            Glide.with(this).load(carriedOutBy.user?.profileImageUrl)
                .into(imageViewCarriedOutByProfileImage)

            textViewCarriedOutByName.text = carriedOutBy.user?.name
        }
    }

    /**
     * Delete button row; it has only a Context constructor, so it is built from code only.
     */
    class DeleteItemView(context: Context) : RelativeLayout(context) {
        init {
            LayoutInflater.from(context).inflate(R.layout.item_create_activity_delete, this, true)

            layoutParams = RecyclerView.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        }

        /**
         * A tap hands deletion to the activity through clickDelete.
         */
        fun bind(delete: Delete, activity: CreateActivityActivity) {
            buttonDelete.setOnClickListener {
                activity.clickDelete()
            }
        }
    }
}
