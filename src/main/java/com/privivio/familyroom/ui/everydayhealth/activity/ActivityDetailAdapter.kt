/*
 * Renders the detail screen for one activity as a RecyclerView list with several row kinds: the
 * classroom's students, the activity itself, and the created-by, edited-by and viewed-by sections,
 * each with a header row. getItemViewType maps each item's concrete class to an ActivityDetailItem
 * view type. onCreateItemView builds the row view for that type, and onBindItemView casts the item
 * back to its class and calls that view's bind. All three methods must keep the same class-to-view
 * pairing, or the cast in onBindItemView fails. Nested adapters run the student grid and the
 * horizontal media strip, and the outer click listener reaches only the media adapter.
 */
package com.privivio.familyroom.ui.everydayhealth.activity

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.privivio.familyroom.beta.R
import com.privivio.familyroom.ui.everydayhealth.ActivityInfoInventory
import com.privivio.familyroom.ui.everydayhealth.EverydayHealthAdapter
import com.privivio.familyroom.ui.everydayhealth.MediaThumbnailAdapter
import com.privivio.familyroom.ui.everydayhealth.student.StudentDetailActivity

import kotlinx.android.synthetic.main.item_activity_detail_activity.view.*
import kotlinx.android.synthetic.main.item_activity_detail_classroom.view.*
import kotlinx.android.synthetic.main.item_activity_detail_created_by.view.*
import kotlinx.android.synthetic.main.item_activity_detail_edited_by.view.*
import kotlinx.android.synthetic.main.item_activity_detail_section_header.view.*
import kotlinx.android.synthetic.main.item_activity_detail_viewed_by.view.*
import kotlinx.android.synthetic.main.item_create_activity_classroom_student.view.*

import unnamed.ActivitiesQuery
import unnamed.DoseUnit
import unnamed.DurationUnit
import unnamed.FrequencyUnit
import unnamed.HeightUnit
import unnamed.ItemAdapter
import unnamed.SpacingItemDecoration
import unnamed.TemperatureUnit
import unnamed.VolumeUnit
import unnamed.WeightUnit
import unnamed.loadDrawableResource
import unnamed.loadProfileImage
import unnamed.toDateTimeString
import unnamed.profileThumbnail

/**
 * Adapter for the whole detail list; context builds every row view, and listener is passed on to
 * the media thumbnails inside ActivityItemView.
 */
