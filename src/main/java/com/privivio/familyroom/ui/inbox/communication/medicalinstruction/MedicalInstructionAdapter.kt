/*
 * Drives a multi-type list that builds a medical instruction request: header rows that number and
 * expand or collapse each medicine, detail forms whose fields write straight into their
 * MedicineDetail, and a row for choosing one child. convert binds each row by its view type, and
 * text watchers, spinners and pickers keep the model objects in step with the views. Because of
 * that, medicines() and minStartDateLocalAndMaxEndDateLocal() can read the whole form from data
 * alone. The last picked date range and time are kept in adapter fields shared by every row, so
 * each dialog opens where the previous one, in any medicine, was closed.
 */
package com.privivio.familyroom.ui.inbox.communication.medicalinstruction

import android.app.TimePickerDialog
import android.graphics.Color
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageButton
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.android.material.textfield.TextInputEditText
import com.privivio.familyroom.beta.R
import com.privivio.familyroom.ui.everydayhealth.ActivityInfoMedicine
import com.privivio.familyroom.ui.everydayhealth.toActivityInfoMedicine
import com.privivio.familyroom.ui.inbox.communication.CommunicationActivity
import com.privivio.familyroom.ui.more.MoreProfileAdapter

import java.util.Calendar
import java.util.Date
import java.util.Locale

import kotlin.math.abs

import org.angmarch.views.NiceSpinner

import timber.log.Timber

import unnamed.AppUtils
import unnamed.setPeriodDate
import unnamed.ChoiceMode
import com.borax12.materialdaterangepicker.date.DatePickerDialog
import unnamed.DoneEditorActionListener
import unnamed.DoseInput
import unnamed.DoseUnit
import unnamed.FrequencyInput
import com.apollographql.apollo.api.Input
import unnamed.MedicineForm
import unnamed.RequestMedicalInstructionMedicineInput
import org.threeten.bp.LocalTime
import unnamed.dateFormat
import unnamed.format
import unnamed.toDateUI

/**
 * Each Medicine in data is a header whose first sub-item is its MedicineDetail. The export methods
 * rely on that pairing and skip a Medicine that has no sub-items.
 */
