/*
 * Runs the screen for creating or editing everyday-health activity records for one or more
 * students. onCreate copies any edit extras into the view model, sets up the list and save button,
 * and asks the view model to load the family member. Each familyMemberLiveData emission rebuilds
 * the whole adapter list from view model state in observeFamilyMember and re-checks whether saving
 * is allowed. Adapter rows call the public select, click and remove methods, which write to the
 * view model and then either rebuild the list through loadFamilyMember or only re-validate the
 * save button. Some selections, such as subtype, side, color and medicine, are stored on the
 * ActivityType value itself rather than in the view model.
 */
package com.privivio.familyroom.ui.everydayhealth.create

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager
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
import com.privivio.familyroom.ui.everydayhealth.activity.toActivityInfo
import com.privivio.familyroom.ui.everydayhealth.activity.toActivitySubType
import com.privivio.familyroom.ui.everydayhealth.activity.toActivityType
import java.util.Date
import kotlinx.android.synthetic.main.activity_create_activity.*
import timber.log.Timber
import unnamed.CreateActivityMutation
import unnamed.ActivitiesQuery
import unnamed.DateFormatter
import unnamed.DoseUnit
import unnamed.DurationUnit
import unnamed.ExecutorType
import unnamed.FamilyMemberQuery
import unnamed.FrequencyUnit
import unnamed.GsonProvider
import unnamed.HeightUnit
import unnamed.MediaPicker
import unnamed.MediaPickerBuilder
import unnamed.Resource
import unnamed.ResourceStatus
import unnamed.TemperatureUnit
import unnamed.VolumeUnit
import unnamed.WeightUnit
import unnamed.info
import unnamed.media
import unnamed.type
import unnamed.subType
import unnamed.parseDouble
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CreateActivityActivity : Hilt_CreateActivityActivity() {

  /**
   * Resolved lazily on first access, which happens in initExtras inside onCreate, after
   * setContentView.
   */
  private val viewModel: CreateActivityViewModel by ViewModelLazy(
    CreateActivityViewModel::class,
    CreateActivityActivitySpecialInlinedViewModelsDefaultClosure2(this),
    CreateActivityActivitySpecialInlinedViewModelsDefaultClosure(this)
  )

  /**
   * True only when launched through the three-argument getIntent. It is set in initExtras and then
   * steers saving, list building and validation.
   */
  private var isEdit: Boolean = false

  /**
   * Assigned only in edit mode, so it must be read only when isEdit is true; reading it
   * uninitialized throws.
   */
  private lateinit var activityIds: Array<String>
  /**
   * Same rule as activityIds. observeFamilyMember checks isEdit before calling activities.first().
   */
  private lateinit var activities: List<ActivitiesQuery.Activity>

  /**
   * Built on first use in initUi with this activity passed in. observeFamilyMember replaces its
   * contents through setItems.
   */
  private val adapter by lazy { CreateActivityAdapter(this) }

  /**
   * Sets the enabled state and the tint together, so the save button looks disabled whenever it
   * cannot be tapped.
   */
  private fun enableButton(enable: Boolean) {
    Timber.d("enableButton = $enable")

    buttonSave.isEnabled = enable

    if (enable) {
      buttonSave.setBackgroundColor(ContextCompat.getColor(this, R.color.colorAccent))
    } else {
      buttonSave.setBackgroundColor(ContextCompat.getColor(this, R.color.material_color_grey_300))
    }
  }

  /**
   * Returns true only when the form can be saved. Checks run in order and the first failure
   * returns false: at least one student, a type with a subtype, that subtype's own fields, every
   * media upload finished, a positive duration for medical instructions, and a start time before
   * any end time.
   */
  private fun ensureActivityInfo(): Boolean {
    // A null student list counts as empty.
    if ((viewModel.selectedStudents ?: emptyList()).isEmpty() ||
      (viewModel.selectedActivityType == null) ||
      viewModel.selectedActivityType?.subType == null
    ) {
      return false
    }

    // Each sub type needs its own fields filled in before saving
    val activityInfo = when (viewModel.selectedActivityType?.subType) {
      ActivitySubType.BOTTLE -> viewModel.selectedActivityType?.feedType != null &&
        viewModel.selectedActivityInfoVolume != null &&
        viewModel.selectedActivityInfoVolumeUnit != null
      ActivitySubType.SOLID -> !viewModel.selectedActivityInfoServings.isNullOrBlank()
      ActivitySubType.ADMINISTER_MEDICINE ->
        viewModel.selectedActivityType?.medicine != null &&
          !viewModel.selectedActivityInfoName.isNullOrBlank() &&
          !viewModel.selectedActivityInfoPurpose.isNullOrBlank() &&
          viewModel.selectedActivityInfoDose != null &&
          viewModel.selectedActivityInfoDoseUnit != null
      ActivitySubType.VACCINATION -> viewModel.selectedActivityInfoName != null &&
        !viewModel.selectedActivityInfoPurpose.isNullOrBlank() &&
          viewModel.selectedActivityInfoDose != null &&
          viewModel.selectedActivityInfoDoseUnit != null
      ActivitySubType.MEDICAL_INSTRUCTION ->
        viewModel.selectedActivityType?.medicine != null &&
          !viewModel.selectedActivityInfoName.isNullOrBlank() &&
          !viewModel.selectedActivityInfoPurpose.isNullOrBlank() &&
          viewModel.selectedActivityInfoDose != null &&
          viewModel.selectedActivityInfoDoseUnit != null &&
          viewModel.selectedActivityInfoFrequency != null &&
          viewModel.selectedActivityInfoFrequencyList != null &&
          viewModel.selectedActivityInfoDuration != null &&
          viewModel.selectedActivityInfoDurationList != null
      ActivitySubType.WEIGHT_AND_HEIGHT ->
        viewModel.selectedActivityInfoWeight != null &&
          viewModel.selectedActivityInfoWeightList != null &&
          viewModel.selectedActivityInfoHeight != null &&
          viewModel.selectedActivityInfoHeightList != null
      ActivitySubType.NOTE -> !viewModel.details.isNullOrBlank()
      ActivitySubType.TEMPERATURE -> viewModel.selectedActivityInfoTemperature != null &&
        viewModel.selectedActivityInfoTemperatureUnit != null
      ActivitySubType.INVENTORY -> viewModel.selectedActivityType?.inventory != null &&
        viewModel.selectedActivityInfoQuantity != null
      ActivitySubType.LATCH_ON -> viewModel.selectedActivityType?.side != null
      // For potty types, texture and color are read from the subtype, matching where initExtras
      // and the texture and color setters store them.
      ActivitySubType.POOP -> viewModel.selectedActivityType?.subType?.texture != null &&
        viewModel.selectedActivityType?.subType?.color != null
      else -> true
    }

    if (!activityInfo) {
      return false
    }

    // Passes with no files or when every file reports uploadComplete. One pending upload keeps
    // save disabled until mediaUploadComplete triggers a rebuild and a new check.
    val critical = viewModel.files.isEmpty() || viewModel.files.all { it.uploadComplete }

    if (!critical) {
      return false
    }

    // Medical instructions need a duration above zero. A null duration is treated as 0, so null or
    // 0 fails and 3 passes.
    val endTime = if (viewModel.selectedActivityType?.subType == ActivitySubType.MEDICAL_INSTRUCTION) {
      (viewModel.selectedActivityInfoDuration ?: 0) > 0
    } else {
      true
    }

    if (!endTime) {
      return false
    }

    // With an end time set, the start must be strictly earlier, because Date.before is false for
    // equal instants. With no end time, meaning ongoing, this passes.
    val endTimeBeforeStartTime = viewModel.selectedEndTime?.let {
      viewModel.selectedStartTime.date.before(it)
    } ?: true

    return endTimeBeforeStartTime
  }

  /**
   * Edit mode only. Reads the ids and the JSON list of activities, then copies the first
   * activity's values into the view model so the form opens prefilled. It runs before the first
   * loadFamilyMember, because observeFamilyMember reads this state.
   */
  private fun initExtras() {
    isEdit = intent.getBooleanExtra(EXTRA_IS_EDIT, false)
    if (isEdit) {
      // A missing extra gives an empty id array.
      activityIds = intent.getStringArrayExtra(EXTRA_ACTIVITY_IDS) ?: arrayOf()

      val gson = GsonProvider.gson()

      // runCatching turns a parse exception into an empty list instead of a crash.
      activities = intent.getStringExtra(EXTRA_ACTIVITIES).runCatching {
        gson.fromJson<List<ActivitiesQuery.Activity>?>(
          this,
          CreateActivityActivityInitExtrasInlinedFromJsonClosure().type
        )
      }.getOrNull() ?: emptyList()

      // first() throws on an empty list, so edit mode needs at least one activity in the extra.
      val firstActivity = activities.first()

      // Every activity contributes its student, so editing a group selects all their students at
      // once. Type, subtype and info come only from the first activity.
      viewModel.selectedStudents = activities.map { Student(it.student) }
      viewModel.selectedActivityType = firstActivity.type?.run { toActivityType() }
      viewModel.selectedActivityType?.subType = firstActivity.subType?.run { toActivitySubType() }

      val activityInfo = firstActivity.info?.let { toActivityInfo(it) }

      viewModel.selectedActivityType?.feedType = activityInfo?.feedType
      viewModel.selectedActivityType?.side = activityInfo?.side

      // Potty types keep texture and color on the subtype, other types keep them on the type. The
      // same split recurs in discardSelectedActivitySubType and in the texture and color setters.
      if (viewModel.selectedActivityType?.isActivityTypePotty() == true) {
        viewModel.selectedActivityType?.subType?.texture = activityInfo?.texture
        viewModel.selectedActivityType?.subType?.color = activityInfo?.color
      } else {
        viewModel.selectedActivityType?.texture = activityInfo?.texture
        viewModel.selectedActivityType?.color = activityInfo?.color
      }

      viewModel.selectedActivityType?.medicine = activityInfo?.medicineType
      // Each measurement is a number and unit pair. The number may stay null, but the unit falls
      // back to ML, DAILY, DAYS, KG, CM or C, the same defaults discardSelectedActivitySubType
      // restores.
      viewModel.selectedActivityInfoVolume = activityInfo?.volume?.first
      viewModel.selectedActivityInfoVolumeUnit = activityInfo?.volume?.second ?: VolumeUnit.ML

      viewModel.selectedActivityInfoServings = activityInfo?.foodServings

      viewModel.selectedActivityInfoName = activityInfo?.name
      viewModel.selectedActivityInfoPurpose = activityInfo?.purpose
      viewModel.selectedActivityInfoDose = activityInfo?.dose?.first
      viewModel.selectedActivityInfoDoseUnit = activityInfo?.dose?.second ?: DoseUnit.ML
      viewModel.selectedActivityInfoFrequency = activityInfo?.frequency?.first
      viewModel.selectedActivityInfoFrequencyList = activityInfo?.frequency?.second ?: FrequencyUnit.DAILY
      viewModel.selectedActivityInfoDuration = activityInfo?.duration?.first
      viewModel.selectedActivityInfoDurationList = activityInfo?.duration?.second ?: DurationUnit.DAYS
      viewModel.selectedActivityInfoWeight = activityInfo?.weight?.first
      viewModel.selectedActivityInfoWeightList = activityInfo?.weight?.second ?: WeightUnit.KG
      viewModel.selectedActivityInfoHeight = activityInfo?.height?.first
      viewModel.selectedActivityInfoHeightList = activityInfo?.height?.second ?: HeightUnit.CM
      viewModel.selectedActivityInfoTemperature = activityInfo?.temperature?.first
      viewModel.selectedActivityInfoTemperatureUnit = activityInfo?.temperature?.second ?: TemperatureUnit.C
      viewModel.selectedActivityInfoQuantity = activityInfo?.inventory?.first
      viewModel.selectedActivityType?.inventory = activityInfo?.inventory?.second
      viewModel.details = firstActivity.details
      // Existing media becomes UploadProgressFile entries in a mutable list, so later add and
      // remove calls can change it in place.
      viewModel.files = firstActivity.media?.map { UploadProgressFile(it) }
        ?.toMutableList() ?: mutableListOf()

      // A record without a start time opens with the current time.
      viewModel.selectedStartTime = StartTime(firstActivity.startTime ?: Date())
      viewModel.selectedEndTime = firstActivity.endTime
    }
  }

  private fun initUi() {
    setSupportActionBar(toolbar)
    supportActionBar?.setDisplayHomeAsUpEnabled(true)
    title = getString(R.string.app_name)

    recyclerView.run {
      layoutManager = LinearLayoutManager(context)
      adapter = this@CreateActivityActivity.adapter
    }

    // Disables itself and shows progress straight away, so a second tap cannot send a second
    // request. observeCreateActivityResponse re-enables it on error or finishes the screen on
    // success.
    buttonSave.setOnClickListener {
      it.isEnabled = false
      progressBar.visibility = View.VISIBLE

      // Edit mode sends one update covering every id in activityIds; otherwise a new record is
      // created.
      if (isEdit) {
        viewModel.updateActivity(activityIds)
      } else {
        viewModel.createActivity()
      }
    }
  }

  /**
   * Reacts to results posted on createActivityResponseLiveData by the save and delete calls. A
   * null resource or an unlisted status does nothing.
   */
  private fun observeCreateActivityResponse(createActivities: Resource<List<CreateActivityMutation.CreateActivity>>?) {
    Timber.d("observeCreateActivityResponse() called with: createActivities = [$createActivities]")

    when (createActivities?.status) {
      ResourceStatus.SUCCESS -> {
        Toast.makeText(
          this,
          getString(R.string.activity_created),
          Toast.LENGTH_SHORT
        ).show()

        // Hands the launching intent back as result data with RESULT_OK before closing.
        setResult(Activity.RESULT_OK, intent)
        finish()
      }

      ResourceStatus.ERROR -> {
        Toast.makeText(
          this,
          createActivities?.message.toString(),
          Toast.LENGTH_SHORT
        ).show()

        // Undoes what the save click did, so the user can correct the input and retry.
        buttonSave.isEnabled = true
        progressBar.visibility = View.GONE
      }

      ResourceStatus.LOADING -> {
        Toast.makeText(
          this,
          getString(R.string.activity_deleted_successfully),
          Toast.LENGTH_SHORT
        ).show()

        val intent = Intent().apply {
          putExtra("DELETED", true)
        }
        setResult(Activity.RESULT_OK, intent)
        finish()
      }
      else -> {}
    }
  }

  /**
   * Rebuilds the full row list on every emission. The rows are the student header and classroom,
   * then either the type picker or the chosen type's section, then start time, optional end time,
   * carried-by and an optional delete row. It ends by re-running validation and swapping the
   * adapter items.
   */
  private fun observeFamilyMember(familyMember: FamilyMemberQuery.FamilyMember?) {
    Timber.d("observeFamilyMember() called with: familyMember = \$familyMember")

    val list = mutableListOf<CreateActivityModels>()

    list.add(SectionHeader(getString(R.string.select_infant)))

    list.add(Classroom(familyMember?.students, isEdit))

    val selectedActivityType = viewModel.selectedActivityType

    // With no type chosen, every ActivityType value has its stored selections cleared before the
    // picker is offered. Picking a type therefore starts with a blank subtype, side, color,
    // medicine and inventory.
    if (selectedActivityType == null) {
      list.add(
        SectionHeader(
          getString(R.string.select_activity)
        )
      )

      ActivityType.values().forEach {
        it.subType = null
        it.feedType = null
        it.side = null
        it.texture = null
        it.color = null
        it.medicine = null
        it.inventory = null
      }

      list.add(SelectActivity(ActivityType.values().toList()))
    } else {
      list.add(SelectActivityHeader(isEdit))
      list.add(ActivityTypeWrapper(selectedActivityType))

      // Inputs are prefilled from the view model, so a rebuild keeps values already typed.
      // Subtypes not listed add no input rows.
      when (selectedActivityType.subType) {
        ActivitySubType.BOTTLE -> {
          list.add(
            Input(
              inputType = InputType.VOLUME,
              volume = Pair(viewModel.selectedActivityInfoVolume, viewModel.selectedActivityInfoVolumeUnit)
            )
          )
        }

        ActivitySubType.SOLID -> {
          list.add(
            Input(
              inputType = InputType.SERVINGS,
              serving = viewModel.selectedActivityInfoServings
            )
          )
        }

        ActivitySubType.ADMINISTER_MEDICINE, ActivitySubType.VACCINATION -> {
          list.add(Input(inputType = InputType.NAME, name = viewModel.selectedActivityInfoName))
          list.add(Input(inputType = InputType.PURPOSE, purpose = viewModel.selectedActivityInfoPurpose))
          list.add(
            Input(
              inputType = InputType.DOSE,
              dose = Pair(viewModel.selectedActivityInfoDose, viewModel.selectedActivityInfoDoseUnit)
            )
          )
        }

        ActivitySubType.MEDICAL_INSTRUCTION -> {
          list.add(Input(inputType = InputType.NAME, name = viewModel.selectedActivityInfoName))
          list.add(Input(inputType = InputType.PURPOSE, purpose = viewModel.selectedActivityInfoPurpose))
          list.add(
            Input(
              inputType = InputType.DOSE,
              dose = Pair(viewModel.selectedActivityInfoDose, viewModel.selectedActivityInfoDoseUnit)
            )
          )
          list.add(
            Input(
              inputType = InputType.FREQUENCY,
              frequency = Pair(
                viewModel.selectedActivityInfoFrequency,
                viewModel.selectedActivityInfoFrequencyList
              )
            )
          )
          list.add(
            Input(
              inputType = InputType.DURATION,
              duration = Pair(viewModel.selectedActivityInfoDuration, viewModel.selectedActivityInfoDurationList)
            )
          )
        }

        ActivitySubType.WEIGHT_AND_HEIGHT -> {
          list.add(
            Input(
              inputType = InputType.WEIGHT,
              weight = Pair(viewModel.selectedActivityInfoWeight, viewModel.selectedActivityInfoWeightList)
            )
          )
          list.add(
            Input(
              inputType = InputType.HEIGHT,
              height = Pair(viewModel.selectedActivityInfoHeight, viewModel.selectedActivityInfoHeightList)
            )
          )
        }

        ActivitySubType.NOTE -> {
          // Turning null details into an empty string makes the DetailsInput row below appear, so
          // a note always shows its details field.
          viewModel.details = viewModel.details ?: ""
        }

        ActivitySubType.TEMPERATURE -> {
          list.add(
            Input(
              inputType = InputType.TEMPERATURE,
              temperature = Pair(
                viewModel.selectedActivityInfoTemperature,
                viewModel.selectedActivityInfoTemperatureUnit
              )
            )
          )
        }

        ActivitySubType.INVENTORY -> {
          list.add(
            Input(
              inputType = InputType.INVENTORY,
              quantity = viewModel.selectedActivityInfoQuantity
            )
          )
        }
        else -> {}
      }

      // The details row exists only while details is non-null. clickAddDetails switches it between
      // null and an empty string.
      viewModel.details?.run {
        list.add(DetailsInput(this))
      }

      // Attached files appear only when there are some, while the DetailsMedia row is always added
      // in this branch.
      if (viewModel.files.isNotEmpty()) {
        list.add(MediaInput(viewModel.files))
      }

      list.add(DetailsMedia())
    }

    // The StartTime object is itself the list item.
    list.add(viewModel.selectedStartTime)

    viewModel.selectedActivityType?.run {
      // Only REST and FEED get an end time row, which carries the start date so it can be compared
      // with the end.
      if (this == ActivityType.REST || this == ActivityType.FEED) {
        list.add(
          EndTime(
            activityType = this,
            startDate = viewModel.selectedStartTime.date,
            endDate = viewModel.selectedEndTime
          )
        )
      }
    }

    list.add(CarriedOutBy(familyMember))

    // The delete row appears only in edit mode, and only when the first activity's executor is
    // FAMILY. The isEdit check comes first, so activities is never read in create mode.
    if (isEdit && activities.first().executorType == ExecutorType.FAMILY) {
      list.add(Delete())
    }

    var ensureActivityInfo = this.ensureActivityInfo()
    Timber.d("ensured = $ensureActivityInfo")
    Timber.d("side = \$${viewModel.selectedActivityType?.side}")

    // In edit mode, a visible but blank details row also blocks saving. For example, details set
    // to "" with DetailsInput in the list leaves the button disabled.
    if (isEdit) {
      ensureActivityInfo =
        ensureActivityInfo && !(list.find { it is DetailsInput } != null && viewModel.details.isNullOrBlank())
    }

    Timber.d("ensured = $ensureActivityInfo")
    enableButton(ensureActivityInfo)
    adapter.setItems(list)
  }

  /**
   * Shows or hides the details row. In edit mode, when the first original activity already has
   * non-blank details, only a toast is shown and nothing changes.
   */
  fun clickAddDetails() {
    if (isEdit) {
      if (!activities.first().details.isNullOrBlank()) {
        Toast.makeText(
          this,
          getString(R.string.please_input_detail_before_saving),
          Toast.LENGTH_SHORT
        ).show()

        return
      }
    }

    // Null becomes an empty string, which shows the row. A non-null value becomes null, which
    // hides the row, except for NOTE, where details stay because a note needs non-blank details to
    // save.
    if (viewModel.details == null) {
      viewModel.details = ""
    } else {
      if (viewModel.selectedActivityType?.subType != ActivitySubType.NOTE) {
        viewModel.details = null
      }
    }

    viewModel.loadFamilyMember()
  }

  /**
   * Picked media is appended as pending UploadProgressFile entries. The list is rebuilt so they
   * show, then uploads start, and save stays disabled until each one reports uploadComplete.
   */
  fun clickAddMedia() {
    val mediaPicker = MediaPickerBuilder(this).build() as MediaPicker
    mediaPicker.onResult = { result ->
      viewModel.files.addAll(result.map { UploadProgressFile(it) })

      viewModel.loadFamilyMember()
      viewModel.uploadFiles()
    }
    mediaPicker.start()
  }

  /**
   * Asks for confirmation first. "No" does nothing; "yes" deletes every id in activityIds, and the
   * outcome arrives on createActivityResponseLiveData.
   */
  fun clickDelete() {
    AlertDialog.Builder(this).run {
      setTitle(R.string.delete_this_activity)
      setMessage(R.string.delete_this_activity_message)
      setNegativeButton(android.R.string.no) { _, _ -> }
      setPositiveButton(android.R.string.yes) { _, _ ->
        viewModel.delete(activityIds)
      }
      show()
    }
  }

  /**
   * Clears the subtype stored on the type value before dropping the type. The rebuild then shows
   * the type picker.
   */
  fun discardSelectedActivity() {
    viewModel.selectedActivityType?.subType = null
    viewModel.selectedActivityType = null

    viewModel.loadFamilyMember()
  }

  /**
   * Resets every subtype-specific value to null and every unit to its default, and hides the
   * details row. It does not rebuild the list; callers do. In create mode it runs on each subtype
   * change.
   */
  fun discardSelectedActivitySubType() {
    viewModel.selectedActivityType?.feedType = null

    viewModel.selectedActivityInfoVolume = null
    viewModel.selectedActivityInfoVolumeUnit = VolumeUnit.ML

    viewModel.selectedActivityInfoServings = null

    viewModel.selectedActivityType?.side = null

    // The same potty split as in initExtras, so texture and color are cleared where they were
    // stored.
    if (viewModel.selectedActivityType?.isActivityTypePotty() == true) {
      viewModel.selectedActivityType?.subType?.texture = null
      viewModel.selectedActivityType?.subType?.color = null
    } else {
      viewModel.selectedActivityType?.texture = null
      viewModel.selectedActivityType?.color = null
    }

    viewModel.selectedActivityType?.medicine = null

    viewModel.selectedActivityInfoName = null
    viewModel.selectedActivityInfoPurpose = null
    viewModel.selectedActivityInfoDose = null
    viewModel.selectedActivityInfoDoseUnit = DoseUnit.ML
    viewModel.selectedActivityInfoFrequency = null
    viewModel.selectedActivityInfoFrequencyList = FrequencyUnit.DAILY
    viewModel.selectedActivityInfoDuration = null
    viewModel.selectedActivityInfoDurationList = DurationUnit.DAYS
    viewModel.selectedActivityInfoWeight = null
    viewModel.selectedActivityInfoWeightList = WeightUnit.KG
    viewModel.selectedActivityInfoHeight = null
    viewModel.selectedActivityInfoHeightList = HeightUnit.CM
    viewModel.selectedActivityInfoTemperature = null
    viewModel.selectedActivityInfoTemperatureUnit = TemperatureUnit.C
    viewModel.selectedActivityInfoQuantity = null
    viewModel.details = null
  }

  /**
   * Called when an upload finishes. The rebuild re-runs ensureActivityInfo, so save can become
   * enabled once all files are done.
   */
  fun mediaUploadComplete() {
    viewModel.loadFamilyMember()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    Timber.d("onCreate() called with: savedInstanceState = [$savedInstanceState]")
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_create_activity)

    // initExtras must come before loading and observing, so the first rebuild already sees isEdit
    // and the prefilled state.
    initExtras()
    initUi()

    viewModel.loadFamilyMember()

    // Every emission rebuilds the list from the current view model state.
    viewModel.familyMemberLiveData.observe(this) {
      observeFamilyMember(it)
    }

    viewModel.createActivityResponseLiveData.observe(this) {
      observeCreateActivityResponse(it)
    }
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    // The toolbar up arrow behaves like the back button.
    if (item.itemId == android.R.id.home) {
      onBackPressed()
    }

    return super.onOptionsItemSelected(item)
  }

  /**
   * Stores the choice and only re-validates the save button; the list is not rebuilt.
   */
  fun selectActivityInfoTexture(activityInfoTexture: ActivityInfoTexture) {
    if (viewModel.selectedActivityType?.isActivityTypePotty() == true) {
      viewModel.selectedActivityType?.subType?.texture = activityInfoTexture
    } else {
      viewModel.selectedActivityType?.texture = activityInfoTexture
    }

    enableButton(ensureActivityInfo())
  }

  fun selectActivityInfoColor(activityInfoColor: ActivityInfoColor) {
    if (viewModel.selectedActivityType?.isActivityTypePotty() == true) {
      viewModel.selectedActivityType?.subType?.color = activityInfoColor
    } else {
      viewModel.selectedActivityType?.color = activityInfoColor
    }

    enableButton(ensureActivityInfo())
  }

  fun selectActivityInfoMedicine(medicine: ActivityInfoMedicine) {
    viewModel.selectedActivityType?.medicine = medicine

    enableButton(ensureActivityInfo())
  }

  fun selectActivityInfoInventory(activityInfoInventory: ActivityInfoInventory) {
    viewModel.selectedActivityType?.inventory = activityInfoInventory

    enableButton(ensureActivityInfo())
  }

  fun selectActivityInfoVolume(volumeString: String) {
    // Parsed once for the log and again for the value. Empty text gives a null volume, which
    // blocks saving for BOTTLE.
    Timber.d("volume = ${volumeString.takeIf { it.isNotEmpty() }?.run { DateFormatter.parseDouble(this) }}")

    viewModel.selectedActivityInfoVolume =
      volumeString.takeIf { it.isNotEmpty() }?.run { DateFormatter.parseDouble(this) }

    enableButton(ensureActivityInfo())
  }

  /**
   * Unit changes only store the value and do not re-validate. The same holds for the other unit
   * setters below.
   */
  fun selectActivityInfoVolumeUnit(activityInfoVolumeUnit: VolumeUnit) {
    viewModel.selectedActivityInfoVolumeUnit = activityInfoVolumeUnit
  }

  fun selectActivityInfoFeedType(activityInfoFeedType: ActivityInfoFeedType) {
    viewModel.selectedActivityType?.feedType = activityInfoFeedType

    enableButton(ensureActivityInfo())
  }

  /**
   * Empty text gives null, which blocks saving for WEIGHT_AND_HEIGHT until a value is entered
   * again.
   */
  fun selectActivityInfoWeight(weightString: String) {
    Timber.d("weight = ${weightString.takeIf { it.isNotEmpty() }?.run { DateFormatter.parseDouble(this) }}")

    viewModel.selectedActivityInfoWeight =
      weightString.takeIf { it.isNotEmpty() }?.run { DateFormatter.parseDouble(this) }

    enableButton(ensureActivityInfo())
  }

  fun selectActivityInfoWeightList(activityInfoWeightList: WeightUnit) {
    viewModel.selectedActivityInfoWeightList = activityInfoWeightList
  }

  fun selectActivityInfoHeight(heightString: String) {
    Timber.d("height = ${heightString.takeIf { it.isNotEmpty() }?.run { DateFormatter.parseDouble(this) }}")

    viewModel.selectedActivityInfoHeight =
      heightString.takeIf { it.isNotEmpty() }?.run { DateFormatter.parseDouble(this) }

    enableButton(ensureActivityInfo())
  }

  fun selectActivityInfoHeightList(activityInfoHeightList: HeightUnit) {
    viewModel.selectedActivityInfoHeightList = activityInfoHeightList
  }

  /**
   * Empty text gives null, which blocks saving for TEMPERATURE.
   */
  fun selectActivityInfoTemperature(temperatureString: String) {
    Timber.d("temperature = ${temperatureString.takeIf { it.isNotEmpty() }?.run { DateFormatter.parseDouble(this) }}")

    viewModel.selectedActivityInfoTemperature =
      temperatureString.takeIf { it.isNotEmpty() }?.run { DateFormatter.parseDouble(this) }

    enableButton(ensureActivityInfo())
  }

  fun selectActivityInfoTemperatureUnit(activityInfoTemperatureUnit: TemperatureUnit) {
    viewModel.selectedActivityInfoTemperatureUnit = activityInfoTemperatureUnit
  }

  /**
   * A null quantity fails the INVENTORY check.
   */
  fun selectActivityInfoQuantity(quantity: Int?) {
    viewModel.selectedActivityInfoQuantity = quantity

    enableButton(ensureActivityInfo())
  }

  /**
   * Blank servings text fails the SOLID check.
   */
  fun selectActivityInfoServings(servings: String) {
    viewModel.selectedActivityInfoServings = servings

    enableButton(ensureActivityInfo())
  }

  fun selectActivityInfoName(name: String) {
    viewModel.selectedActivityInfoName = name

    enableButton(ensureActivityInfo())
  }

  fun selectActivityInfoPurpose(purpose: String) {
    viewModel.selectedActivityInfoPurpose = purpose

    enableButton(ensureActivityInfo())
  }

  /**
   * Empty text gives a null dose, which fails all three medicine-style subtypes.
   */
  fun selectActivityInfoDose(doseString: String) {
    Timber.d("dose = ${doseString.takeIf { it.isNotEmpty() }?.run { DateFormatter.parseDouble(this) }}")

    viewModel.selectedActivityInfoDose =
      doseString.takeIf { it.isNotEmpty() }?.run { DateFormatter.parseDouble(this) }

    enableButton(ensureActivityInfo())
  }

  fun selectActivityInfoDoseUnit(activityInfoDoseUnit: DoseUnit) {
    viewModel.selectedActivityInfoDoseUnit = activityInfoDoseUnit
  }

  /**
   * Text that is not an integer, such as "2x", becomes null through toIntOrNull, just like empty
   * text.
   */
  fun selectActivityInfoFrequency(frequencyString: String) {
    viewModel.selectedActivityInfoFrequency =
      frequencyString.takeIf { it.isNotEmpty() }?.run { toIntOrNull() }

    enableButton(ensureActivityInfo())
  }

  fun selectActivityInfoFrequencyList(activityInfoFrequencyList: FrequencyUnit) {
    viewModel.selectedActivityInfoFrequencyList = activityInfoFrequencyList
  }

  /**
   * "0" parses to 0, but ensureActivityInfo still rejects a zero duration for medical
   * instructions.
   */
  fun selectActivityInfoDuration(durationString: String) {
    viewModel.selectedActivityInfoDuration =
      durationString.takeIf { it.isNotEmpty() }?.run { toIntOrNull() }

    enableButton(ensureActivityInfo())
  }

  fun selectActivityInfoDurationList(activityInfoDurationList: DurationUnit) {
    viewModel.selectedActivityInfoDurationList = activityInfoDurationList
  }

  fun selectActivityInfoSide(activityInfoSide: ActivityInfoSide) {
    viewModel.selectedActivityType?.side = activityInfoSide

    enableButton(ensureActivityInfo())
  }

  /**
   * Returns the current student selection, treating null as an empty list.
   */
  fun selectedStudents() = viewModel.selectedStudents ?: emptyList()

  /**
   * Removes the file only from the local list. The rebuild refreshes the media row and validation.
   */
  fun removeMedia(uploadProgressFile: UploadProgressFile) {
    viewModel.files.remove(uploadProgressFile)

    viewModel.loadFamilyMember()
  }

  /**
   * Also asks the view model to remove the file from the stored records, using activityIds, so it
   * applies only in edit mode.
   */
  fun removeMediaFromServer(uploadProgressFile: UploadProgressFile) {
    viewModel.files.remove(uploadProgressFile)
    viewModel.removeMedia(activityIds, uploadProgressFile)

    viewModel.loadFamilyMember()
  }

  /**
   * In create mode, switching subtype wipes values entered for the previous subtype. In edit mode
   * the prefilled values are kept. The rebuild then shows the new subtype's inputs.
   */
  fun selectActivitySubType(activitySubType: ActivitySubType) {
    viewModel.selectedActivityType?.subType = activitySubType

    if (!isEdit) {
      discardSelectedActivitySubType()
    }

    viewModel.loadFamilyMember()
  }

  fun selectActivityType(activityType: ActivityType) {
    // The rebuild replaces the picker with the chosen type's section.
    viewModel.selectedActivityType = activityType

    viewModel.loadFamilyMember()
  }

  /**
   * Rebuilds because the end time row and the start-before-end check both depend on this value.
   */
  fun selectEndTime(date: Date) {
    viewModel.selectedEndTime = date

    viewModel.loadFamilyMember()
  }

  /**
   * Acts only when an end time exists, so choosing ongoing twice does not cause a needless
   * rebuild.
   */
  fun selectEndTimeOngoing() {
    viewModel.selectedEndTime?.run {
      viewModel.selectedEndTime = null

      viewModel.loadFamilyMember()
    }
  }

  fun selectStartTime(date: Date) {
    // Start time is wrapped in a new StartTime item, because that object is added to the list
    // directly.
    viewModel.selectedStartTime = StartTime(date)

    viewModel.loadFamilyMember()
  }

  /**
   * Only re-validates; the classroom row already shows the selection.
   */
  fun selectStudents(students: List<Student>) {
    viewModel.selectedStudents = students

    enableButton(ensureActivityInfo())
  }

  /**
   * Applies the same edit-mode rule as observeFamilyMember: blank details block saving when
   * editing.
   */
  fun setDetails(details: String?) {
    viewModel.details = details

    var ensureActivityInfo = this.ensureActivityInfo()

    if (isEdit) {
      ensureActivityInfo = ensureActivityInfo && !details.isNullOrBlank()
    }

    enableButton(ensureActivityInfo)
  }

  companion object {
    /**
     * Keys shared by the edit getIntent, which writes these extras, and initExtras, which reads
     * them.
     */
    private const val EXTRA_IS_EDIT = "is_edit"
    private const val EXTRA_ACTIVITIES = "activities"
    private const val EXTRA_ACTIVITY_IDS = "activity_ids"

    /**
     * Create-mode launch. With no extras, isEdit defaults to false.
     */
    fun getIntent(
      context: Context
    ) = Intent(context, CreateActivityActivity::class.java)

    /**
     * Edit-mode launch. The activities are serialized with the same GsonProvider instance that
     * initExtras uses to parse them back.
     */
    fun getIntent(
      context: Context,
      activityIds: Array<String>,
      activities: List<ActivitiesQuery.Activity>
    ) = Intent(context, CreateActivityActivity::class.java).apply {
      putExtra(EXTRA_IS_EDIT, true)
      putExtra(EXTRA_ACTIVITY_IDS, activityIds)
      putExtra(EXTRA_ACTIVITIES, GsonProvider.gson().toJson(activities))
    }
  }
}
