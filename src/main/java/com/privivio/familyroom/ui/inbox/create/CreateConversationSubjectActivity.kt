/*
 * The view model keeps the offered schools and the selected school id; both are filled from the
 * family-member LiveData and read back by the spinner, the topic list and next(). The
 * subject-type, category and sentiment radio buttons are built at runtime from parallel label and
 * value lists, and each button carries its index as a tag. Changing the school or reloading the
 * schools recomputes the topic list through topicMode. next() resolves the choices, filling in
 * defaults from a chosen topic, checks them, opens CommunicationActivity and closes this screen.
 */
package com.privivio.familyroom.ui.inbox.create

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.privivio.familyroom.beta.R
import com.privivio.familyroom.data.preferences.AppPreferences
import com.privivio.familyroom.ui.inbox.communication.CommunicationActivity
import com.privivio.familyroom.ui.news.ShortcutType
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.FamilyMemberQuery
import unnamed.Sentiment
import unnamed.SubjectCategory
import unnamed.SubjectTopic
import unnamed.SubjectType

/**
 * First step of a new conversation (also of a request for absence or for medicine): the parent picks the school,
 * what kind of message it is (type, category, optional feeling) or one of the request topics, then continues in
 * CommunicationActivity, which writes and sends it. The news shortcuts open it with extra "ShortcutType"
 * (REQUEST_FOR_ABSENCE / MEDICAL_INSTRUCTION) to preselect the topic, and "only_schools_enabled_medical_instruction"
 * to offer only the schools that take medical instructions.
 */