class MedicalInstructionAdapter constructor(
    val activity: CommunicationActivity,
    data: MutableList<MultiItemEntity> = mutableListOf()
) : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(data) {

    /**
     * Created on the first bind of the child-selection row and reused afterwards, so its
     * selectedStudentPosition survives rebinding of that row.
     */
    val profileAdapter: MoreProfileAdapter by lazy { MoreProfileAdapter(activity) }
    /**
     * Captured once when the adapter is built. The date fields below start from this day, so the
     * range picker first opens on a one-day range of that date.
     */
    private val now: Calendar = Calendar.getInstance()
    /**
     * Start of the last chosen date range, with the month zero-based as Calendar uses it.
     * onDateSet overwrites these, and they are shared across all medicines.
     */
    private var psYear = now.get(Calendar.YEAR)
    private var psMonthOfYear = now.get(Calendar.MONTH)
    private var psDayOfMonth = now.get(Calendar.DAY_OF_MONTH)
    /**
     * End of the last chosen range, which starts out equal to the start.
     */
    private var psYearEnd = psYear
    private var psMonthOfYearEnd = psMonthOfYear
    private var psDayOfMonthEnd = psDayOfMonth
    /**
     * Hour and minute the time picker opens on. They start at midnight and follow the last time
     * chosen in any row.
     */
    private var previouslySelectedHourOfDay = 0
    private var previouslySelectedMinute = 0
    /**
     * One entry per ActivityInfoMedicine constant, in declaration order. The same list goes to
     * every detail row's type adapter, so the chosen type is kept in each MedicineDetail, not
     * here.
     */
    private val medicineTypes = ActivityInfoMedicine.values().map {
        MedicineTypeDTO(
            activityInfoMedicine = it
        )
    }.toMutableList()

    /**
     * Rows are recycled, so each branch first drops listeners left over from an earlier item, then
     * adds ones bound to the current item, and then pushes the item's stored values into the
     * views.
     */
    override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {
        when (helper.itemViewType) {
            MEDICINE_HEADER -> {
                // Counts Medicine headers only, starting at one: with data [Medicine A, detail,
                // Medicine B], B gets index 2.
                val index = data.filterIsInstance<Medicine>().indexOf(item) + 1 // start from 1
                Timber.d(this.data.filterIsInstance<Medicine>().toString())
                Timber.d("index = $index")
                val medicine = item as Medicine
                helper.itemView.findViewById<TextView>(R.id.textViewMedicine).text =
                    activity.getString(R.string.medicine_index, index)
                // adapterPosition is read at click time, so the toggle still finds the right row
                // after rows above it are inserted or removed.
                helper.itemView.setOnClickListener {
                    Timber.d("convert() called")
                    val position = helper.adapterPosition
                    // The Medicine's isExpanded flag decides the direction, and the base adapter's
                    // expand or collapse shows or hides its sub-items.
                    if (medicine.isExpanded) {
                        collapse(position, true)
                    } else {
                        expand(position, true)
                    }
                }
                helper.itemView.findViewById<AppCompatImageButton>(R.id.buttonDelete).apply {
                    // The first medicine has no delete button; only the second and later ones show
                    // it.
                    visibility = if (index > 1) View.VISIBLE else View.GONE
                    setOnClickListener {
                        val adapterPosition = helper.adapterPosition
                        remove(adapterPosition)
                    }
                }
            }
            MEDICINE_DETAIL -> {
                // Smart-casts item so that the listeners below can write straight into this
                // MedicineDetail.
                item as MedicineDetail
                Timber.d("adapterPosition = ${helper.adapterPosition}")
                Timber.d("item = $item")
                helper.itemView.findViewById<TextView>(R.id.textViewMedicineName).run {
                    requiredField(this)
                    helper.itemView.findViewById<TextInputEditText>(R.id.editTextMedicineName)
                        .run {
                            // The tag holds the watcher added on an earlier bind. Removing it
                            // stops edits in this recycled view from reaching the old item.
                            // setText runs after the new watcher is attached, so that watcher also
                            // sees the restored value.
                            if (tag != null) {
                                removeTextChangedListener(tag as TextWatcher)
                            }
                            val textWatcher = MedicalInstructionAdapterClosure3(item)
                            addTextChangedListener(textWatcher)
                            tag = textWatcher
                            setText(item.name)
                        }
                }
                helper.itemView.findViewById<TextView>(R.id.textViewPurposeHeader)
                    .run {
                        requiredField(this)
                        // Purpose
                        helper.itemView.findViewById<TextInputEditText>(R.id.editTextPurpose)
                        .run {
                            if (tag != null) {
                                removeTextChangedListener(tag as TextWatcher)
                            }
                            val textWatcher = MedicalInstructionAdapterClosure4(item)
                            addTextChangedListener(textWatcher)
                            tag = textWatcher
                            setText(item.purpose)
                        }
                    }


                // Raw values of every DoseUnit in enum order, without $UNKNOWN. Spinner positions
                // are mapped through this list, so position i of R.array.measurements stands for
                // the i-th entry here.
                val measurementsInEn =
                    DoseUnit.values().filter { it != DoseUnit.`$UNKNOWN` }.map { it.rawValue() }.toList()
                helper.itemView.findViewById<TextView>(R.id.textViewTypeHeader)
                    .run {
                        // Medicine type
                        requiredField(this)
                        helper.itemView.findViewById<RecyclerView>(R.id.recyclerViewMedicalType)
                            .apply {
                                // A new type adapter is created on every bind. Its selection is
                                // restored from item.medicineType, not carried over from an
                                // earlier adapter.
                                val medicationTypeAdapter = MedicineTypeAdapter(activity)
                                medicationTypeAdapter.choiceMode = ChoiceMode.SINGLE
                                adapter = medicationTypeAdapter
                                medicationTypeAdapter.items = medicineTypes
                                val indexOfSelectedMedicineType =
                                    medicationTypeAdapter.items.indexOfFirst { it.activityInfoMedicine == item.medicineType?.activityInfoMedicine }
                                // indexOfFirst gives -1 when the item has no type yet, and then
                                // nothing is preselected.
                                if (indexOfSelectedMedicineType > -1)
                                    medicationTypeAdapter.toggleItemView(
                                        indexOfSelectedMedicineType
                                    )
                                // The click handler gets the type adapter, the item, the holder
                                // and the unit list built above.
                                medicationTypeAdapter.onClick =
                                    MedicalInstructionAdapterConvertClosure5x1(medicationTypeAdapter, item, helper, measurementsInEn)
                            }
                    }

                helper.itemView.findViewById<TextView>(R.id.textViewDoseHeader)
                    .run {
                        // Dose
                        requiredField(this)
                        helper.itemView.findViewById<TextInputEditText>(R.id.editTextDose)
                            .run {
                                if (tag != null) {
                                    removeTextChangedListener(tag as TextWatcher)
                                }
                                val textWatcher = MedicalInstructionAdapterClosure(item)
                                addTextChangedListener(textWatcher)
                                tag = textWatcher
                                // A missing dose counts as 0.0. At zero or below, the field is
                                // left empty and the stored amount is shown only as a hint. A dose
                                // of 2.5 is shown as the text "2.5".
                                val doseAmount = item.dose?.first ?: 0.0
                                if (doseAmount <= 0.0) {
                                    hint = item.dose?.first.toString()
                                    setText(null)
                                } else {
                                    setText(item.dose?.first.toString())
                                }
                                setOnEditorActionListener(DoneEditorActionListener)
                            }

                        helper.itemView.findViewById<NiceSpinner>(R.id.spinnerDose)
                            .run {
                                val measurements =
                                    resources.getStringArray(R.array.measurements)
                                attachDataSource(measurements.toList())
                                // With no dose, or a unit not in the list, the index is -1 and the
                                // spinner keeps its default selection.
                                val selectedUnitIndex = measurementsInEn.indexOf(item.dose?.second?.rawValue())
                                if (selectedUnitIndex > -1) setSelectedIndex(selectedUnitIndex)
                                setOnSpinnerItemSelectedListener { _, _, i, _ ->
                                    val unit = measurementsInEn[i]
                                    // Position i maps to the i-th raw value, which is turned back
                                    // into a DoseUnit by name. When item.dose is null, the safe
                                    // call leaves it null.
                                    item.dose = item.dose?.copy(second = DoseUnit.valueOf(unit))
                                }
                            }
                    }

                helper.itemView.findViewById<TextView>(R.id.textViewTimesHeader)
                    .run {
                        // Frequency
                        requiredField(this)
                        val textInputEditText =
                            helper.itemView.findViewById<TextInputEditText>(R.id.editTextFrequency)
                                .apply {
                                    // Tapping the frequency field opens the frequency dropdown
                                    // rather than editing the field as text.
                                    setOnClickListener {
                                        val spinner = helper.itemView.findViewById<NiceSpinner>(R.id.spinnerFrequency)
                                        spinner.showDropDown()
                                    }
                                }
                        if (textInputEditText.tag != null) {
                            textInputEditText.removeTextChangedListener(textInputEditText.tag as TextWatcher)
                        }
                        val textWatcher = object : TextWatcher {
                            override fun afterTextChanged(s: Editable?) {
                                // Every change to the frequency text resizes item.times and
                                // rebuilds the time fields, so the number of time rows follows the
                                // chosen frequency.
                                val frequency = Integer.parseInt(s.toString())
                                addTime(
                                    frequency,
                                    helper.itemView.findViewById(R.id.linearLayoutTime),
                                    item
                                )
                                Timber.d("item = ${item.times}")
                            }

                            override fun beforeTextChanged(
                                s: CharSequence?,
                                start: Int,
                                count: Int,
                                after: Int
                            ) {
                            }

                            override fun onTextChanged(
                                s: CharSequence?,
                                start: Int,
                                before: Int,
                                count: Int
                            ) {

                            }
                        }
                        textInputEditText.addTextChangedListener(textWatcher)
                        textInputEditText.tag = textWatcher

                        // Frequencies one to five. Spinner index i means times[i], so the index is
                        // the frequency minus one.
                        val times = listOf(1, 2, 3, 4, 5)
                        val spinner = helper.itemView.findViewById<NiceSpinner>(R.id.spinnerFrequency)
                        spinner.attachDataSource(times)
                        // A stored frequency wins; otherwise the spinner's current choice is used.
                        // A frequency of 3 sets the spinner to index 2.
                        val freq =
                            if (item.frequency.first > 0) item.frequency.first else times[spinner.selectedIndex]
                        spinner.setSelectedIndex(freq - 1)
                        spinner.setOnSpinnerItemSelectedListener { _, _, i, _ ->
                            item.frequency = item.frequency.copy(
                                first = times[i]
                            )
                            // Writing the text fires the watcher above, which rebuilds the time
                            // rows for the new count.
                            helper.itemView.findViewById<TextInputEditText>(R.id.editTextFrequency).setText(item.frequency.first.toString())
                        }
                        // Stores the resolved frequency and writes it to the field. The watcher is
                        // already attached, so every bind also rebuilds the time rows from the
                        // times already stored.
                        item.frequency =  item.frequency.copy(
                            first = freq
                        )
                        helper.itemView.findViewById<TextInputEditText>(R.id.editTextFrequency).setText(item.frequency.first.toString())
                    }

                helper.itemView.findViewById<TextView>(R.id.textViewTimePickerHeader)
                    .run {
                        requiredField(this)
                    }

                helper.itemView.findViewById<TextView>(R.id.textViewStartAndEndDate)
                    .run {
                        requiredField(this)
                        val editTextStartEndDate =
                            helper.itemView.findViewById<TextInputEditText>(R.id.editTextStartEndDate)
                                .apply {
                                    // Cleared first, so a recycled view shows no range from
                                    // another item until setPeriodDate fills it.
                                    setText("")
                                    // Fills the field from the item's stored dates, through a
                                    // callback built around this field and the adapter.
                                    AppUtils.setPeriodDate(
                                        startDate = item.startDate,
                                        endDate = item.endDate,
                                        callback = MedicalInstructionAdapterConvertClosure10x1(this@apply, this@MedicalInstructionAdapter)
                                    )
                                    setOnClickListener {
                                        // The dialog opens on the last range picked in any row.
                                        // Days before the moment of the click cannot be chosen.
                                        val calendar = Calendar.getInstance()
                                        val textInputEditText =
                                            helper.itemView.findViewById<TextInputEditText>(R.id.editTextStartEndDate)
                                        val datePickerDialog =
                                            DatePickerDialog.newInstance(
                                                onDateSet(
                                                    item,
                                                    textInputEditText
                                                ), psYear, psMonthOfYear, psDayOfMonth, psYearEnd, psMonthOfYearEnd, psDayOfMonthEnd
                                            ).apply {
                                                accentColor = ContextCompat.getColor(it.context, R.color.colorPrimary)
                                                minDate = calendar
                                            }
                                        // Shown through the activity's framework fragmentManager,
                                        // which the range picker's DatePickerDialog needs.
                                        datePickerDialog.show(activity.fragmentManager, "DatePickerDialog")
                                    }
                                }
                    }
            }
            SELECT_CHILDREN -> {
                item as SelectChildren
                helper.itemView.findViewById<RecyclerView>(R.id.recyclerViewProfile)
                    .run {
                        // The shared profileAdapter is reattached on every bind. A stored
                        // selectedStudentPosition other than -1 is toggled back on.
                        profileAdapter.choiceMode = ChoiceMode.SINGLE
                        adapter = profileAdapter
                        profileAdapter.items = item.children
                        val indexOfSelectedStudent = profileAdapter.selectedStudentPosition
                        if (indexOfSelectedStudent > -1)
                            profileAdapter.toggleItemView(indexOfSelectedStudent)
                        profileAdapter.onClick = {_, position ->
                            profileAdapter.selectedStudentPosition = position
                        }
                        // With exactly one child, that child is selected automatically unless it
                        // already is, so a single-child form needs no tap.
                        if (profileAdapter.itemCount == 1 && !profileAdapter.isItemViewToggled(0)){
                            profileAdapter.toggleItemView(0)
                            profileAdapter.selectedStudentPosition = 0
                        }
                    }
                // Only one child can be picked here, so the all-children option in this layout is
                // hidden.
                helper.itemView.findViewById<RelativeLayout>(R.id.relativeLayoutAllChildrenProfileImage)
                    .run {
                        visibility = View.GONE
                    }
                helper.itemView.findViewById<TextView>(R.id.textViewAllChildrenCreateConversation)
                    .run {
                        visibility = View.GONE
                    }
            }
        }
    }

    /**
     * Appends a red asterisk to a label once and caches the result in the view's tag. Later binds
     * reuse the cached text, so a recycled label never gets a second asterisk. The label "Dose"
     * becomes "Dose*", with only the star in red. The code expects the tag of these labels to hold
     * nothing but this cached text.
     */
    private fun requiredField(view: TextView) {
        view.text = if (view.tag == null) {
            SpannableStringBuilder().apply {
                val text = view.text
                append(text)
                val color = ForegroundColorSpan(Color.RED)
                val start = length
                append("*")
                setSpan(color, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }.also { spanned ->
                view.tag = SpannedString(spanned)
            }.let {
                view.tag as SpannedString
            }
        } else {
            view.tag as SpannedString
        }
    }

    // 0. header
    // 1. main
    // 2. select children
    companion object {
        const val MEDICINE_HEADER = 0
        const val MEDICINE_DETAIL = 1
        const val SELECT_CHILDREN = 2
    }

    /**
     * Maps each view type to its row layout. The base adapter inflates rows from these mappings,
     * so they must be registered before the first bind.
     */
    init {
        addItemType(MEDICINE_HEADER, R.layout.item_communication_medical_instruction_medicine_header)
        addItemType(MEDICINE_DETAIL, R.layout.activity_communication_medical_instruction_form)
        addItemType(SELECT_CHILDREN, R.layout.activity_communication_select_child)
    }

    /**
     * Builds one request input per Medicine from its first sub-item, in list order, and skips
     * headers with no detail. Dose and frequency each pair an amount with a unit. Unset entries in
     * times are dropped, so a frequency of 3 with one chosen time sends a single time.
     */
    fun medicines() = data.filterIsInstance<Medicine>().mapNotNull {
        it.subItems.firstOrNull()
    }.map {
        RequestMedicalInstructionMedicineInput(
            Input.optional(DoseInput(
                Input.optional(it.dose?.second),
                Input.optional(it.dose?.first)
            )),
            Input.optional(it.name),
            Input.optional(it.purpose),
            Input.optional(FrequencyInput(
                Input.optional(it.frequency.second),
                Input.optional(it.frequency.first)
            )),
            Input.optional(it.times.mapNotNull {
                it?.format()
            }),
            Input.optional(it.medicineType?.activityInfoMedicine?.toActivityInfoMedicine()),
            Input.optional(dateFormat.format(it.startDate)),
            Input.optional(dateFormat.format(it.endDate))
        )
    }

    /**
     * Earliest start and latest end over all medicine details, ignoring unset dates. Either side
     * falls back to the current time when no detail has that date. Ranges from the 3rd to the 10th
     * and from the 5th to the 20th of one month give the 3rd to the 20th.
     */
    fun minStartDateLocalAndMaxEndDateLocal(): kotlin.Pair<Date, Date> {
        val medicineDetails = data.filterIsInstance<Medicine>().mapNotNull {
            it.subItems.firstOrNull()
        }
        return kotlin.Pair(medicineDetails.mapNotNull {
            it.startDate
        }.minByOrNull { it.time } ?: Date(), medicineDetails.mapNotNull { it.endDate }.maxByOrNull { it.time } ?: Date())
    }

    /**
     * Resizes times to exactly frequency entries, padding with null or trimming from the end, then
     * rebuilds the time rows and shows each stored time, or a blank when it is unset. Going from 2
     * to 4 adds two nulls; going from 4 to 1 keeps only the first time. Existing times keep their
     * index, so times dropped on a shrink are not restored when the count grows again.
     */
    private fun addTime(
        frequency: Int,
        linearLayoutTime: LinearLayout,
        medicineDetail: MedicineDetail
    ) {
        val difference = frequency - medicineDetail.times.size
        if (difference > 0) {
            for (i in 1..difference) {
                medicineDetail.times.add(null)
            }
        } else {
            // When the difference is zero, this clears an empty sub-list and times stays
            // unchanged.
            medicineDetail.times.subList(medicineDetail.times.size - abs(difference), medicineDetail.times.size).clear()
        }
        linearLayoutTime.removeAllViews()
        addEditTextTime(frequency, linearLayoutTime, medicineDetail)
        // One child was just added per frequency entry, so each child's index lines up with times.
        linearLayoutTime.children.forEachIndexed { index, view ->
            val time = medicineDetail.times[index]
            view.findViewById<TextInputEditText>(R.id.editTextTime).setText(time?.format(Locale.getDefault()) ?: "")
        }
    }

    /**
     * Inflates one time row per unit of frequency; a frequency of zero or less adds none.
     */
    private fun addEditTextTime(
        frequency: Int,
        linearLayoutTime: LinearLayout,
        medicineDetail: MedicineDetail
    ) {
        if (frequency > 0) {
            for (i in 1..frequency) {
                val includeTime = mLayoutInflater.inflate(R.layout.include_time, null)
                includeTime.findViewById<TextInputEditText>(R.id.editTextTime).setOnClickListener {
                    // The row's position is looked up at click time, so it stays right after the
                    // rows are rebuilt.
                    val index = linearLayoutTime.indexOfChild(includeTime)
                    Timber.d("index = $index")
                    Timber.d("item = $medicineDetail")
                    showTimePickerDialog(
                        it as TextInputEditText,
                        index,
                        medicineDetail
                    )
                }
                linearLayoutTime.addView(includeTime)
            }
        }
    }

    /**
     * Opens a 12-hour time picker set to the last time picked in any row.
     */
    private fun showTimePickerDialog(
        editText: TextInputEditText,
        index: Int,
        medicineDetail: MedicineDetail
    ) {
        TimePickerDialog(
            activity,
            R.style.TimePickerDialogTheme,
            onTimeSet(editText, index, medicineDetail),
            previouslySelectedHourOfDay,
            previouslySelectedMinute,
            false
        ).show()
    }

    private fun onTimeSet(
        editText: TextInputEditText,
        index: Int,
        medicineDetail: MedicineDetail
    ): TimePickerDialog.OnTimeSetListener {
        // Records the pick for the next dialog, stores it in this row's slot and shows it. The
        // bounds check skips the store if times has shrunk since the row was built, but the field
        // still shows the time.
        return TimePickerDialog.OnTimeSetListener { _, hour, minute ->
            previouslySelectedHourOfDay = hour
            previouslySelectedMinute = minute
            val time = LocalTime.of(hour, minute)
            if (index < medicineDetail.times.size) {
                medicineDetail.times[index] = time
            }
            editText.setText(time.format(Locale.getDefault()))
        }
    }

    /**
     * Saves the picked range as the starting values for the next dialog, then stores the dates in
     * order, so picking the 10th and then the 3rd stores the 3rd as the start.
     */
    private fun onDateSet(item: MedicineDetail, editTextStartEndDate: TextInputEditText): DatePickerDialog.OnDateSetListener {
        return DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth, yearEnd, monthOfYearEnd, dayOfMonthEnd ->
            psYear = year
            psMonthOfYear = monthOfYear
            psDayOfMonth = dayOfMonth
            psYearEnd = yearEnd
            psMonthOfYearEnd = monthOfYearEnd
            psDayOfMonthEnd = dayOfMonthEnd
            // Only the date fields are set; the time of day stays as it was when each Calendar was
            // created.
            val start = Calendar.getInstance().apply {
                set(year, monthOfYear, dayOfMonth)
            }
            val end = Calendar.getInstance().apply {
                set(yearEnd, monthOfYearEnd, dayOfMonthEnd)
            }
            // Calendar comparison. If start is not before end, the two are swapped, and equal days
            // give the same stored range either way.
            if (start < end) {
                item.startDate = start.time
                item.endDate = end.time
            } else {
                item.startDate = end.time
                item.endDate = start.time
            }
            // Shows the ordered range as two dates in the app's date format, joined by a dash.
            editTextStartEndDate.setText("${item.startDate?.toDateUI(activity)} - ${item.endDate?.toDateUI(activity)}")
        }
    }
}
