/*
 * Shows a survey's detail screen as a RecyclerView list with three row kinds: a header with name
 * and description, one row per question, and a footer saying who submitted the survey and when.
 * getItemViewType picks the row kind from the model's class, onCreateItemView builds the matching
 * view and onBindItemView fills it. Question rows also store their adapter position in the view
 * tag. Their listeners later use that tag to find their SurveyQuestionDTO in items and write the
 * user's answer straight into it, so the list also holds the answers. Whether a question row can
 * be edited is fixed from pageMode when the row view is built.
 */
package com.privivio.familyroom.ui.inbox.surveys

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.privivio.familyroom.beta.R
import kotlinx.android.synthetic.main.item_survey_detail_description.view.textViewDescription
import kotlinx.android.synthetic.main.item_survey_detail_description.view.textViewName
import kotlinx.android.synthetic.main.item_survey_detail_question.view.imageViewQuestion
import kotlinx.android.synthetic.main.item_survey_detail_question.view.materialRatingBar
import kotlinx.android.synthetic.main.item_survey_detail_question.view.niceSpinner
import kotlinx.android.synthetic.main.item_survey_detail_question.view.recyclerViewOptions
import kotlinx.android.synthetic.main.item_survey_detail_question.view.textInputEditText
import kotlinx.android.synthetic.main.item_survey_detail_question.view.textInputLayout
import kotlinx.android.synthetic.main.item_survey_detail_question.view.textViewDate
import kotlinx.android.synthetic.main.item_survey_detail_question.view.textViewQuestionIsRequired
import kotlinx.android.synthetic.main.item_survey_detail_question.view.textViewQuestionOrder
import kotlinx.android.synthetic.main.item_survey_detail_question.view.textViewQuestionTitle
import kotlinx.android.synthetic.main.item_survey_detail_question.view.textViewTime
import kotlinx.android.synthetic.main.item_survey_detail_submitted.view.textViewSurveyReplied
import timber.log.Timber
import unnamed.DateFormatUtils
import unnamed.FamilyMemberQuery
import com.bumptech.glide.Glide
import unnamed.ItemAdapter
import unnamed.SendTo
import unnamed.SpacingItemDecoration
import unnamed.SurveyQuestionType
import org.threeten.bp.LocalTime
import androidx.core.view.ViewCompat
import unnamed.dpToPx
import java.util.Calendar
import java.util.Date

/**
 * userId is compared with each response's userId to choose the "you submitted" wording, and
 * students is searched by childId for a child's name; either may be null.
 */