class ActivityDetailAdapter(
        val context: Context,
        val listener: EverydayHealthAdapter.OnItemClickListener
) : ItemAdapter<ActivityDetailModels>() {
    /**
     * Picks the view type from the runtime class of the item at position. An item of any class not
     * listed falls through to the base adapter's own view type, which onCreateItemView then turns
     * into a ClassroomItemView.
     */
    override fun getItemViewType(position: Int): Int = when {
        items[position] is Classroom -> ActivityDetailItem.CLASSROOM.viewType
        items[position] is Activity -> ActivityDetailItem.ACTIVITY.viewType
        items[position] is CreatedBySection -> ActivityDetailItem.CREATED_BY_SECTION.viewType
        items[position] is CreatedBy -> ActivityDetailItem.CREATED_BY.viewType
        items[position] is EditedBySection -> ActivityDetailItem.EDITED_BY_SECTION.viewType
        items[position] is EditedBy -> ActivityDetailItem.EDITED_BY.viewType
        items[position] is ViewedBySection -> ActivityDetailItem.VIEWED_BY_SECTION.viewType
        items[position] is ViewedBy -> ActivityDetailItem.VIEWED_BY.viewType
        else -> super.getItemViewType(position)
    }

    /**
     * Dispatches on the row view's class and casts the item at the same position to the model that
     * view expects. This relies on getItemViewType and onCreateItemView having paired that view
     * with that item; a view not matched here is left unbound.
     */
    override fun onBindItemView(view: View, position: Int) {
        when (view) {
            is ClassroomItemView -> view.bind(items[position] as Classroom)
            is ActivityItemView -> view.bind(items[position] as Activity)
            is CreatedBySectionItemView -> view.bind(items[position] as CreatedBySection)
            is CreatedByItemView -> view.bind(items[position] as CreatedBy)
            is EditedBySectionItemView -> view.bind(items[position] as EditedBySection)
            is EditedByItemView -> view.bind(items[position] as EditedBy)
            is ViewedBySectionItemView -> view.bind(items[position] as ViewedBySection)
            is ViewedByItemView -> view.bind(items[position] as ViewedBy)
        }
    }

    /**
     * The second argument is matched against the view types from getItemViewType, not used as a
     * list index. An unknown type still yields a ClassroomItemView, so a view is always returned.
     */
    override fun onCreateItemView(parent: ViewGroup, position: Int): View = when (position) {
        ActivityDetailItem.CLASSROOM.viewType -> ClassroomItemView(context)
        ActivityDetailItem.ACTIVITY.viewType -> ActivityItemView(context)
        ActivityDetailItem.CREATED_BY_SECTION.viewType -> CreatedBySectionItemView(context)
        ActivityDetailItem.CREATED_BY.viewType -> CreatedByItemView(context)
        ActivityDetailItem.EDITED_BY_SECTION.viewType -> EditedBySectionItemView(context)
        ActivityDetailItem.EDITED_BY.viewType -> EditedByItemView(context)
        ActivityDetailItem.VIEWED_BY_SECTION.viewType -> ViewedBySectionItemView(context)
        ActivityDetailItem.VIEWED_BY.viewType -> ViewedByItemView(context)
        else -> ClassroomItemView(context)
    }

    /**
     * Row showing the classroom's students in a grid. It is a nested class rather than an inner
     * one, so it cannot reach the outer listener and handles student taps itself.
     */
    class ClassroomItemView(context: Context) : RelativeLayout(context) {
        /**
         * Built on first use in init and reused on every bind, so one grid adapter lives as long
         * as this row view.
         */
        private val adapter: ClassroomAdapter by lazy {
            ClassroomAdapter(context)
        }

        init {
            LayoutInflater.from(context).inflate(R.layout.item_activity_detail_classroom, this, true)
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // Three columns per row, so seven students fill rows of 3, 3 and 1.
            recyclerViewClassroomStudents.layoutManager = GridLayoutManager(context, 3)
            recyclerViewClassroomStudents.adapter = adapter
        }

        /**
         * Replaces the grid's items with a copy of the classroom's students; a null student list
         * gives an empty list, which leaves the grid empty.
         */
        fun bind(classroom: Classroom) {
            adapter.items = classroom.students?.toList() ?: mutableListOf()

            // The click handler is set again on every bind. It looks up the student from the
            // adapter's current items at the clicked position, so it opens the student shown now,
            // even after the row has been rebound.
            adapter.setOnClick { _, position ->
                val student = adapter.items[position]

                context.startActivity(StudentDetailActivity.getIntent(context, student))
            }
        }

        /**
         * Grid adapter with one row kind. The toggled state of each position comes from the base
         * adapter and only affects the border of the student's photo.
         */
        class ClassroomAdapter(val context: Context) : ItemAdapter<ActivitiesQuery.Student>() {
            /**
             * The safe cast skips a view of any other class instead of throwing.
             */
            override fun onBindItemView(view: View, position: Int) {
                (view as? StudentItemView)?.bind(items[position], isItemViewToggled(position))
            }

            override fun onCreateItemView(parent: ViewGroup, position: Int): View = StudentItemView(context)

            class StudentItemView(context: Context) : RelativeLayout(context) {
                init {
                    LayoutInflater.from(context).inflate(R.layout.item_create_activity_classroom_student, this, true)
                    layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                }

                // Loads the thumbnail with Glide into the photo view, with the request tied to
                // this view.
                fun bind(student: ActivitiesQuery.Student, isItemViewToggled: Boolean) {
                    // glide
                    Glide.with(this)
                            .load(student.profileThumbnail)
                            .into(imageViewClassroomStudentProfileImage)

                    // Toggled students get a border as wide as the material_baseline_grid_0_5x
                    // dimension, truncated to whole pixels. Untoggled ones get width 0, which also
                    // clears a border left from an earlier bind of a reused view.
                    imageViewClassroomStudentProfileImage.borderWidth = if (isItemViewToggled) context.resources.getDimension(R.dimen.material_baseline_grid_0_5x).toInt() else 0

                    // Comparing with true treats a null sick flag like false, so the sick marker
                    // shows only when the flag is explicitly true.
                    imageViewStudentIsSick.visibility = if (student.isSick == true) View.VISIBLE else View.GONE

                    textViewClassroomStudentName.text = student.name
                }
            }
        }
    }

    /**
     * Row for the activity's own fields; it is declared inner so it can hand the outer adapter's
     * listener to the media thumbnails.
     */
    inner class ActivityItemView(context: Context) : RelativeLayout(context) {
        /**
         * Built lazily and kept for the life of the view, so rebinding swaps its items instead of
         * creating a new adapter.
         */
        private val mediaThumbnailAdapter: MediaThumbnailAdapter by lazy {
            MediaThumbnailAdapter(context, listener)
        }

        init {
            LayoutInflater.from(context).inflate(R.layout.item_activity_detail_activity, this, true)
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

            recyclerViewMediaThumbnail.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            recyclerViewMediaThumbnail.adapter = mediaThumbnailAdapter
            // Spacing between thumbnails is added once here in init, because adding it on every
            // bind would stack one decoration per bind.
            recyclerViewMediaThumbnail.addItemDecoration(SpacingItemDecoration(context.resources.getDimension(R.dimen.material_baseline_grid_0_5x).toInt()))
        }

        /**
         * Fills every part of the row from one Activity. Each optional part is hidden first and
         * shown only when its value is present, because RecyclerView reuses row views and a part
         * shown for an earlier activity would otherwise stay visible.
         */
        fun bind(activity: Activity) {
            val activityInfo = activity.activityInfo

            val activityType = activity.activityType

            // ActivityType imageViewActivityTypeImage
            imageViewActivityTypeImage.loadDrawableResource(activityType?.imageResource)

            // textViewActivityTypeName
            textViewActivityTypeName.text = activityType?.run {
                // With a null activityType the run block is skipped and the name falls back to an
                // empty string.
                context.getString(nameResource)
            } ?: ""

            // optionals
            layoutItemActivitySubType.visibility = View.GONE
            layoutItemActivityInfoFeedType.visibility = View.GONE
            layoutItemActivityInfoSide.visibility = View.GONE
            layoutItemActivityInfoTexture.visibility = View.GONE
            layoutItemActivityInfoColor.visibility = View.GONE
            layoutItemActivityInfoMedicine.visibility = View.GONE
            layoutItemActivityInfoInventory.visibility = View.GONE

            // ActivitySubType
            activity.activitySubType?.also { activitySubType ->
                layoutItemActivitySubType.visibility = View.VISIBLE
                // imageViewActivitySubTypeImage
                imageViewActivitySubTypeImage.loadDrawableResource(activitySubType.imageResource)

                // textViewActivitySubTypeName
                textViewActivitySubTypeName.text = context.getString(activitySubType.nameResource)
            }

            // ActivityInfoFeedType
            activity.activityInfo?.feedType?.also { feedType ->
                layoutItemActivityInfoFeedType.visibility = View.VISIBLE
                // imageViewActivityInfoFeedTypeImage
                imageViewActivityInfoFeedTypeImage.loadDrawableResource(feedType.imageResource)

                // textViewActivityInfoFeedTypeName
                textViewActivityInfoFeedTypeName.text = context.getString(feedType.nameResource)
            }

            // ActivityInfoSide
            activity.activityInfo?.side?.also { side ->
                layoutItemActivityInfoSide.visibility = View.VISIBLE
                // textViewActivityInfoSideImage
                textViewActivityInfoSideImage.text = context.getString(side.nameResource)

                // textViewActivityInfoSideName
                textViewActivityInfoSideName.text = context.getString(side.nameResource)
            }

            // ActivityInfoTexture
            activity.activityInfo?.texture?.also { texture ->
                layoutItemActivityInfoTexture.visibility = View.VISIBLE
                // imageViewActivityInfoTextureImage
                imageViewActivityInfoTextureImage.loadDrawableResource(texture.imageResource)

                // textViewActivityInfoTextureName
                textViewActivityInfoTextureName.text = context.getString(texture.nameResource)
            }

            // ActivityInfoColor
            activity.activityInfo?.color?.also { color ->
                layoutItemActivityInfoColor.visibility = View.VISIBLE
                // imageViewActivityInfoColorImage
                imageViewActivityInfoColorImage.apply {
                    // Makes a plain drawable filled with the color resource held in imageResource;
                    // Glide then crops it to a circle, so the color shows as a round swatch.
                    val circleColorDrawable = ColorDrawable(ContextCompat.getColor(context, color.imageResource))

                    Glide.with(context)
                            .asDrawable()
                            .load(circleColorDrawable)
                            .circleCrop()
                            .into(this)
                }
                // textViewActivityInfoColorName
                textViewActivityInfoColorName.text = context.getString(color.nameResource)
            }

            // ActivityInfoInventory
            activity.activityInfo?.inventory?.also {
                // The inventory block is shown whenever an inventory pair is present. Its image
                // and name are filled only when the pair's second value is non-null, and otherwise
                // they are left unchanged.
                layoutItemActivityInfoInventory.visibility = View.VISIBLE
                // imageViewActivityInfoInventoryImage
                (it.second as ActivityInfoInventory?)?.also { activityInfoInventory ->
                    imageViewActivityInfoInventoryImage.loadDrawableResource(activityInfoInventory.imageResource)

                    textViewActivityInfoInventoryName.text = context.getString(activityInfoInventory.nameResource)
                }
            }

            // ActivityInfoMedicine
            activity.activityInfo?.run {
                // Medicine Type
                if (medicineType != null) {
                    // Only the medicine block's visibility depends on medicineType; nothing inside
                    // the block is filled in here.
                    layoutItemActivityInfoMedicine.visibility = View.VISIBLE
                }
            }

            // ActivityInfo
            linearLayoutActivityInfo.visibility = View.GONE
            linearLayoutActivityInfo2.visibility = View.GONE
            linearLayoutActivityInfo3.visibility = View.GONE
            linearLayoutActivityInfo4.visibility = View.GONE
            linearLayoutActivityInfo5.visibility = View.GONE
            // The first info row is shared by volume, servings, temperature, weight, medicine name
            // and inventory. Each one that is present overwrites the label, value and unit in that
            // order, so the last one present wins; an activity with both a weight and a medicine
            // name shows the medicine name.
            activity.activityInfo?.also {
                // The row is shown when any of those six values is present. The next three lines
                // make its label, value and unit visible again, because a zero volume on an
                // earlier bind may have hidden them.
                linearLayoutActivityInfo.visibility = if (it.volume != null || it.foodServings != null || it.temperature != null || it.weight != null || it.name != null || it.inventory != null) View.VISIBLE else View.GONE
                textViewActivityInfoType.visibility = View.VISIBLE
                textViewActivityInfoValue.visibility = View.VISIBLE
                textViewActivityInfoUnit.visibility = View.VISIBLE
                it.volume?.also { volume ->
                    textViewActivityInfoType.text = context.getString(R.string.volume)
                    // A null amount would print as the text null, but that case is hidden just
                    // below: the amount is read as 0.0 when null, and a zero hides the label,
                    // value and unit. So 150.0 is shown with its unit, while 0.0 or null hides
                    // them.
                    textViewActivityInfoValue.text = volume.first.toString()
                    // Each paired value carries its unit as second. The cast to the specific unit
                    // type throws if second holds any other type.
                    textViewActivityInfoUnit.text = (volume.second as VolumeUnit).rawValue()

                    (volume.first ?: 0.0).let {
                        (it != 0.0).let { shouldShowVolume ->
                            textViewActivityInfoType.visibility = if (shouldShowVolume) View.VISIBLE else View.GONE
                            textViewActivityInfoValue.visibility = if (shouldShowVolume) View.VISIBLE else View.GONE
                            textViewActivityInfoUnit.visibility = if (shouldShowVolume) View.VISIBLE else View.GONE
                        }
                    }
                }

                // Servings have no unit, so the unit view is cleared instead of keeping a unit
                // from an earlier field or bind.
                it.foodServings?.also { foodServings ->
                    textViewActivityInfoType.text = context.getString(R.string.servings)
                    textViewActivityInfoValue.text = foodServings
                    textViewActivityInfoUnit.text = ""
                }

                it.temperature?.also { temperature ->
                    textViewActivityInfoType.text = context.getString(R.string.temperature)
                    textViewActivityInfoValue.text = temperature.first.toString()
                    // Temperature reuses the first row, so a weight, medicine name or inventory
                    // present later replaces what is written here.
                    textViewActivityInfoUnit.text = (temperature.second as TemperatureUnit).rawValue()
                }

                it.weight?.also { weight ->
                    textViewActivityInfoType.text = context.getString(R.string.weight)
                    textViewActivityInfoValue.text = weight.first.toString()
                    textViewActivityInfoUnit.text = (weight.second as WeightUnit).rawValue()
                }

                // Height is the only measurement placed in the second row, which it shares with
                // purpose. Purpose is written later, so if both are present it replaces the
                // height.
                it.height?.also { height ->
                    linearLayoutActivityInfo2.visibility = View.VISIBLE
                    textViewActivityInfo2Type.text = context.getString(R.string.height)
                    textViewActivityInfo2Value.text = height.first.toString()
                    textViewActivityInfo2Unit.text = (height.second as HeightUnit).rawValue()
                }

                it.name?.also { medicineName ->
                    textViewActivityInfoType.text = context.getString(R.string.medicine)
                    textViewActivityInfoValue.text = medicineName
                    textViewActivityInfoUnit.text = ""
                }

                it.purpose?.also { purpose ->
                    linearLayoutActivityInfo2.visibility = View.VISIBLE
                    textViewActivityInfo2Type.text = context.getString(R.string.purpose)
                    textViewActivityInfo2Value.text = purpose
                    textViewActivityInfo2Unit.text = ""
                }

                it.dose?.also { dose ->
                    (dose.first ?: 0.0).let {
                        (it != 0.0).let { shouldShowDose ->
                            linearLayoutActivityInfo3.visibility = if (shouldShowDose) View.VISIBLE else View.GONE
                        }
                    }

                    // The third row is shown only for a nonzero dose, with null counted as 0.0. A
                    // dose of 2.5 shows the row; 0.0 or null keeps it hidden, although its texts
                    // are still written.
                    textViewActivityInfo3Type.text = context.getString(R.string.dose)
                    textViewActivityInfo3Value.text = dose.first.toString()
                    textViewActivityInfo3Unit.text = (dose.second as DoseUnit).rawValue()
                }

                // Frequency and duration each have a row of their own, shown whenever the pair is
                // present, whatever its amount.
                it.frequency?.also { frequency ->
                    linearLayoutActivityInfo4.visibility = View.VISIBLE
                    textViewActivityInfo4Type.text = context.getString(R.string.times)
                    textViewActivityInfo4Value.text = frequency.first.toString()
                    textViewActivityInfo4Unit.text = (frequency.second as FrequencyUnit).rawValue()
                }


                it.duration?.also { duration ->
                    linearLayoutActivityInfo5.visibility = View.VISIBLE
                    textViewActivityInfo5Type.text = context.getString(R.string.how_long)
                    textViewActivityInfo5Value.text = duration.first.toString()
                    textViewActivityInfo5Unit.text = (duration.second as DurationUnit).rawValue()
                }

                // Inventory is written last, so its quantity replaces any earlier value in the
                // first row, and it forces that row visible. Its first value is the quantity, and
                // the unit is left blank.
                it.inventory?.also { inventory ->
                    linearLayoutActivityInfo.visibility = View.VISIBLE
                    textViewActivityInfoType.text = context.getString(R.string.quantity)
                    textViewActivityInfoValue.text = inventory.first.toString()
                    textViewActivityInfoUnit.text = ""
                }
            }

            // adapter
            mediaThumbnailAdapter.items = activity.media?.filterNotNull()?.toMutableList() ?: mutableListOf()
            // recyclerViewMediaThumbnail
            recyclerViewMediaThumbnail.visibility = if (mediaThumbnailAdapter.items.isNotEmpty()) View.VISIBLE else View.GONE

            // details
            linearLayoutDetails.visibility = View.GONE
            // Null media entries are dropped just above, and a null or empty list hides the
            // thumbnail strip. Details, start time and executor each have a block that is hidden
            // first and shown only for a non-null value.
            activity.details?.also { details ->
                linearLayoutDetails.visibility = View.VISIBLE
                // textViewDetails
                textViewDetails.text = details
            }

            // Start Time
            linearLayoutActivityTime.visibility = View.GONE
            // The start time is shown through toDateTimeString; with no start time the time block
            // stays hidden.
            activity.startTime?.also { startTime ->
                linearLayoutActivityTime.visibility = View.VISIBLE
                // textViewActivityTime
                textViewActivityTime.text = startTime.toDateTimeString()
            }

            // Executor
            linearLayoutExecutor.visibility = View.GONE
            // Read into a local so that the null check lets the block use executor as non-null.
            val executor = activity.executedBy
            if (executor != null) {
                linearLayoutExecutor.visibility = View.VISIBLE

                // imageViewExecutorProfileImage
                imageViewExecutorProfileImage.loadProfileImage(executor.profileThumbnail)

                // textViewExecutorName
                textViewExecutorName.text = executor.name
            }
        }
    }

    /**
     * Header row for the created-by section. It uses the same section header layout as the
     * edited-by and viewed-by headers and differs only in the string it sets.
     */
    class CreatedBySectionItemView(context: Context) : RelativeLayout(context) {
        init {
            LayoutInflater.from(context).inflate(R.layout.item_activity_detail_section_header, this, true)
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        /**
         * The model is not read; the header text is fixed.
         */
        fun bind(createdBySection: CreatedBySection) {
            textViewSectionHeader.text = context.getString(R.string.created_by)
        }
    }

    class CreatedByItemView(context: Context) : RelativeLayout(context) {
        init {
            LayoutInflater.from(context).inflate(R.layout.item_activity_detail_created_by, this, true)
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        /**
         * A null date sets null on the text view, which then shows no text.
         */
        fun bind(createdBy: CreatedBy) {
            // imageViewCreatedByProfileImage
            imageViewCreatedByProfileImage.loadProfileImage(createdBy.profileThumbnail)

            // textViewCreatedByName
            textViewCreatedByName.text = createdBy.name

            // textViewCreatedByDate
            textViewCreatedByDate.text = createdBy.date?.toDateTimeString()
        }
    }

    class EditedBySectionItemView(context: Context) : RelativeLayout(context) {
        init {
            LayoutInflater.from(context).inflate(R.layout.item_activity_detail_section_header, this, true)
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        fun bind(editedBySection: EditedBySection) {
            textViewSectionHeader.text = context.getString(R.string.edited_by)
        }
    }

    class EditedByItemView(context: Context) : RelativeLayout(context) {
        init {
            LayoutInflater.from(context).inflate(R.layout.item_activity_detail_edited_by, this, true)
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        /**
         * The count and the label are joined by a space, so a count of 3 shows as 3 followed by
         * the edits string. A null date leaves the date text empty.
         */
        fun bind(editedBy: EditedBy) {
            // imageViewEditedByProfileImage
            imageViewEditedByProfileImage.loadProfileImage(editedBy.profileThumbnail)

            // textViewEditedByName
            textViewEditedByName.text = editedBy.name

            // textViewEditedByCount
            textViewEditedByCount.text = "${editedBy.count} ${context.getString(R.string.edits)}"

            // textViewEditedByDate
            textViewEditedByDate.text = editedBy.date?.toDateTimeString()
        }
    }

    class ViewedBySectionItemView(context: Context) : RelativeLayout(context) {
        init {
            LayoutInflater.from(context).inflate(R.layout.item_activity_detail_section_header, this, true)
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        /**
         * Header for the viewed-by section; like the other headers, it ignores its model and sets
         * a fixed string.
         */
        fun bind(viewedBySection: ViewedBySection) {
            textViewSectionHeader.text = context.getString(R.string.viewed_by)
        }
    }

    class ViewedByItemView(context: Context) : RelativeLayout(context) {
        init {
            LayoutInflater.from(context).inflate(R.layout.item_activity_detail_viewed_by, this, true)
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        /**
         * Same layout logic as the edited-by row, with the count followed by the views string and
         * a null date shown as empty text.
         */
        fun bind(viewedBy: ViewedBy) {
            // imageViewViewedByProfileImage
            imageViewViewedByProfileImage.loadProfileImage(viewedBy.profileThumbnail)

            // textViewViewedByName
            textViewViewedByName.text = viewedBy.name

            // textViewViewedByCount
            textViewViewedByCount.text = "${viewedBy.count} ${context.getString(R.string.views)}"

            // textViewViewedByDate
            textViewViewedByDate.text = viewedBy.date?.toDateTimeString()
        }
    }
}