@AndroidEntryPoint
class CreateConversationSubjectActivity : Hilt_CreateConversationSubjectActivity(),
    CreateConversationSubjectTopicAdapter.CreateConversationAdapterListener {

    companion object {
        const val EXTRA_SHORTCUT_TYPE = "ShortcutType"
        const val EXTRA_ONLY_SCHOOLS_ENABLED_MEDICAL_INSTRUCTION = "only_schools_enabled_medical_instruction"

        fun getIntent(context: Context): Intent = Intent(context, CreateConversationSubjectActivity::class.java)

        /**
         * Parallel to SUBJECT_TYPE_LABELS: the index in one list is the index in the other, and
         * checkedIndex maps a button's tag back through it. An entry added to one list needs its
         * counterpart at the same index in the other.
         */
        private val SUBJECT_TYPES = listOf(SubjectType.QUESTION, SubjectType.CONCERN, SubjectType.COMPLIMENT)
        private val SUBJECT_TYPE_LABELS = listOf(R.string.question_or_information, R.string.concern, R.string.compliment)
        /**
         * Parallel to SUBJECT_CATEGORY_LABELS by index.
         */
        private val SUBJECT_CATEGORIES = listOf(
            SubjectCategory.ADMIN,
            SubjectCategory.ATTENDANCE,
            SubjectCategory.FEES,
            SubjectCategory.HEALTH,
            SubjectCategory.SAFETY,
            SubjectCategory.LEARNING,
            SubjectCategory.OTHERS
        )
        private val SUBJECT_CATEGORY_LABELS = listOf(
            R.string.admin,
            R.string.attendance,
            R.string.fee,
            R.string.health_and_care,
            R.string.safety_and_security,
            R.string.learning,
            R.string.others
        )
        /**
         * Parallel to SENTIMENT_LABELS by index.
         */
        private val SENTIMENTS = listOf(
            Sentiment.HAPPY,
            Sentiment.THANKFUL,
            Sentiment.AWESOME,
            Sentiment.RELAXED,
            Sentiment.WORRIED,
            Sentiment.DISAPPOINTED,
            Sentiment.SAD,
            Sentiment.ANGRY
        )
        private val SENTIMENT_LABELS = listOf(
            R.string.happy,
            R.string.thankful,
            R.string.awesome,
            R.string.relaxed,
            R.string.worried,
            R.string.disappointed,
            R.string.sad,
            R.string.angry
        )
    }

    @Inject
    lateinit var appPreferences: AppPreferences

    private val viewModel: CreateConversationSubjectViewModel by ViewModelLazy(
        CreateConversationSubjectViewModel::class,
        { CreateConversationSubjectActivitySpecialInlinedViewModelsDefaultClosure2(this).invoke() },
        { CreateConversationSubjectActivitySpecialInlinedViewModelsDefaultClosure(this).invoke() }
    )

    private val topicAdapter by lazy { CreateConversationSubjectTopicAdapter(this, this) }

    private var shortcutType: ShortcutType? = null
    private var onlySchoolsEnabledMedicalInstruction = false
    /** The shortcut's topic is preselected once; the parent may clear it afterwards. */
    private var shortcutTopicPreselected = false

    private lateinit var spinnerSchool: Spinner
    private lateinit var radioGroupSubjectType: RadioGroup
    private lateinit var radioGroupSubjectCategory: RadioGroup
    private lateinit var radioGroupSentiment: RadioGroup
    private lateinit var textViewSubjectTopic: TextView
    private lateinit var recyclerViewSubjectTopic: RecyclerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_create_conversation_subject)

        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = getString(R.string.compose_new_conversation)

        // A missing extra or a value of another type gives null, which is treated as an ordinary
        // new conversation.
        shortcutType = intent.getSerializableExtra(EXTRA_SHORTCUT_TYPE) as? ShortcutType
        onlySchoolsEnabledMedicalInstruction =
            intent.getBooleanExtra(EXTRA_ONLY_SCHOOLS_ENABLED_MEDICAL_INSTRUCTION, false)

        spinnerSchool = findViewById(R.id.spinnerSchool)
        radioGroupSubjectType = findViewById(R.id.radioGroupSubjectType)
        radioGroupSubjectCategory = findViewById(R.id.radioGroupSubjectCategory)
        radioGroupSentiment = findViewById(R.id.radioGroupSentiment)
        textViewSubjectTopic = findViewById(R.id.textViewSubjectTopicHeader)
        recyclerViewSubjectTopic = findViewById(R.id.recyclerViewSubjectTopic)

        // Buttons are added before any selection is read. Each group starts with nothing checked,
        // so every choice is optional until next() checks it.
        addOptions(radioGroupSubjectType, SUBJECT_TYPE_LABELS)
        addOptions(radioGroupSubjectCategory, SUBJECT_CATEGORY_LABELS)
        addOptions(radioGroupSentiment, SENTIMENT_LABELS)

        recyclerViewSubjectTopic.layoutManager = LinearLayoutManager(this)
        recyclerViewSubjectTopic.adapter = topicAdapter

        // A spinner position indexes viewModel.schools, the same list given to its ArrayAdapter.
        // An out-of-range position stores -1, which matches no school.
        spinnerSchool.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                viewModel.selectedSchoolId = viewModel.schools.getOrNull(position)?.id ?: -1
                showTopics()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        findViewById<Button>(R.id.buttonNext).setOnClickListener { next() }

        // The observer is attached before loading, so the first result fills the spinner.
        viewModel.familyMemberLiveData.observe(this) { observeFamilyMember(it) }
        viewModel.loadFamilyMember()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Clears all topics first, so at most one topic is selected. Tapping the selected topic leaves
     * none selected.
     */
    override fun onSubjectTopicClick(position: Int) {
        val item = topicAdapter.items.getOrNull(position) ?: return
        val selected = !item.isSelected
        topicAdapter.clearSelected()
        item.isSelected = selected
        topicAdapter.notifyDataSetChanged()
    }

    private fun observeFamilyMember(familyMember: FamilyMemberQuery.FamilyMember?) {
        // Collects each child's schools, drops withdrawn ones, and keeps one entry per id, so a
        // school shared by two children appears once.
        val schools = familyMember?.students.orEmpty()
            .flatMap { it.schools.orEmpty() }
            .filter { it.isWithdrawn != true }
            .distinctBy { it.id }
            .map { School(it) }
            .filter {
                when {
                    // The medical-instruction flag takes precedence. Without a shortcut, a school
                    // is dropped only when startConversation is explicitly false, so null still
                    // qualifies. Any other shortcut keeps every non-withdrawn school.
                    onlySchoolsEnabledMedicalInstruction -> it.showMedicalInstruction
                    shortcutType == null -> it.startConversation != false
                    else -> true
                }
            }
        // The view model's list is refilled in place, so the spinner adapter and every lookup see
        // the same list.
        viewModel.schools.clear()
        viewModel.schools.addAll(schools)
        // A previous selection that is still offered is kept; otherwise the first school is used,
        // or -1 when none is left.
        if (viewModel.schools.none { it.id == viewModel.selectedSchoolId }) {
            viewModel.selectedSchoolId = viewModel.schools.firstOrNull()?.id ?: -1
        }

        spinnerSchool.adapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, viewModel.schools)
        // -1 from indexOfFirst is raised to 0, so the spinner always points at a valid row.
        spinnerSchool.setSelection(viewModel.schools.indexOfFirst { it.id == viewModel.selectedSchoolId }.coerceAtLeast(0))
        showTopics()
    }

    /**
     * For example, without a shortcut and with showMedicalInstruction() false, only the absence
     * topic is offered. With no schools, no topic is offered.
     */
    private fun topicMode(): Int = when {
        viewModel.schools.isEmpty() -> NONE
        shortcutType == ShortcutType.REQUEST_FOR_ABSENCE -> ABSENCE_ONLY
        shortcutType == ShortcutType.MEDICAL_INSTRUCTION -> MEDICAL_INSTRUCTION_ONLY
        viewModel.showMedicalInstruction() -> ALL
        else -> ABSENCE_ONLY
    }

    private fun showTopics() {
        val topics = when (topicMode()) {
            ABSENCE_ONLY -> listOf(SubjectTopic.REQUEST_ABSENCE)
            MEDICAL_INSTRUCTION_ONLY -> listOf(SubjectTopic.REQUEST_MEDICAL_INSTRUCTION)
            ALL -> listOf(SubjectTopic.REQUEST_ABSENCE, SubjectTopic.REQUEST_MEDICAL_INSTRUCTION)
            else -> emptyList()
        }
        // A topic that was already selected stays selected if it is still offered after the list
        // is rebuilt.
        var selected = topicAdapter.items.firstOrNull { it.isSelected }?.subjectTopic
        // A shortcut preselects its topic only once, and only when it is the single topic offered.
        // Later rebuilds keep whatever the parent chose.
        if (shortcutType != null && !shortcutTopicPreselected && topics.size == 1) {
            selected = topics.first()
            shortcutTopicPreselected = true
        }
        topicAdapter.items = topics.map { SubjectTopicDTO(it, it == selected) }.toMutableList()
        topicAdapter.notifyDataSetChanged()

        // The header and the list hide together when there are no topics, which happens when no
        // school is offered.
        val visibility = if (topics.isEmpty()) View.GONE else View.VISIBLE
        textViewSubjectTopic.visibility = visibility
        recyclerViewSubjectTopic.visibility = visibility
    }

    private fun next() {
        // Fails with a toast when no school is offered or the stored id matches none.
        val school = viewModel.schools.firstOrNull { it.id == viewModel.selectedSchoolId }
        if (school == null) {
            Toast.makeText(this, R.string.no_school_to_contact, Toast.LENGTH_SHORT).show()
            return
        }

        val subjectTopic = topicAdapter.items.firstOrNull { it.isSelected }?.subjectTopic
        // A checked radio button wins. With a topic but no type, QUESTION is used. For example,
        // the absence topic with no radio checked gives QUESTION and ATTENDANCE.
        val subjectType = checkedIndex(radioGroupSubjectType)?.let { SUBJECT_TYPES[it] }
            ?: if (subjectTopic != null) SubjectType.QUESTION else null
        val subjectCategory = checkedIndex(radioGroupSubjectCategory)?.let { SUBJECT_CATEGORIES[it] }
            ?: when (subjectTopic) {
                SubjectTopic.REQUEST_ABSENCE -> SubjectCategory.ATTENDANCE
                SubjectTopic.REQUEST_MEDICAL_INSTRUCTION -> SubjectCategory.HEALTH
                else -> null
            }
        // The sentiment stays optional and may be null.
        val sentiment = checkedIndex(radioGroupSentiment)?.let { SENTIMENTS[it] }

        if (subjectType == null) {
            Toast.makeText(this, R.string.please_select_a_subject_type, Toast.LENGTH_SHORT).show()
            return
        }
        if (subjectCategory == null) {
            Toast.makeText(this, R.string.please_select_a_category, Toast.LENGTH_SHORT).show()
            return
        }

        startActivity(
            CommunicationActivity.getIntent(
                this,
                school.id,
                school.name ?: "",
                subjectType,
                subjectCategory,
                sentiment,
                subjectTopic
            )
        )
        // Closed after starting, so going back from CommunicationActivity skips this step.
        finish()
    }

    private fun addOptions(group: RadioGroup, labels: List<Int>) {
        labels.forEachIndexed { index, label ->
            group.addView(RadioButton(this).apply {
                // Each button needs a unique id for the RadioGroup to track which one is checked.
                // The tag holds the index into the matching value list.
                id = View.generateViewId()
                tag = index
                setText(label)
            })
        }
    }

    /**
     * When nothing is checked, checkedRadioButtonId is -1, findViewById returns null and the
     * result is null.
     */
    private fun checkedIndex(group: RadioGroup): Int? =
        group.findViewById<RadioButton>(group.checkedRadioButtonId)?.tag as? Int
}