class SurveyDetailAdapter(
    val context: Context,
    val userId: String?,
    val students: List<FamilyMemberQuery.Student2>?,
) : ItemAdapter<SurveyDetailModel>() {
    /**
     * Only the value 2 makes question rows editable; the default -1 and any other value give
     * read-only rows. It is read in the question row's init, so it must be set before the list
     * creates its views; rows already built keep the mode they were created with.
     */
    var pageMode = -1

    /**
     * A view type not listed here falls back to a description row.
     */
    override fun onCreateItemView(parent: ViewGroup, viewType: Int): View {
        return when (viewType) {
            SurveyDetailItem.DESCRIPTION.viewType -> DescriptionItemView(context)
            SurveyDetailItem.SURVEY_QUESTION.viewType -> SurveyQuestionItemView(context)
            SurveyDetailItem.SURVEY_REPLIED.viewType -> SurveyRepliedItemView(context)
            else -> DescriptionItemView(context)
        }
    }

    /**
     * For question rows the tag must be set before bind, because binding a dropdown calls select,
     * which reads the tag to find its item.
     */
    override fun onBindItemView(view: View, position: Int) = when (view) {
        is DescriptionItemView -> {
            view.bind(items[position] as Description)
        }
        is SurveyQuestionItemView -> {
            view.tag = position
            view.bind(items[position] as SurveyQuestionDTO, position)
        }
        is SurveyRepliedItemView -> {
            view.bind(items[position] as SurveyReplied)
        }
        else -> {}
    }

    /**
     * Must stay in step with onCreateItemView and with the casts in onBindItemView, since each
     * view kind casts its item to the class mapped here.
     */
    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is Description -> SurveyDetailItem.DESCRIPTION.viewType
        is SurveyQuestionDTO -> SurveyDetailItem.SURVEY_QUESTION.viewType
        is SurveyReplied -> SurveyDetailItem.SURVEY_REPLIED.viewType
        else -> super.getItemViewType(position)
    }

    /**
     * Nested rather than inner because it reads no adapter state.
     */
    class DescriptionItemView(context: Context) : FrameLayout(context) {
        init {
            LayoutInflater.from(context)
                .inflate(R.layout.item_survey_detail_description, this, true)
            // Row params make the row fill the list's width and wrap its content's height.
            val params = RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT
            )
            layoutParams = params
        }

        fun bind(item: Description) {
            textViewName.text = item.name
            textViewDescription.text = item.description
        }
    }

    /**
     * Inner so its listeners can reach the adapter's items and pageMode.
     */
    inner class SurveyQuestionItemView(context: Context) : FrameLayout(context) {
        internal val adapterCallback = SurveyDetailAdapterSurveyQuestionItemViewAdapterCallbackClosure(this)
        /**
         * Lazy, but first touched in init when it is attached to recyclerViewOptions; it is built
         * from the context, this row and the outer adapter.
         */
        internal val optionsAdapter by lazy(
            SurveyDetailAdapterSurveyQuestionItemViewOptionsAdapterClosure2(context, this, this@SurveyDetailAdapter)
        )

        init {
            LayoutInflater.from(context)
                .inflate(R.layout.item_survey_detail_question, this, true)
            val params = RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT
            )
            layoutParams = params

            // The options list is used only by multiple-choice and checkbox questions; its entries
            // are spaced 8dp apart.
            recyclerViewOptions.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = optionsAdapter
                addItemDecoration(SpacingItemDecoration(8.dpToPx()))
            }

            // Answers can only be edited in page mode 2; otherwise the inputs are read-only
            if (pageMode == 2) {
                textInputEditText.addTextChangedListener(
                    SurveyDetailAdapterSurveyQuestionItemViewSpecialInlinedDoOnTextChangedClosure(
                        this@SurveyDetailAdapter,
                        this
                    )
                )
                // Opens a 12-hour picker that starts at the stored time, or at now if there is
                // none. On confirm it builds a time from now with the hour and minute replaced,
                // stores it on the item and shows it. Any failure, such as a missing tag or a tag
                // pointing at a non-question item, is swallowed and the click does nothing.
                textViewTime.setOnClickListener {
                    try {
                        (tag as? Int)?.let { position ->
                            val item = items[position] as SurveyQuestionDTO

                            val time = item.time ?: LocalTime.now()

                            val hour = time.hour.toInt()
                            val minute = time.minute.toInt()

                            val timePickerDialog =
                                TimePickerDialog(
                                    context,
                                    R.style.TimePickerDialogTheme,
                                    { _, h, m ->
                                        val time2 = (LocalTime.now())
                                            .withHour(h)
                                            .withMinute(m)
                                        item.time = time2
                                        textViewTime.text = DateFormatUtils.formatTime(time2)
                                    },
                                    hour,
                                    minute,
                                    false
                                )
                            timePickerDialog.show()
                        }
                    } catch (e: Exception) {
                    }
                }
                // Calendar and DatePickerDialog both count months from zero, so the month passes
                // through unchanged; a stored 5 March gives month 2, and the picker returns 2. The
                // new date comes from Calendar.getInstance(), so it keeps the current time of day.
                textViewDate.setOnClickListener {
                    try {
                        (tag as? Int)?.let { position ->
                            val item = items[position] as SurveyQuestionDTO

                            val date = item.date ?: Date()

                            val calendar = Calendar.getInstance()
                            calendar.time = date

                            val year = calendar.get(Calendar.YEAR)
                            val month = calendar.get(Calendar.MONTH)
                            val day = calendar.get(Calendar.DAY_OF_MONTH)

                            val timePickerDialog =
                                DatePickerDialog(
                                    context,
                                    R.style.TimePickerDialogTheme,
                                    { _, y, m, d ->
                                        val calendar2 = Calendar.getInstance()
                                        calendar2.set(Calendar.YEAR, y)
                                        calendar2.set(Calendar.MONTH, m)
                                        calendar2.set(Calendar.DAY_OF_MONTH, d)
                                        item.date = calendar2.time
                                        textViewDate.text =
                                            DateFormatUtils.formatDate(calendar2.time, context)
                                    },
                                    year,
                                    month,
                                    day
                                )
                            timePickerDialog.show()
                        }
                    } catch (e: Exception) {
                    }
                }
                // The spinner passes the chosen index to select, which records that option's value
                // and id.
                niceSpinner.setOnSpinnerItemSelectedListener { _, _, position, _ ->
                    select(position)
                }
                // The rating is stored as float text, for example 4 stars becomes "4.0", which
                // bindAnswer parses back with toFloat.
                materialRatingBar.setOnRatingBarChangeListener { _, rating, _ ->
                    try {
                        (tag as? Int)?.let { position ->
                            val item = items[position] as SurveyQuestionDTO
                            item.value = rating.toString()
                        }
                    } catch (e: Exception) {
                    }
                }
            } else {
                // Read-only mode: dropping the key listener blocks typing but keeps the text
                // visible. The date and time views get no click listeners, and the spinner is
                // disabled and tinted.
                textInputEditText.keyListener = null
                niceSpinner.isEnabled = false
                ViewCompat.setBackgroundTintList(
                    niceSpinner,
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            context,
                            R.color.survey_options_selected
                        )
                    )
                )
                materialRatingBar.setIsIndicator(true)
            }
        }

        /**
         * Hides every answer input first, because a recycled row may have shown a different
         * question type before. It then shows only the input for this item's type and fills it
         * from the item.
         */
        private fun bindAnswer(item: SurveyQuestionDTO) {
            textInputLayout.visibility = View.GONE
            textViewTime.visibility = View.GONE
            textViewDate.visibility = View.GONE
            niceSpinner.visibility = View.GONE
            materialRatingBar.visibility = View.GONE
            recyclerViewOptions.visibility = View.GONE
            when (item.type) {
                SurveyQuestionType.SHORT_ANSWER,
                SurveyQuestionType.PARAGRAPH,
                -> {
                    textInputLayout.visibility = View.VISIBLE
                    textInputEditText.setText(item.value)
                }
                SurveyQuestionType.MULTIPLE_CHOICE -> {
                    recyclerViewOptions.visibility = View.VISIBLE
                    // The list is cleared before the new options are built.
                    optionsAdapter.items = mutableListOf()

                    val options = mutableListOf<OptionMultipleChoice>()
                    // An "other" option is selected when customValue is not blank; a regular
                    // option is selected when value equals that option's value. For example, with
                    // option values ["x", "y"] and value "y", only the second option is selected.
                    options.addAll(item.options.mapIndexed { index, dto ->
                        if (dto.isOther == true) {
                            OptionMultipleChoice(
                                index,
                                item,
                                dto.isOther ?: false,
                                !item.customValue.isNullOrBlank()
                            )
                        } else {
                            OptionMultipleChoice(
                                index, item, dto.isOther ?: false, item.value != null
                                        && item.value == (item.options[index] as SurveyQuestionOptionsDTO).value
                            )
                        }
                    }.toList())

                    optionsAdapter.items = options
                }
                SurveyQuestionType.CHECK_BOX -> {
                    recyclerViewOptions.visibility = View.VISIBLE
                    optionsAdapter.items = mutableListOf()

                    val optionsCheckbox = mutableListOf<OptionCheckbox>()
                    optionsCheckbox.addAll(item.options.mapIndexed { index, dto ->
                        if (dto.isOther == true) {
                            // An "other" option is checked when a non-blank custom value has a
                            // position equal to this option's index.
                            val customValues = item.customValues.filter { customValue ->
                                !customValue.value.isNullOrBlank()
                            }
                            val existingAnswer = customValues.find {
                                it.position == index
                            }
                            Timber.tag("bbb").d("existingAnswer = $existingAnswer")
                            Timber.tag("bbb").d("customValues = $customValues")
                            OptionCheckbox(
                                index, item, dto.isOther ?: false,
                                customValues.isNotEmpty() && existingAnswer != null
                            )
                        } else {
                            // A regular option is checked when values contains that option's
                            // value.
                            val existingAnswer = item.values.find {
                                it == (item.options[index] as SurveyQuestionOptionsDTO).value
                            }
                            OptionCheckbox(
                                index,
                                item,
                                dto.isOther ?: false, item.values.isNotEmpty() && existingAnswer != null
                            )
                        }
                    }.toList())

                    optionsAdapter.items = optionsCheckbox
                }
                SurveyQuestionType.DROPDOWN -> {
                    niceSpinner.visibility = View.VISIBLE

                    // Initialize spinner
                    val dataset = mutableListOf<String>()
                    // Null titles become empty strings, so spinner indices stay in line with
                    // item.options.
                    dataset.addAll(item.options.map {
                        it.title.orEmpty()
                    })
                    niceSpinner.attachDataSource(dataset)

                    Timber.d("item.selectionId = ${item.selectionId}")
                    // This is the index of the first option whose id matches selectionId, or 0 if
                    // none matches. For example, ids [a, b, c] with selectionId b give 1, and a
                    // null or unknown selectionId gives 0.
                    val currentIndex =
                        item.options.indexOfFirst { it.id == item.selectionId }.takeIf {
                            it > -1
                        } ?: 0
                    niceSpinner.selectedIndex = currentIndex
                    Timber.d("index = $currentIndex")
                    // select writes value and selectionId, so binding records the shown option
                    // even when the user has not picked one. With no options, the lookup in select
                    // fails and is swallowed.
                    select(currentIndex)
                }
                SurveyQuestionType.RATING -> {
                    materialRatingBar.visibility = View.VISIBLE
                    // One star is shown per option, and stepSize 1 limits the rating to whole
                    // stars.
                    materialRatingBar.numStars = item.options.size
                    materialRatingBar.stepSize = 1.0f
                    // A null or non-numeric value shows 0 stars.
                    materialRatingBar.rating =
                        runCatching { item.value?.toFloat() }.getOrNull() ?: 0.0f
                }
                SurveyQuestionType.DATE -> {
                    textViewDate.visibility = View.VISIBLE
                    // With no stored date the text is set to null and the view is blank; the same
                    // holds for time below.
                    textViewDate.text =
                        item.date?.let { DateFormatUtils.formatDate(it, context) }
                }
                SurveyQuestionType.TIME -> {
                    textViewTime.visibility = View.VISIBLE
                    textViewTime.text =
                        item.time?.let { DateFormatUtils.formatTime(it) }
                }
                else -> {
                }
            }
        }

        /**
         * Finds the item through the tag and copies the option's value and id onto it. Errors such
         * as an out-of-range index are swallowed, and the item is then left unchanged.
         */
        private fun select(position: Int) {
            try {
                val item = items[tag as Int] as SurveyQuestionDTO
                Timber.d("setOnSpinnerItemSelectedListener = $item")
                val selectedItem =
                    item.options[position] as SurveyQuestionOptionsDTO
                item.value = selectedItem.value
                item.selectionId = selectedItem.id
            } catch (e: Exception) {
            }
        }

        /**
         * Fills the header fields and then the answer input, from the item and its adapter
         * position.
         */
        fun bind(item: SurveyQuestionDTO, position: Int) {
            Timber.d("pageMode = $pageMode")

            val isRequired = item.isRequired
            textViewQuestionIsRequired.visibility =
                if (isRequired == true) View.VISIBLE else View.GONE
            // Shows the raw adapter position, which counts every row in the list, not only
            // question rows.
            textViewQuestionOrder.text = position.toString()
            textViewQuestionTitle.text = item.title
            // The image load runs even when media is null, so a recycled row's earlier request is
            // replaced.
            Glide.with(this)
                .load(item.media?.url)
                .into(imageViewQuestion)
            bindAnswer(item)
        }
    }

    /**
     * Inner so it can read the adapter's userId, students and pageMode.
     */
    inner class SurveyRepliedItemView(context: Context) : FrameLayout(context) {
        init {
            LayoutInflater.from(context)
                .inflate(R.layout.item_survey_detail_submitted, this, true)
            val params = RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT
            )
            layoutParams = params
        }

        fun bind(item: SurveyReplied) {
            Timber.d("pageMode = $pageMode")
            Timber.d("item = $item")
            // Only the first response is shown. When there are no responses, nothing is updated
            // and the views keep whatever they showed before.
            item.parentResponses.firstOrNull()?.let { response ->
                val parent = item.parent.find {
                    it.id == response.userId
                }
                textViewDate.text =
                    response.completedAt?.let { DateFormatUtils.formatDateAndTime(it, context) }
                // Parent surveys say "you submitted" once completed. For student surveys it says
                // "you submitted" when the responder is the current user; otherwise it names the
                // parent, the child found by childId, their relationship and the date. Any other
                // case gives an empty message.
                textViewSurveyReplied.text = when {
                    item.sendTo == SendTo.PARENT -> {
                        if (response.completedAt != null) {
                            resources.getString(
                                R.string.you_has_submitted_this_survey_this,
                                "${response.completedAt?.let { DateFormatUtils.formatDateShort(it) }}"
                            )
                        } else {
                            ""
                        }
                    }
                    item.sendTo == SendTo.STUDENT && response.completedAt != null && response.userId == userId -> {
                        resources.getString(
                            R.string.you_has_submitted_this_survey_this,
                            "${response.completedAt?.let { DateFormatUtils.formatDateShort(it) }}"
                        )
                    }
                    item.sendTo == SendTo.STUDENT && response.completedAt != null && response.userId != userId -> {
                        val name = students?.find { st ->
                            st.id == response.childId
                        }?.name
                        resources.getString(
                            R.string.has_submitted_this_survey_at,
                            parent?.name,
                            name,
                            response.relationship,
                            "${response.completedAt?.let { DateFormatUtils.formatDateShort(it) }}"
                        )
                    }
                    else -> {
                        ""
                    }
                }
                // The message and the date are shown only when the message is not blank, so the
                // date is hidden together with an empty message.
                textViewSurveyReplied.visibility =
                    if (!textViewSurveyReplied.text.isNullOrBlank()) View.VISIBLE else View.GONE
                textViewDate.visibility =
                    if (!textViewSurveyReplied.text.isNullOrBlank()) View.VISIBLE else View.GONE
            }
        }
    }
}
