/*
 * Shows one inbox thread and lets the parent answer in it: a school broadcast, an existing
 * conversation, a single moment, or a new conversation still being composed. The companion
 * getIntent builders write extras that initExtras copies into fields, and those fields decide
 * pageMode, the toolbar title and which ViewStub form initUi inflates. onCreate asks
 * CommunicationViewModel for the family member, and observeFamilyMember then loads the broadcast
 * or conversation, whose LiveData results are turned into CommunicationModel rows for
 * CommunicationAdapter. Sending goes through createOrReply, which first validates the form of the
 * current pageMode. On success the create observers switch the screen back to PageMode.NORMAL.
 */
package com.privivio.familyroom.ui.inbox.communication

import android.app.Activity
import android.app.Dialog
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.view.Window
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.view.children
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.Gson
import com.privivio.familyroom.beta.R
import com.privivio.familyroom.data.preferences.AppPreferences
import com.privivio.familyroom.ui.inbox.TBinder
import com.privivio.familyroom.ui.inbox.UploadFile
import com.privivio.familyroom.ui.inbox.communication.medicalinstruction.MedicalInstructionAdapter
import com.privivio.familyroom.ui.inbox.communication.medicalinstruction.Medicine
import com.privivio.familyroom.ui.inbox.communication.medicalinstruction.MedicineDetail
import com.privivio.familyroom.ui.inbox.communication.medicalinstruction.SelectChildren
import com.privivio.familyroom.ui.inbox.create.CreateConversationSubjectActivity
import com.privivio.familyroom.ui.inbox.info.InfoActivity
import com.privivio.familyroom.ui.inbox.isMedicalInstruction
import com.privivio.familyroom.ui.inbox.request.RequestStartConversationActivity
import com.privivio.familyroom.ui.more.MoreProfileAdapter
import com.privivio.familyroom.ui.newinbox.search.NewInboxSearchModel
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileOutputStream
import java.net.UnknownHostException
import java.util.Calendar
import java.util.Date
import java.util.UUID
import javax.inject.Inject
import timber.log.Timber
import unnamed.AbsenceReason
import com.yanzhenjie.album.Album
import androidx.appcompat.app.AlertDialog
import unnamed.AppNotificationType
import unnamed.AppUtils
import unnamed.dpToPx
import unnamed.loadUrl
import unnamed.safeLet4
import unnamed.safeLet2
import unnamed.hideKeyboard
import com.google.android.material.bottomsheet.BottomSheetDialog
import unnamed.BroadcastDetail
import unnamed.BroadcastListItem
import unnamed.CancelMedicalInstructionMutation
import unnamed.ChoiceMode
import androidx.core.content.ContextCompat
import unnamed.Conversation
import unnamed.ConversationDetail
import unnamed.ConversationStatus
import unnamed.CreateConversationMutation
import unnamed.DateFormatUtils
import unnamed.DateParser
import com.borax12.materialdaterangepicker.date.DatePickerDialog
import org.threeten.bp.DateTimeUtils
import unnamed.DateUtils
import unnamed.DoseUnit
import unnamed.FamilyMemberQuery
import unnamed.FrequencyUnit
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalTime
import unnamed.MomentItem
import unnamed.NotificationOpenedEvent
import com.vincent.filepicker.filter.entity.NormalFile
import unnamed.RequestAbsenceMutation
import unnamed.RequestMedicalInstructionMutation
import unnamed.Resource
import unnamed.ResourceStatus
import unnamed.Sentiment
import unnamed.SubjectCategory
import unnamed.SubjectTopic
import unnamed.SubjectType
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime

/**
 * Hilt injects appPreferences and gson into this activity. It also receives the chosen date range
 * from the range picker through onDateSet, and attachment deletions from AttachmentAdapter through
 * onDelete.
 */
@AndroidEntryPoint
class CommunicationActivity : Hilt_CommunicationActivity(), DatePickerDialog.OnDateSetListener, AttachmentAdapter.Callbacks {
    companion object {
        /**
         * Each picked file's size is compared with >= against this bound, so a file of exactly
         * 1,073,741,824 bytes is already rejected.
         */
        private const val MAX_FILE_SIZE_IN_BYTES = 1024 * 1024 * 1024 //1 GB
        /**
         * Request code for the ACTION_OPEN_DOCUMENT PDF picker. onActivityResult matches it next
         * to the literal codes 100 and 1024.
         */
        private const val PICK_PDF_FILE = 2

        /**
         * The getIntent builders and initExtras share these keys. A key that a builder does not
         * write leaves its field at the default initExtras passes: 0 for ints, false for the init
         * flag, true for the viewed flag and null for strings.
         */
        private const val EXTRA_SCHOOL_ID = "school_id"

        private const val EXTRA_BROADCAST_ID = "broadcast_id"
        private const val EXTRA_BROADCAST_TITLE = "broadcast_title"

        private const val EXTRA_CONVERSATION_ID = "conversation_id"
        private const val EXTRA_CONVERSATION_TITLE = "conversation_title"

        /**
         * Only the seven-argument builder writes the init extras, and they mark a conversation
         * that does not exist yet. The subject enums travel as rawValue strings, and initExtras
         * turns them back with the enum's valueOf.
         */
        private const val EXTRA_CONVERSATION_INIT = "conversation_init"
        private const val EXTRA_CONVERSATION_INIT_SCHOOL_ID = "conversation_init_school_id"
        private const val EXTRA_CONVERSATION_INIT_SUBJECT_TYPE = "conversation_init_subject_type"
        private const val EXTRA_CONVERSATION_INIT_SUBJECT_CATEGORY = "conversation_init_subject_category"
        private const val EXTRA_CONVERSATION_INIT_SUBJECT_SENTIMENT = "conversation_init_subject_sentiment"
        private const val EXTRA_CONVERSATION_INIT_SUBJECT_TOPIC = "conversation_init_subject_topic"

        /**
         * These extras carry everything initUi needs to draw a single moment, so the moment row is
         * built from them and is not loaded.
         */
        private const val EXTRA_MOMENT_ID = "message_id"
        private const val EXTRA_MOMENT_BODY = "message_body"
        private const val EXTRA_MOMENT_IS_VIEWED = "message_is_viewed"
        private const val EXTRA_MOMENT_DATE = "message_date"
        private const val EXTRA_MOMENT_CREATED_BY_NAME = "message_created_by_name"
        private const val EXTRA_MOMENT_CREATED_BY_AVATAR_URL = "message_created_by_avatar_url"
        private const val EXTRA_MOMENT_CREATED_BY_GENDER = "message_created_by_gender"

        /**
         * initExtras checks only that this key is present, not its value, before marking a
         * notification as opened.
         */
        private const val EXTRA_APP_NOTIFICATION_TYPE = "app_notification_type"

        /**
         * Opens a broadcast. The school name becomes the toolbar title and the school id feeds
         * loadPostParam. With a null school the title is absent and schoolId reads back as 0.
         */
        fun getIntent(context: Context, broadcast: BroadcastListItem): Intent {
            return Intent(context, CommunicationActivity::class.java).apply {
                putExtra(EXTRA_BROADCAST_ID, broadcast.id)
                putExtra(EXTRA_BROADCAST_TITLE, broadcast.school?.name)
                putExtra(EXTRA_SCHOOL_ID, broadcast.school?.id)
            }
        }

        /**
         * Opens an existing conversation. Because conversationId is set, createOrReply takes the
         * reply branch and observeFamilyMember loads the thread.
         */
        fun getIntent(context: Context, conversation: Conversation): Intent {
            return Intent(context, CommunicationActivity::class.java).apply {
                putExtra(EXTRA_CONVERSATION_ID, conversation.id)
                putExtra(EXTRA_CONVERSATION_TITLE, conversation.school?.name)
                putExtra(EXTRA_SCHOOL_ID, conversation.school?.id)
            }
        }

        /**
         * Opens a thread from a notification. The single id is stored under the broadcast key only
         * for AppNotificationType.BROADCAST, and every other type is treated as a conversation. No
         * title or school id is passed, so the title stays the app name and schoolId is 0.
         */
        fun getIntent(context: Context, conversationId: String?, appNotificationType: AppNotificationType): Intent {
            return Intent(context, CommunicationActivity::class.java).apply {
                putExtra(EXTRA_APP_NOTIFICATION_TYPE, appNotificationType)
                if (appNotificationType == AppNotificationType.BROADCAST) {
                    putExtra(EXTRA_BROADCAST_ID, conversationId)
                } else {
                    putExtra(EXTRA_CONVERSATION_ID, conversationId)
                }
            }
        }

        /**
         * Writes the same extras as the Conversation builder, read through the search model's
         * nullable conversation. A null conversation gives an intent with no ids at all.
         */
        fun getIntent(context: Context, conversationSearchModel: NewInboxSearchModel): Intent {
            return Intent(context, CommunicationActivity::class.java).apply {
                putExtra(EXTRA_CONVERSATION_ID, conversationSearchModel.conversation?.id)
                putExtra(EXTRA_CONVERSATION_TITLE, conversationSearchModel.conversation?.school?.name)
                putExtra(EXTRA_SCHOOL_ID, conversationSearchModel.conversation?.school?.id)
            }
        }

        /**
         * Opens a single moment. The date travels as epoch milliseconds; when createdAt is null,
         * initExtras reads its default of -1 instead.
         */
        fun getIntent(context: Context, moment: MomentItem): Intent {
            return Intent(context, CommunicationActivity::class.java).apply {
                putExtra(EXTRA_MOMENT_ID, moment.id)
                putExtra(EXTRA_MOMENT_BODY, moment.body)
                putExtra(EXTRA_MOMENT_IS_VIEWED, moment.isViewed)
                putExtra(EXTRA_MOMENT_DATE, moment.createdAt?.date?.time)
                putExtra(EXTRA_MOMENT_CREATED_BY_NAME, moment.createdBy?.name)
                putExtra(EXTRA_MOMENT_CREATED_BY_AVATAR_URL, moment.createdBy?.avatarUrl)
                putExtra(EXTRA_MOMENT_CREATED_BY_GENDER, moment.createdBy?.gender)
                putExtra(EXTRA_SCHOOL_ID, moment.school?.id)
            }
        }

        /**
         * Starts composing a new conversation with a school. The init flag makes initUi show the
         * reply bar and a form. The topic sets pageMode: REQUEST_ABSENCE gives the absence form,
         * REQUEST_MEDICAL_INSTRUCTION gives the medicine list, and any other or null topic gives
         * the plain child selector. A null sentiment or topic is simply left unset when read back.
         */
        fun getIntent(
            context: Context,
            schoolId: Int,
            schoolName: String,
            subjectType: SubjectType,
            subjectCategory: SubjectCategory,
            sentiment: Sentiment?,
            subjectTopic: SubjectTopic?
        ): Intent {
            return Intent(context, CommunicationActivity::class.java).apply {
                putExtra(EXTRA_CONVERSATION_TITLE, schoolName)
                putExtra(EXTRA_CONVERSATION_INIT, true)
                putExtra(EXTRA_CONVERSATION_INIT_SCHOOL_ID, schoolId)
                putExtra(EXTRA_CONVERSATION_INIT_SUBJECT_TYPE, subjectType.rawValue())
                putExtra(EXTRA_CONVERSATION_INIT_SUBJECT_CATEGORY, subjectCategory.rawValue())
                putExtra(EXTRA_CONVERSATION_INIT_SUBJECT_SENTIMENT, sentiment?.rawValue())
                putExtra(EXTRA_CONVERSATION_INIT_SUBJECT_TOPIC, subjectTopic?.rawValue())
                putExtra(EXTRA_SCHOOL_ID, schoolId)
            }
        }
    }

    @Inject
    lateinit var appPreferences: AppPreferences

    @Inject
    lateinit var gson: Gson

    private val viewModel: CommunicationViewModel by viewModels()

    /**
     * These fields hold state copied from the intent in initExtras. conversationId is later
     * replaced by the id of a newly created conversation, so refreshes and replies then target
     * that conversation.
     */
    private var conversationId: String? = null
    private var broadcastId: String? = null
    private var schoolId: Int = 0
    private var broadcastTitle: String? = null
    private var conversationTitle: String? = null
    /**
     * True while a new conversation is being composed. Each create observer sets it false on
     * success. onPrepareOptionsMenu hides the info action while it is true, and initUi disables
     * pull-to-refresh.
     */
    private var conversationInit: Boolean = false
    private var conversationInitSchoolId: Int = 0
    private var conversationInitSubjectType: SubjectType? = null
    private var conversationInitSubjectCategory: SubjectCategory? = null
    private var conversationInitSubjectTopic: SubjectTopic? = null
    private var conversationInitSentiment: Sentiment? = null
    /**
     * Chooses the form that is shown and how picked files are handled. NORMAL uploads files at
     * once; the other modes hold them as pending attachments until the form is sent.
     */
    private var pageMode: PageMode = PageMode.NORMAL
    private var momentId: String? = null
    /**
     * Defaults to true, so markMomentViewed runs only when an intent explicitly carries false.
     */
    private var momentIsViewed = true
    private var momentCreatedAt: Date? = null
    private var momentBody: String? = null
    private var momentCreatedByName: String? = null
    private var momentCreatedByAvatarUrl: String? = null
    private var momentCreatedByGender: String? = null
    private var familyMemberParentId: String? = null
    /**
     * Set whenever something is marked read or viewed. onBackPressed then returns RESULT_OK.
     */
    private var askToRefresh = false

    /**
     * Filled from the subject view during absence and medical-instruction validation, then sent
     * with those create calls and with createConversation.
     */
    private var subject: String = ""
    /**
     * String resource used as the bold heading of the cancel text. It is kept so the dialog can
     * reopen with the same heading after a failed cancel.
     */
    private var titleForCancelMedicalInstruction = R.string.cancel_this_instruction
    /**
     * Remarks typed in the cancel dialog. They are kept between openings, so the dialog shows the
     * earlier text again when it reopens.
     */
    private var remarksForCancelMedicalInstruction: String? = null

    /**
     * Running number given to each new Medicine. prepareMedicalInstruction and addMedicine both
     * post-increment it, so the first medicine gets 0, the next 1, and so on.
     */
    private var medicineIndex = 0

    /**
     * Built lazily because appPreferences is only injected during onCreate. The students list is
     * read once, at first use.
     */
    private val communicationAdapter by lazy {
        CommunicationAdapter(
            this,
            appPreferences.getFamilyMember()?.students,
            adapterCallback,
            gson
        )
    }

    private val adapterCallback = object : CommunicationAdapter.Callback {
        // Uses request code 100. onActivityResult finishes this screen when that screen returns
        // RESULT_OK.
        override fun requestStartConversation() {
            startActivityForResult(
                Intent(this@CommunicationActivity, RequestStartConversationActivity::class.java),
                100
            )
        }

        override fun startConversation() {
            finish()
            startActivityForResult(
                CreateConversationSubjectActivity.getIntent(this@CommunicationActivity),
                1
            )
        }

        // Keeps the heading so observeCancelMedicalInstruction can reopen the dialog with it after
        // an error.
        override fun cancelMedicalInstruction(titleId: Int) {
            titleForCancelMedicalInstruction = titleId
            showCancelMeicalInstructionDialog(titleForCancelMedicalInstruction)
        }
    }

    private val profileAdapter by lazy { MoreProfileAdapter(this) }

    private val attachmentAdapter by lazy { AttachmentAdapter(this, this) }

    private val linearLayoutManager by lazy {
        LinearLayoutManager(this).apply {
            stackFromEnd = conversationId != null
        }
    }

    /**
     * Removing a thumbnail sets the adapter's list to a copy without that file, then also drops
     * the file from the pending uploads.
     */
    private val mediaThumbnailCallbacks = object : MediaThumbnailAdapter.Callbacks {
        override fun removeMedia(uploadFile: UploadFile, position: Int) {
            mediaThumbnailAdapter.items = mediaThumbnailAdapter.items.toMutableList().apply {
                remove(uploadFile)
            }
            deletePendingUpload(uploadFile, position)
        }
    }

    private val mediaThumbnailAdapter: MediaThumbnailAdapter by lazy { MediaThumbnailAdapter(this, mediaThumbnailCallbacks) }

    /**
     * Used only in MEDICAL_INSTRUCTION mode. Its data is a SelectChildren entry followed by
     * expandable Medicine entries, and its footer views are appended below them.
     */
    private val medicalInstructionAdapter by lazy { MedicalInstructionAdapter(this) }

    /**
     * Order matters here. initExtras must run before initUi and the view-model calls, because both
     * read the fields it fills (pageMode, ids, schoolId and conversationInit).
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        Timber.d("onCreate() called with: savedInstanceState = $savedInstanceState")
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_communication)

        initToolbar()
        initExtras()
        initUi()

        // schoolId is 0 when no school extra was passed, for example from the notification
        // builder.
        viewModel.loadPostParam(schoolId)

        // Gives the view model whichever of the two ids is set; the other one is null.
        viewModel.initListeners(broadcastId, conversationId)
        viewModel.loadFamilyMember()
        // Only a moment opened as unviewed is marked viewed. askToRefresh makes the back press
        // report RESULT_OK.
        if (!momentIsViewed) {
            askToRefresh = true
            momentId?.let { viewModel.markMomentViewed(it) }
        }

        // The observers are registered after the loads have been started. familyMemberLiveData is
        // the one that triggers the broadcast or conversation load.
        viewModel.familyMemberLiveData.observe(this, ::observeFamilyMember)
        viewModel.createConversationLiveData.observe(this, ::observeCreateConversation)
        viewModel.createRequestAbsenceLiveData.observe(this, ::observeCreateRequestAbsence)
        viewModel.createMedicalInstructionLiveData.observe(this, ::observeCreateMedicalInstruction)
        viewModel.cancelMedicalInstructionLiveData.observe(
            this,
            ::observeCancelMedicalInstruction
        )
        viewModel.broadcastDetailLiveData.observe(this, ::observeBroadcast)
        viewModel.conversationDetailLiveData.observe(this, ::observeConversation)
        // An upload failure arrives as a string resource id. The spinner is hidden and that
        // message is shown.
        viewModel.fileUploadFailedLiveData.observe(this) { messageId ->
            showProgressBar(false)
            Toast.makeText(this, getString(messageId), Toast.LENGTH_LONG).show()
        }
    }

    /**
     * The inflated menu holds the info and report actions, and onPrepareOptionsMenu decides
     * whether each one is visible.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.toolbar_survey, menu)
        return true
    }

    /**
     * Every branch falls through to super, and its result is returned.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.getItemId()) {
            android.R.id.home -> {
                onBackPressed()
            }
            // Passes the current conversation Resource and broadcast detail to InfoActivity
            // wrapped in TBinder as binder extras. Either one is left out while its LiveData holds
            // no value yet.
            R.id.action_info -> {
                val conversationResource =
                    viewModel.conversationDetailLiveData.value
                val broadcastDetail =
                    viewModel.broadcastDetailLiveData.value

                val intent = InfoActivity.getIntent(this)
                val extras = Bundle()
                conversationResource?.let {
                    extras.putBinder("conversation", TBinder(it))
                }
                broadcastDetail?.let {
                    extras.putBinder("broadcast", TBinder(it))
                }
                intent.putExtras(extras)
                startActivity(intent)
            }
            // The positive button only shows a confirmation toast and finishes the activity.
            R.id.action_report -> {
                AlertDialog.Builder(this)
                    .setTitle(R.string.report_this_contact)
                    .setMessage(R.string.most_recent_messages)
                    .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
                    .setPositiveButton(R.string.report) { dialog, _ ->
                        dialog.dismiss()
                        Toast.makeText(this, R.string.report_sent_out, Toast.LENGTH_SHORT).show()
                        finish()
                    }
                    .show()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Report is visible only when the stored family member's username equals one fixed value. Info
     * is hidden while a new conversation is being composed.
     */
    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        menu?.findItem(R.id.action_report)?.let { menuItem ->
            val familyMember = appPreferences.getFamilyMember()
            menuItem.isVisible = familyMember?.username == "reporter@mail.example"
        }
        menu?.findItem(R.id.action_info)?.run {
            isVisible = !conversationInit
        }
        return super.onPrepareOptionsMenu(menu)
    }

    /**
     * The result is set before the default back handling finishes the activity, so the caller
     * receives it. The broadcast id is added only when the screen shows a broadcast.
     */
    override fun onBackPressed() {
        if (askToRefresh) {
            setResult(Activity.RESULT_OK, Intent().apply {
                broadcastId?.let { putExtra(EXTRA_BROADCAST_ID, it) }
            })
        }
        super.onBackPressed()
    }

    private fun initToolbar() {
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    /**
     * Missing extras fall back to their defaults, so every entry path can share this one reader.
     */
    private fun initExtras() {
        schoolId = intent.getIntExtra(EXTRA_SCHOOL_ID, 0)

        broadcastId = intent.getStringExtra(EXTRA_BROADCAST_ID)
        broadcastTitle = intent.getStringExtra(EXTRA_BROADCAST_TITLE)

        conversationId = intent.getStringExtra(EXTRA_CONVERSATION_ID)
        conversationTitle = intent.getStringExtra(EXTRA_CONVERSATION_TITLE)

        conversationInit = intent.getBooleanExtra(EXTRA_CONVERSATION_INIT, false)
        conversationInitSchoolId = intent.getIntExtra(EXTRA_CONVERSATION_INIT_SCHOOL_ID, 0)
        // valueOf throws IllegalArgumentException when the string matches no constant, and
        // onCreate would fail.
        intent.getStringExtra(EXTRA_CONVERSATION_INIT_SUBJECT_TYPE)?.let {
            conversationInitSubjectType = SubjectType.valueOf(it)
        }
        intent.getStringExtra(EXTRA_CONVERSATION_INIT_SUBJECT_CATEGORY)?.let {
            conversationInitSubjectCategory = SubjectCategory.valueOf(it)
        }
        intent.getStringExtra(EXTRA_CONVERSATION_INIT_SUBJECT_SENTIMENT)?.let {
            conversationInitSentiment = Sentiment.valueOf(it)
        }
        // Only the topic changes pageMode. Every other topic, or no topic, keeps NORMAL.
        intent.getStringExtra(EXTRA_CONVERSATION_INIT_SUBJECT_TOPIC)?.let {
            conversationInitSubjectTopic = SubjectTopic.valueOf(it)
            when (conversationInitSubjectTopic) {
                SubjectTopic.REQUEST_ABSENCE -> pageMode = PageMode.REQUEST_FOR_ABSENCE
                SubjectTopic.REQUEST_MEDICAL_INSTRUCTION -> pageMode = PageMode.MEDICAL_INSTRUCTION
                else -> {
                }
            }
        }

        momentId = intent.getStringExtra(EXTRA_MOMENT_ID)

        momentBody = intent.getStringExtra(EXTRA_MOMENT_BODY)
        momentIsViewed = intent.getBooleanExtra(EXTRA_MOMENT_IS_VIEWED, true)
        // A Date is built on every path, so momentCreatedAt is never null. Without the extra it
        // holds -1 ms from the epoch.
        momentCreatedAt = Date().apply {
            time = intent.getLongExtra(EXTRA_MOMENT_DATE, -1)
        }
        momentCreatedByName = intent.getStringExtra(EXTRA_MOMENT_CREATED_BY_NAME)
        momentCreatedByAvatarUrl = intent.getStringExtra(EXTRA_MOMENT_CREATED_BY_AVATAR_URL)
        momentCreatedByGender = intent.getStringExtra(EXTRA_MOMENT_CREATED_BY_GENDER)

        // Sets the NotificationOpenedEvent singleton to true for any intent built by the
        // notification builder.
        intent.getSerializableExtra(EXTRA_APP_NOTIFICATION_TYPE)?.let {
            NotificationOpenedEvent.getInstance().setValue(true)
        }
    }

    /**
     * The title is decided in this order: app name, then moment author, then broadcast title, then
     * conversation title. Each later one that is present overwrites the earlier ones.
     */
    private fun initUi() {
        title = getString(R.string.app_name)
        // A moment needs nothing loaded, so the spinner is hidden and the adapter gets a one-row
        // list built from the extras.
        momentCreatedByName?.let {
            title = it
            findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
            val item = Moment(
                momentId,
                momentCreatedAt,
                it,
                momentCreatedByAvatarUrl,
                momentCreatedByGender,
                momentBody
            )
            communicationAdapter.setItems(mutableListOf<CommunicationModel>(item))
        }
        broadcastTitle?.let { title = it }
        conversationTitle?.let { title = it }

        Timber.d("ib conversation title $conversationInitSubjectType && $conversationInitSentiment")

        // Installs the thread adapter first. The medical-instruction branch below replaces both
        // its adapter and its layout manager on the same RecyclerView.
        setupRVWithCommunicationAdapter()

        // While composing there is no thread yet, so the spinner is hidden, the reply bar is shown
        // and the subject line is drawn from the chosen enums.
        if (conversationInit) {
            findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
            findViewById<LinearLayout>(R.id.linearLayoutReply).visibility = View.VISIBLE
            // A placeholder ConversationDetail with id 0 and only the subject enums filled is
            // built so that spannableSubject can format the subject line.
            findViewById<TextView>(R.id.textViewConversationSubject).text = ConversationDetail(
                "ConversationDetail",
                "0",
                null,
                null,
                null,
                conversationInitSentiment,
                conversationInitSubjectCategory,
                conversationInitSubjectType,
                conversationInitSubjectTopic,
                null,
                null,
                null,
                null,
                null,
                null,
                null
            ).spannableSubject(this)
            findViewById<TextView>(R.id.textViewConversationSubject).visibility = View.VISIBLE

            // A ViewStub can be inflated only once. initUi runs only from onCreate, so each stub
            // here is inflated at most once.
            when {
                pageMode.isNormal() -> {
                    val view = findViewById<ViewStub>(R.id.viewStubSelectChild).inflate()
                    view.setBackgroundColor(Color.WHITE)

                    val padding = resources.getDimensionPixelSize(R.dimen.material_baseline_grid_2x)
                    view.setPadding(padding, padding, padding, padding)

                    findViewById<TextView>(R.id.textViewSelectChild).text =
                        getString(R.string.select_child_this_message_is_for)

                    findViewById<RecyclerView>(R.id.recyclerViewProfile).apply {
                        // The choice mode is set before the adapter is attached. MULTIPLE lets
                        // several children be toggled at once.
                        profileAdapter.choiceMode = ChoiceMode.MULTIPLE
                        adapter = profileAdapter
                    }
                }
                // The absence stub holds its own child list, the date-range button, the reason
                // radio group and the attachment list. Picked files go to the attachment list as
                // pending uploads.
                pageMode.isRequestforAbsence() -> {
                    val view = findViewById<ViewStub>(R.id.viewStubRequestAbsence).inflate()

                    findViewById<RecyclerView>(R.id.recyclerViewProfile).apply {
                        profileAdapter.choiceMode = ChoiceMode.MULTIPLE
                        adapter = profileAdapter
                    }

                    view.findViewById<Button>(R.id.buttonStartEndDate).setOnClickListener {
                        showDateRangePicker()
                    }

                    view.findViewById<RecyclerView>(R.id.recyclerViewAttachments).adapter = attachmentAdapter
                }
                // Replaces the thread adapter with the medical-instruction adapter and a top-down
                // layout manager. The add-medicine footer becomes the first footer, which
                // addPendingUpload relies on when it checks for a footer count of 1.
                pageMode.isMedicalInstruction() -> {
                    findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(this)

                    val footerView =
                        layoutInflater.inflate(
                            R.layout.item_communication_medical_instruction_add_medicine,
                            findViewById<RecyclerView>(R.id.recyclerView),
                            false
                        )
                    footerView.findViewById<Button>(R.id.buttonAddMedicine).setOnClickListener {
                        addMedicine()
                    }
                    medicalInstructionAdapter.addFooterView(footerView)
                    findViewById<RecyclerView>(R.id.recyclerView).adapter = medicalInstructionAdapter
                }
            }
        }

        // Pull-to-refresh is disabled while composing, and the whole layout is hidden in absence
        // mode. A refresh reloads the family member, and its observer then reloads the broadcast
        // or conversation.
        val swipeRefreshLayout = findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
        swipeRefreshLayout.isEnabled = !conversationInit
        swipeRefreshLayout.visibility =
            if (!pageMode.isNormal() && !pageMode.isMedicalInstruction()) View.GONE else View.VISIBLE
        swipeRefreshLayout.setOnRefreshListener {
            viewModel.loadFamilyMember()
        }
        // Hides the keyboard before the bottom sheet opens so the sheet is not covered.
        findViewById<ImageButton>(R.id.imageButtonAddAttachment).setOnClickListener {
            AppUtils.hideKeyboard(findViewById<EditText>(R.id.editTextBody))
            showBottomSheetDialog()
        }
        findViewById<ImageButton>(R.id.imageButtonReply).setOnClickListener {
            createOrReply()
        }
        findViewById<RecyclerView>(R.id.recyclerViewMediaThumbnail).adapter = mediaThumbnailAdapter
    }

    /**
     * Opens a range picker that starts and ends on today, with today as the minimum date. The
     * chosen range comes back in onDateSet.
     */
    private fun showDateRangePicker() {
        val now = Calendar.getInstance()
        val year = now[Calendar.YEAR]
        val month = now[Calendar.MONTH]
        val day = now[Calendar.DAY_OF_MONTH]

        val from = year
        val to = year

        val datePicker = DatePickerDialog()
        datePicker.initialize(
            this,
            from,
            month,
            day,
            to,
            month,
            day
        )
        datePicker.accentColor = ContextCompat.getColor(this, R.color.colorPrimary)
        datePicker.minDate = now
        // both day pickers are refreshed so the minimum date takes effect
        val dayPickerView = datePicker.dayPickerView
        if (dayPickerView != null && datePicker.dayPickerViewEnd != null) {
            dayPickerView.refresh()
            datePicker.dayPickerViewEnd.refresh()
        }

        // Uses the activity's framework fragmentManager to show the picker dialog.
        datePicker.show(fragmentManager, "DatePickerDialog")
    }

    /**
     * Multiple-choice media picker. If any one file is 1 GB or more, the whole selection is
     * rejected with a dialog; otherwise every file is wrapped and routed by handleReturnedFiles.
     */
    private fun launchAlbumPicker() {
        val albumPicker = Album.album(this).multipleChoice()
        albumPicker.onResult {
            if (it.any { albumFile -> albumFile.size >= MAX_FILE_SIZE_IN_BYTES }) {
                errorUploadingFile()
            } else {
                val uploadFiles = it.map { albumFile ->
                    Timber.d("size = ${albumFile.size}")
                    UploadFile(albumFile)
                }
                handleReturnedFiles(uploadFiles)
            }
        }
        albumPicker.start()
    }

    /**
     * System document picker limited to PDFs, with multiple selection allowed. Results come back
     * in onActivityResult under PICK_PDF_FILE.
     */
    private fun launchNewFilePicker() {
        Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = "application/pdf"
            putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
            startActivityForResult(this, PICK_PDF_FILE)
        }
    }

    /**
     * NORMAL mode uploads files at once. The form modes keep them pending until the form is
     * submitted.
     */
    private fun handleReturnedFiles(returnedFiles: List<UploadFile>) {
        when (pageMode) {
            PageMode.NORMAL -> startUpload(returnedFiles)
            else -> addPendingUpload(returnedFiles.toMutableList())
        }
    }

    /**
     * New thumbnails are appended after the existing ones. The media strip is shown only when this
     * batch is non-empty, and then the view model uploads the files.
     */
    private fun startUpload(files: List<UploadFile>) {
        mediaThumbnailAdapter.addItems(
            files.toMutableList(),
            mediaThumbnailAdapter.itemCount
        )
        findViewById<View>(R.id.includeMediaInput).visibility =
            if (files.isNotEmpty()) View.VISIBLE else View.GONE

        viewModel.uploadFiles(files)
    }

    /**
     * All three flags require conversationInit. For an existing thread they are all false, so
     * didFormCompleted returns true and the reply branch runs.
     */
    private fun createOrReply() {
        Timber.d("createOrReply() called")

        val isRequestAbsence = conversationInit && pageMode.isRequestforAbsence()
        val isMedicalInstruction = conversationInit && pageMode.isMedicalInstruction()
        val isNormal = conversationInit && pageMode.isNormal()

        val didFormCompleted = didFormCompleted(isRequestAbsence, isMedicalInstruction, isNormal)

        if (!didFormCompleted) {
            return
        }

        if (!replyEnabled()) {
            return
        }
        // True when nothing is being composed. It selects the reply branch at the end.
        val createConversation = !conversationInit
        val editTextBody = findViewById<EditText>(R.id.editTextBody)
        val replyMessage = editTextBody.text.toString()

        // The body is read and cleared before any request, so the text is gone even when a later
        // step returns early or the request fails.
        editTextBody.text.clear()

        if (isRequestAbsence) {
            createRequestAbsence(replyMessage)
        } else if (isMedicalInstruction) {
            createMedicalInstruction(replyMessage)
        } else if (isNormal) {
            findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
            findViewById<View>(R.id.includeMediaInput).visibility = View.GONE
            mediaThumbnailAdapter.clearItems()
            // Sends only when both subject enums are set. Selected children are collected by
            // toggled position, and null ids are skipped.
            AppUtils.safeLet2(conversationInitSubjectType, conversationInitSubjectCategory) { convoSubjType, convoCategory ->
                val studentIdsForRequestStartConversation =
                    mutableListOf<String>()
                profileAdapter.items
                    .forEachIndexed { index, it ->
                        if (profileAdapter.isItemViewToggled(index)) {
                            // Profile items are cast to Student2, so any other item type here
                            // throws ClassCastException.
                            val studentId =
                                (it as FamilyMemberQuery.Student2).id
                            if (studentId != null) {
                                studentIdsForRequestStartConversation.add(
                                    studentId
                                )
                            }
                        }
                    }
                viewModel.createConversation(
                    conversationInitSchoolId,
                    replyMessage,
                    subject,
                    conversationInitSentiment,
                    convoSubjType,
                    convoCategory,
                    studentIdsForRequestStartConversation
                )
            }

        } else if (createConversation) {
            // Replies to whichever id is set. A broadcast screen has only broadcastId, and a
            // conversation screen only conversationId.
            try {
                Timber.d("reply conversation here")
                findViewById<View>(R.id.includeMediaInput).visibility = View.GONE
                mediaThumbnailAdapter.clearItems()
                broadcastId?.let { viewModel.replyBroadcast(it, replyMessage) }
                conversationId?.let { viewModel.replyConversation(it, replyMessage) }
            } catch (ex: UnknownHostException) {
                Timber.d("reply conversation ${ex.localizedMessage}")
            }
        }
    }

    /**
     * Runs the checker for the one active form; with no form it returns true. Each checker shows
     * its own error dialog on failure.
     */
    private fun didFormCompleted(
        isRequestAbsence: Boolean,
        isMedicalInstruction: Boolean,
        isNormal: Boolean
    ): Boolean = when {
        isRequestAbsence -> checkRequestAbsenceFormCompletion()
        isMedicalInstruction -> checkMedicalInstructionFormCompletion()
        isNormal -> checkNormalFormCompletion()
        else -> true
    }

    /**
     * Checks the child, then the reason, then the dates, and shows only the first failing message.
     * It also stores the subject text, which createRequestAbsence sends.
     */
    private fun checkRequestAbsenceFormCompletion(): Boolean {
        subject = findViewById<TextView>(R.id.textViewConversationSubject).text.toString()
        val isChildNotSelected = profileAdapter.selectedItemViewCount == 0
        // -1 is the RadioGroup value for no checked button.
        val isReasonNotSelected = findViewById<RadioGroup>(R.id.radioGroupReason).checkedRadioButtonId == -1
        val isNoDateSelected = viewModel.selectedDates.isEmpty()

        if (isChildNotSelected) {
            showAlertDialog(getString(R.string.please_select_a_child))
            return false
        }
        if (isReasonNotSelected) {
            showAlertDialog(getString(R.string.please_select_a_reason))
            return false
        }
        if (isNoDateSelected) {
            showAlertDialog(getString(R.string.please_select_the_dates))
            return false
        }
        return true
    }

    /**
     * Each Medicine's detail is its first sub-item. Entries with no sub-item are skipped, so they
     * are never validated.
     */
    private fun checkMedicalInstructionFormCompletion(): Boolean {
        subject = findViewById<TextView>(R.id.textViewConversationSubject).text.toString()
        Timber.d("checkMedicalInstructionFormCompletion called()")
        val isChildNotSelected = medicalInstructionAdapter.profileAdapter.selectedItemViewCount == 0

        val data = medicalInstructionAdapter.data
        val medicines = data.filterIsInstance<Medicine>().map { it.subItems.firstOrNull() }.filterNotNull()

        // medicineNumber is the 1-based position used in the error text. For example, it is 2 when
        // the second medicine is the first incomplete one.
        val (isMedicineNotComplete, medicineNumber) = isMedicineNotComplete(medicines)
        Timber.d("checkMedicalInstructionFormCompletion() called with isMedicineNotComplete = $isMedicineNotComplete isChildNotSelected = $isChildNotSelected")

        if (isChildNotSelected) {
            showAlertDialog(getString(R.string.please_select_a_child))
            return false
        }
        if (isMedicineNotComplete) {
            showAlertDialog(getString(R.string.please_filled_out_medical, medicineNumber))
            return false
        }
        return true
    }

    private fun checkNormalFormCompletion(): Boolean {
        val isChildNotSelected = profileAdapter.selectedItemViewCount == 0
        if (isChildNotSelected) {
            showAlertDialog(getString(R.string.please_select_a_child))
            return false
        }
        return true
    }

    /**
     * In NORMAL mode sending is blocked while any pending upload is not yet marked uploaded, or
     * when there are no pending files and the body is blank. The other modes always allow it,
     * because their form checks have already run.
     */
    private fun replyEnabled(): Boolean = when {
        pageMode == PageMode.NORMAL -> when {
            viewModel.pendingUploadFiles.isNotEmpty() && viewModel.pendingUploadFiles.any { !it.isUploaded } -> false
            viewModel.pendingUploadFiles.isEmpty() && findViewById<EditText>(R.id.editTextBody).text.toString().isBlank() -> false
            else -> true
        }
        else -> true
    }

    /**
     * Collects the toggled children, then turns the checked button's label back into an
     * AbsenceReason by comparing it with the localized strings. A label that matches none gives
     * $UNKNOWN.
     */
    private fun createRequestAbsence(replyMessage: String) {
        val studentIds = mutableListOf<String>()
        profileAdapter.items
            .forEachIndexed { index, it ->
                if (profileAdapter.isItemViewToggled(index)) {
                    val id = (it as FamilyMemberQuery.Student2).id
                    if (id != null) {
                        studentIds.add(id)
                    }
                }
            }
        val radioGroupReason = findViewById<RadioGroup>(R.id.radioGroupReason)
        val reason = radioGroupReason.findViewById<RadioButton>(radioGroupReason.checkedRadioButtonId).text
        val reasonRaw = when {
            reason == getString(R.string.vacation) -> AbsenceReason.VACATION
            reason == getString(R.string.medical) -> AbsenceReason.MEDICAL
            reason == getString(R.string.others) -> AbsenceReason.OTHERS
            else -> AbsenceReason.`$UNKNOWN`
        }

        // selectedDates is sorted in onDateSet and was checked non-empty during validation, so
        // first is the earliest day and last the latest. A one-day range has two equal values.
        val from = viewModel.selectedDates.first()

        val to = viewModel.selectedDates.last()

        val cSubjectType = conversationInitSubjectType
        val cSubjectCategory = conversationInitSubjectCategory
        val subjectTopic = conversationInitSubjectTopic

        // Returns without any request when a subject enum is missing. The body was already cleared
        // at that point.
        if (cSubjectType == null || cSubjectCategory == null || subjectTopic == null)
            return
        // Shows the media strip only when pending uploads exist.
        uploadingFiles()
        viewModel.createRequestAbsence(
            conversationInitSchoolId,
            subject,
            conversationInitSentiment,
            cSubjectType,
            cSubjectCategory,
            subjectTopic,
            studentIds,
            reasonRaw,
            from,
            to,
            replyMessage
        )
    }

    /**
     * Sends the one child at selectedStudentPosition. The date span runs from the earliest start
     * to the latest end, as reported by the adapter across all medicines.
     */
    private fun createMedicalInstruction(replyMessage: String) {

        val studentId =
            (medicalInstructionAdapter.profileAdapter.items[medicalInstructionAdapter.profileAdapter.selectedStudentPosition] as FamilyMemberQuery.Student2).id

        AppUtils.safeLet4(
            conversationInitSubjectType,
            conversationInitSubjectCategory,
            conversationInitSubjectTopic,
            studentId
        ) { cSubjectType, cCategory, subjectTopic, cStudentId ->
            AppUtils.hideKeyboard(findViewById<EditText>(R.id.editTextBody))

            uploadingFiles()

            val (startDate, endDate) = medicalInstructionAdapter.minStartDateLocalAndMaxEndDateLocal()

            viewModel.createMedicalInstruction(
                conversationInitSchoolId,
                subject,
                conversationInitSentiment,
                cSubjectType,
                cCategory,
                subjectTopic,
                cStudentId,
                DateFormatUtils.toApiDate(startDate)!!,
                DateFormatUtils.toApiDate(endDate)!!,
                replyMessage,
                medicalInstructionAdapter.medicines()
            )
        }
    }

    /**
     * Each option dismisses the sheet before launching its picker. The document option is hidden
     * in medical-instruction mode, so only photos and videos can be attached there.
     */
    private fun showBottomSheetDialog() {
        val view = layoutInflater.inflate(R.layout.bottom_sheet_camera_gallery_document, null)
        val bottomSheetDialog = BottomSheetDialog(this, 0).apply {
            val edgeToEdgeEnabled = context.theme
                .obtainStyledAttributes(intArrayOf(R.attr.enableEdgeToEdge))
                .getBoolean(0, false)
            setContentView(view)
        }

        view.findViewById<TextView>(R.id.textViewPhotoVideoGallery).setOnClickListener {
            bottomSheetDialog.dismiss()
            launchAlbumPicker()
        }

        view.findViewById<TextView>(R.id.textViewDocument).visibility =
            if (pageMode == PageMode.MEDICAL_INSTRUCTION) View.GONE else View.VISIBLE
        view.findViewById<TextView>(R.id.textViewDocument).setOnClickListener {
            bottomSheetDialog.dismiss()
            launchNewFilePicker()
        }

        view.findViewById<TextView>(R.id.textViewCancel).setOnClickListener {
            bottomSheetDialog.dismiss()
        }
        bottomSheetDialog.show()
    }

    /**
     * Without an argument it shows the spinner; pass false to hide it.
     */
    private fun showProgressBar(visible: Boolean = true) {
        findViewById<ProgressBar>(R.id.progressBar).visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Shown when a picked file reaches MAX_FILE_SIZE_IN_BYTES. The caller then drops the
     * selection.
     */
    private fun errorUploadingFile() {
        AlertDialog.Builder(this)
            .setTitle(R.string.error_uploading_file)
            .setMessage(R.string.the_uploaded_file_size_has_exceeded_the_1gb_limit)
            .show()
    }

    /**
     * Handles three request codes: 100 for the start-conversation request screen, PICK_PDF_FILE,
     * and 1024, whose picker returns NormalFile items under the ResultPickFILE key.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            100 -> {
                if (resultCode == Activity.RESULT_OK) {
                    finish()
                }
            }
            PICK_PDF_FILE -> {
                Timber.d("pdf fix - PICK_PDF_FILE called!")
                if (resultCode == Activity.RESULT_OK) {
                    // A single pick arrives in data.data and a multiple pick in clipData. The
                    // single case is checked first.
                    if (data != null) {
                        if (data.data != null) {
                            val uri: Uri = data.data!!
                            val uploadFile = convertUriToUploadFile(uri)
                            uploadFile?.let {
                                if (it.file.length() >= MAX_FILE_SIZE_IN_BYTES) {
                                    errorUploadingFile()
                                } else {
                                    handleReturnedFiles(listOf(it))
                                }
                            }
                        } else if (data.clipData != null) {
                            val mClipData: ClipData = data.clipData!!
                            val uploadFiles = mutableListOf<UploadFile>()
                            for (i in 0 until mClipData.itemCount) {
                                val item: ClipData.Item? = mClipData.getItemAt(i)
                                val uri = item?.uri
                                convertUriToUploadFile(uri)?.let {
                                    uploadFiles.add(it)
                                }
                            }
                            // One oversized file drops the whole batch, the same rule the album
                            // picker uses.
                            if (uploadFiles.any { it.file.length() >= MAX_FILE_SIZE_IN_BYTES }) {
                                errorUploadingFile()
                                return
                            }
                            handleReturnedFiles(uploadFiles)
                        }
                    }
                }
            }
            1024 -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    val returnedFiles: List<UploadFile> =
                        data.getParcelableArrayListExtra<NormalFile>("ResultPickFILE")
                            ?.map {
                                UploadFile(it)
                            }
                            ?: listOf()
                    handleReturnedFiles(returnedFiles)
                }
            }
        }
    }

    /**
     * Copies the content behind a URI into cacheDir and wraps the copy, because UploadFile works
     * on a File. The name comes from DISPLAY_NAME for content URIs, from the last path part for
     * file URIs, and otherwise from a random UUID. For example, a content URI whose display name
     * is report.pdf becomes cacheDir/report.pdf, replacing any earlier copy with that name.
     */
    private fun convertUriToUploadFile(uri: Uri?): UploadFile? {
        var uploadFile: UploadFile? = null
        if (uri != null) {
            // openInputStream throws FileNotFoundException when the provider cannot open the URI.
            val inputStream = contentResolver.openInputStream(uri)
            val filePath = uri.path
            val name: String? = if (filePath != null) {
                when (uri.scheme) {
                    "content" -> {
                        try {
                            val returnCursor: Cursor? =
                                contentResolver.query(uri, null, null, null, null)
                            if (returnCursor != null) {
                                // moveToFirst is false for an empty cursor, which gives a null
                                // name and then a UUID.
                                val displayName = if (returnCursor.moveToFirst()) {
                                    returnCursor.getString(returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME))
                                } else {
                                    null
                                }
                                returnCursor.close()
                                displayName
                            } else {
                                null
                            }
                        } catch (ex: Exception) {
                            null
                        }
                    }
                    "file" -> File(filePath).name
                    else -> null
                }
            } else {
                null
            }
            val fileName = name ?: UUID.randomUUID().toString()

            val cFile = inputStream?.let { stream ->
                // only the last path segment is kept so the copy stays inside the cache directory
                val outputFile = File(cacheDir, File(fileName).name)
                FileOutputStream(outputFile).use { output ->
                    stream.copyTo(output)
                }
                outputFile
            }

            // A null stream means nothing was copied, so the user is told and null is returned.
            if (cFile != null) {
                uploadFile = UploadFile(cFile)
            } else {
                Toast.makeText(this, "Can't find the file path!", Toast.LENGTH_SHORT).show()
            }
        } else {
            Toast.makeText(this, "Can't open the files!", Toast.LENGTH_SHORT).show()
        }
        return uploadFile
    }

    /**
     * Attachment rows report deletions here, and the same removal path as the thumbnails is used.
     */
    override fun onDelete(item: UploadFile, position: Int) {
        deletePendingUpload(item, position)
    }

    /**
     * The picker's months are 0-based, hence the +1: fromMonth 0 means January. Each day becomes
     * midnight in the device's time zone.
     */
    override fun onDateSet(
        view: DatePickerDialog,
        fromYear: Int,
        fromMonth: Int,
        fromDay: Int,
        toYear: Int,
        toMonth: Int,
        toDay: Int
    ) {
        val from = DateTimeUtils.toDate(
            LocalDate.of(fromYear, fromMonth + 1, fromDay)
                .atStartOfDay(ZoneId.systemDefault())
                .toInstant()
        )

        Timber.d("from = $from")

        val to = DateTimeUtils.toDate(
            LocalDate.of(toYear, toMonth + 1, toDay)
                .atStartOfDay(ZoneId.systemDefault())
                .toInstant()
        )

        Timber.d("to = $to")

        // Sorting keeps the earliest date first even when from is after to.
        viewModel.selectedDates = mutableListOf(from, to).sorted().toMutableList()

        val buttonStartEndDate = findViewById<Button>(R.id.buttonStartEndDate)
        // A reversed range only shows a warning. The sorted list is still stored, but the button
        // label is not changed.
        if (from > to)
            Toast.makeText(this, getString(R.string.wrong_date_time_error), Toast.LENGTH_SHORT).show()
        else {
            if (from < to) {
                Timber.d("view model selected before ${mutableListOf(from, to)}")
            }
            // The list always has two entries here, so the label reads start - end. A single-day
            // range shows the same day twice.
            buttonStartEndDate.text = when (viewModel.selectedDates.size) {
                1 -> {
                    (viewModel.selectedDates.firstOrNull())?.let { DateFormatUtils.formatDate(it, this) }
                }
                2 -> {
                    "${(viewModel.selectedDates.firstOrNull())?.let { DateFormatUtils.formatDate(it, this) }} - ${(viewModel.selectedDates.lastOrNull())?.let { DateFormatUtils.formatDate(it, this) }}"
                }
                else -> ""
            }
        }
        Timber.d("view model selected ${viewModel.selectedDates.size}")

        // The accent background is applied on both the reversed and the normal path.
        buttonStartEndDate.background =
            getDrawable(R.drawable.background_rounded_corner_4x_accent)
    }

    /**
     * stackFromEnd keeps the latest row at the bottom. A fresh layout manager is set on each call,
     * which lets the medical-instruction success path restore the thread after initUi had replaced
     * it.
     */
    private fun setupRVWithCommunicationAdapter() {
        findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(this@CommunicationActivity).apply {
                stackFromEnd = true
            }
        }

        findViewById<RecyclerView>(R.id.recyclerView).adapter = communicationAdapter
    }

    /**
     * Adds a blank medicine (empty name and purpose, 0.0 MG dose, frequency 0 DAILY) at position
     * itemCount - 1 and expands it to show its fields. Frequency 0 fails validation until the user
     * changes it.
     */
    private fun addMedicine() {
        val newMedicine = Medicine(
            medicineIndex++
        ).apply {
            val newMedicineDetail = MedicineDetail(
                "",
                "",
                null,
                Pair(0.0, DoseUnit.MG),
                Pair(0, FrequencyUnit.DAILY)
            )
            addSubItem(newMedicineDetail)
        }

        val newPosition =
            medicalInstructionAdapter.itemCount - 1
        medicalInstructionAdapter.addData(newPosition, newMedicine)
        medicalInstructionAdapter.expand(newPosition, true, false)
    }

    /**
     * Records the files in the view model's pending list and shows them in attachmentAdapter.
     * Where that list appears depends on the mode, and NORMAL mode shows nothing here.
     */
    private fun addPendingUpload(files: List<UploadFile>) {
        viewModel.pendingUploadFiles.addAll(files)
        when (pageMode) {
            PageMode.REQUEST_FOR_ABSENCE -> {
                attachmentAdapter.addItems(
                    files,
                    attachmentAdapter.itemCount
                )
                findViewById<TextView>(R.id.textViewAttachments).visibility =
                    if (attachmentAdapter.itemCount > 0) View.VISIBLE else View.GONE
                findViewById<RecyclerView>(R.id.recyclerViewAttachments).visibility =
                    if (attachmentAdapter.itemCount > 0) View.VISIBLE else View.GONE
            }
            PageMode.MEDICAL_INSTRUCTION -> {
                attachmentAdapter.addItems(
                    files,
                    attachmentAdapter.itemCount
                )

                // The footer layout starts with only the add-medicine footer (count 1), so the
                // first batch adds an attachments footer. Later batches just make the last footer
                // visible again, because deletePendingUpload hides it instead of removing it.
                when (medicalInstructionAdapter.footerLayout.childCount) {
                    1 -> {
                        layoutInflater
                            .inflate(
                                R.layout.item_communication_medical_instruction_attachments,
                                findViewById<RecyclerView>(R.id.recyclerView),
                                false
                            )
                            .apply {
                                // These lookups run on the inflated footer view through apply, not
                                // on the activity.
                                findViewById<TextView>(R.id.textViewAttachments).visibility = View.VISIBLE
                                findViewById<RecyclerView>(R.id.recyclerViewAttachments).apply {
                                    visibility = View.VISIBLE
                                    adapter = attachmentAdapter
                                }
                            }
                            .let {
                                medicalInstructionAdapter.addFooterView(it)
                            }
                    }
                    else -> {
                        medicalInstructionAdapter.footerLayout
                            .children
                            .elementAt(index = medicalInstructionAdapter.footerLayout.childCount - 1)
                            .visibility = View.VISIBLE
                    }
                }

                (findViewById<RecyclerView>(R.id.recyclerView).layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                    medicalInstructionAdapter.itemCount - 1,
                    Int.MIN_VALUE
                )
            }
            else -> {

            }
        }
    }

    /**
     * The strip is visible exactly when the view model holds pending files.
     */
    private fun uploadingFiles() {
        val isUploading = viewModel.pendingUploadFiles.size > 0
        findViewById<View>(R.id.includeMediaInput).visibility = if (isUploading) View.VISIBLE else View.GONE
    }

    /**
     * Removes the file by object from the view model and by position from the adapter, so position
     * must be that file's row.
     */
    private fun deletePendingUpload(file: UploadFile, position: Int) {
        Timber.d("deletePendingUpload")
        viewModel.pendingUploadFiles.remove(file)
        when (pageMode) {
            PageMode.REQUEST_FOR_ABSENCE -> {
                attachmentAdapter.removeItem(position)
                findViewById<TextView>(R.id.textViewAttachments).visibility =
                    if (attachmentAdapter.itemCount > 0) View.VISIBLE else View.GONE
                findViewById<RecyclerView>(R.id.recyclerViewAttachments).visibility =
                    if (attachmentAdapter.itemCount > 0) View.VISIBLE else View.GONE
            }
            PageMode.MEDICAL_INSTRUCTION -> {
                attachmentAdapter.removeItem(position)

                // nonZero becomes false once the last attachment has been removed.
                val nonZero = attachmentAdapter.itemCount > 0
                Timber.d("nonZero = $nonZero, ${attachmentAdapter.itemCount}")

                val shouldDisappear = !nonZero

                // When the last file goes, the attachments footer is hidden rather than removed.
                // This keeps the footer count at 2 for addPendingUpload.
                if (shouldDisappear) {
                    val footerLayoutView = medicalInstructionAdapter
                        .footerLayout
                        .children
                        .elementAt(index = medicalInstructionAdapter.footerLayout.childCount - 1)

                    footerLayoutView.visibility = View.GONE
                }

            }
            else -> {
                // In NORMAL mode the media strip hides once no thumbnails remain.
                findViewById<View>(R.id.includeMediaInput).visibility =
                    if (mediaThumbnailAdapter.itemCount > 0) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * A plain error dialog whose single button only dismisses it.
     */
    private fun showAlertDialog(alertMessage: String) {
        val builder = AlertDialog.Builder(this)
            .setTitle(getString(R.string.error))
        builder.setMessage(alertMessage)
        builder
            .setPositiveButton(R.string.album_ok, null)
            .show()
    }

    /**
     * The cancel text is built as a bold heading, a fixed explanation, a bold remarks label and
     * then the typed remarks. Nothing is sent when conversationId is null, although the dialog
     * still closes.
     */
    private fun showCancelMeicalInstructionDialog(title: Int) {
        val dialog = Dialog(this@CommunicationActivity).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            window?.setBackgroundDrawableResource(android.R.color.transparent)
            setContentView(R.layout.dialog_cancel_instruction)
        }

        val editTextRemarks = dialog.findViewById<EditText>(R.id.editTextRemarks)
        editTextRemarks.setText(remarksForCancelMedicalInstruction)

        val buttonApproveReject = dialog.findViewById<TextView>(R.id.buttonApproveReject)
        dialog.findViewById<ImageButton>(R.id.imageButtonClose).setOnClickListener {
            if (dialog.isShowing) {
                dialog.dismiss()
            }
        }

        buttonApproveReject.setOnClickListener {

            // The remarks are stored before sending, so a failed cancel reopens the dialog with
            // the same text.
            remarksForCancelMedicalInstruction = editTextRemarks.text.toString()

            val remarks =
                "**${getString(title)}**\n${getString(R.string.i_would_like_to_cancel_etc)}\n**${getString(R.string.remarks)}**\n$remarksForCancelMedicalInstruction"

            conversationId?.let { viewModel.cancelMedicalInstruction(it, remarks) }

            if (dialog.isShowing) {
                dialog.dismiss()
            }
        }
        dialog.show()
        // setLayout runs after show so the dialog window takes the full width.
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * Builds the adapter's first data: a SelectChildren entry with the students enrolled at the
     * target school and not withdrawn there, then one blank Medicine. A student whose isWithdrawn
     * is null is excluded, because the elvis defaults to true.
     */
    private fun prepareMedicalInstruction(familyMember: FamilyMemberQuery.FamilyMember?): List<MultiItemEntity> {
        val list = mutableListOf<MultiItemEntity>()

        list += SelectChildren(familyMember?.students
            ?.filter {
                val schoolIds =
                    it.schools?.map { it.id } ?: listOf()
                conversationInitSchoolId in schoolIds
            }
            ?.filterNot {
                it.schools
                    ?.find { it.id == conversationInitSchoolId }
                    ?.isWithdrawn
                    ?: true
            }
            ?.toMutableList()
            ?: mutableListOf()
        )

        // This first medicine leaves out the frequency argument that addMedicine passes, so
        // MedicineDetail's default frequency applies.
        val newMedicine = Medicine(
            medicineIndex++
        ).apply {
            val medicineDetail = MedicineDetail(
                "",
                "",
                null,
                Pair(0.0, DoseUnit.MG)
            )
            addSubItem(medicineDetail)
        }
        list += newMedicine

        return list
    }

    /**
     * Each family-member emission, pull-to-refresh included, reloads the broadcast or conversation
     * and rebuilds the form of the current mode. familyMemberParentId is stored first so that
     * ConversationMessage rows built later receive it.
     */
    private fun observeFamilyMember(familyMember: FamilyMemberQuery.FamilyMember?) {
        Timber.d("observeFamilyMember() called with: familyMember = \$familyMember")
        familyMemberParentId = familyMember?.id
        broadcastId?.let { viewModel.loadBroadcast(it) }
        conversationId?.let { viewModel.loadConversation(it) }

        when (pageMode) {
            PageMode.REQUEST_FOR_ABSENCE -> setupProfileAdapter(familyMember)
            PageMode.MEDICAL_INSTRUCTION -> {
                medicalInstructionAdapter.setNewData(prepareMedicalInstruction(familyMember))
                // Position 1 is the first Medicine, after the SelectChildren entry at 0. Expanding
                // it shows its fields.
                medicalInstructionAdapter.expand(1, false, false)
            }
            else -> {
                if (conversationInit) {
                    setupProfileAdapter(familyMember)
                }
            }
        }
    }

    /**
     * Lists the students at the target school who are not withdrawn there, using the same filter
     * as prepareMedicalInstruction, and preselects every one of them. With more than one eligible
     * student, an avatar stack acts as a select-all control.
     */
    private fun setupProfileAdapter(familyMember: FamilyMemberQuery.FamilyMember?) {
        profileAdapter.apply {
            items = familyMember
                ?.students
                ?.filter {
                    val schoolIds =
                        it.schools?.map { it.id } ?: listOf()
                    conversationInitSchoolId in schoolIds
                }
                ?.filterNot {
                    it.schools
                        ?.find { it.id == conversationInitSchoolId }
                        ?.isWithdrawn
                        ?: true
                }
                ?.toMutableList()
                ?: mutableListOf()
        }
        profileAdapter.setOnClick { _, _ -> }

        val size = profileAdapter.itemCount

        // With one eligible child or none, the stack and its caption stay hidden.
        val visible = size > 1
        val visibility = if (visible) View.VISIBLE else View.GONE

        val relativeLayoutAllChildrenProfileImage =
            findViewById<RelativeLayout>(R.id.relativeLayoutAllChildrenProfileImage)
        relativeLayoutAllChildrenProfileImage.visibility = visibility
        findViewById<TextView>(R.id.textViewAllChildrenCreateConversation).visibility = visibility

        if (visible) {
            var count = 0
            // Avatars are drawn for every student of the family member, not only the filtered
            // ones. Each is shifted 16 dp further than the one before: 0, 16, 32 dp and so on.
            familyMember?.students?.forEach {
                val v = LayoutInflater.from(this).inflate(
                    R.layout.item_main_drawer_all_child,
                    findViewById<RelativeLayout>(R.id.relativeLayoutAllChildrenProfileImage),
                    false
                )

                it.profileImageUrl?.let { url ->
                    AppUtils.loadUrl(
                        v.findViewById<ImageView>(R.id.imageViewStudentProfileImage),
                        url,
                        R.drawable.placeholder_student_female
                    )
                }

                val params = v.layoutParams as RelativeLayout.LayoutParams
                val dp6 = 16
                val dpValue = count * dp6
                val d = AppUtils.dpToPx(dpValue)
                params.marginStart = d

                findViewById<RelativeLayout>(R.id.relativeLayoutAllChildrenProfileImage).addView(v)

                count += 1
            }

            findViewById<RelativeLayout>(R.id.relativeLayoutAllChildrenProfileImage).setOnClickListener {
                // When all are selected, toggling each one deselects all. Otherwise the selection
                // is cleared first, and the toggles then select all.
                if (profileAdapter.selectedItemViewCount != profileAdapter.itemCount) {
                    profileAdapter.clearSelectedItemViews()
                }
                profileAdapter.items
                    .forEachIndexed { index, _ ->
                        profileAdapter.toggleItemView(index)
                    }
            }
        }

        // Toggling every index starts each eligible child as selected.
        profileAdapter.items
            .forEachIndexed { index, _ ->
                profileAdapter.toggleItemView(index)
            }
    }

    /**
     * Rebuilds the whole thread from the latest detail: messages grouped by day with a date row
     * before each day, then the replies the view model keeps, then an optional cancel row for
     * medical instructions.
     */
    private fun observeConversation(conversation: Resource<out ConversationDetail>) {
        Timber.d("observeConversation() called with: conversation = \$conversation")
        when (conversation.status) {
            ResourceStatus.SUCCESS -> {
                val conversationDetail = conversation.data
                findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
                findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = false
                val linearLayoutReply = findViewById<LinearLayout>(R.id.linearLayoutReply)
                // Replying is allowed only for OPEN conversations. INVISIBLE keeps the bar's
                // space, and the closed note appears instead.
                linearLayoutReply.visibility =
                    if (conversationDetail?.status != ConversationStatus.OPEN)
                        View.INVISIBLE
                    else
                        View.VISIBLE
                findViewById<View>(R.id.includeMediaInput).visibility = View.GONE

                findViewById<TextView>(R.id.textViewConversationClosed).visibility =
                    if (linearLayoutReply.visibility == View.INVISIBLE) View.VISIBLE else View.GONE

                // The plain subject text wins. Otherwise the subject is formatted from the enums.
                findViewById<TextView>(R.id.textViewConversationSubject).text =
                    conversationDetail?.subject
                        ?: if (conversationDetail != null) conversationDetail.spannableSubject(applicationContext) ?: "" else ""
                findViewById<TextView>(R.id.textViewConversationSubject).visibility = View.VISIBLE

                val communicationModel = mutableListOf<CommunicationModel>()
                conversationDetail?.messages
                    ?.let {
                        // The list is reversed before grouping. groupBy keeps first-seen order, so
                        // days and the messages inside them keep the reversed order. Messages with
                        // no date share a null key.
                        val sortedMessageDates = it.filterNotNull().reversed()
                        val sortByMergedMessageDate = sortedMessageDates.map {
                            ConversationMessage(
                                it,
                                familyMemberParentId
                            )
                        }.groupBy { it.createdAt?.let { createdAt -> DateUtils.startOfDay(createdAt).time } }

                        communicationModel.addAll(
                            sortByMergedMessageDate.flatMap { (_, items) ->
                                listOf<CommunicationModel>(CommunicationDate(items.firstOrNull()?.createdAt)) + items
                            }
                        )
                    }

                if (conversationDetail != null) {
                    conversationDetail.messages?.let {
                        // When any message is unread, only the first message's id is sent as read,
                        // and askToRefresh is set for the back result.
                        val hasUnreadMessage = it.any { it.isRead == false }
                        if (hasUnreadMessage) {
                            it.firstOrNull()?.let {
                                viewModel.readMessages(conversationId!!, it.id)
                                askToRefresh = true
                            }
                        }
                    }
                }

                // Replies the view model keeps for this id are appended after the server messages.
                val replies = viewModel.communicationReplies.filter { it.communicationId == conversationId }
                communicationModel.addAll(
                    replies.map {
                        ConversationMessage(it)
                    }
                )

                // A pending instruction gets a direct cancel row. An approved one gets a
                // cancel-request row only if no cancel-request message exists yet. Any other
                // status gets no row.
                if (conversationDetail?.subjectTopic == SubjectTopic.REQUEST_MEDICAL_INSTRUCTION) {
                    val conversationMessages = communicationModel
                        .filterIsInstance<ConversationMessage>()

                    val isRequestCancelExists = conversationMessages.any {
                        it.messageType.isMedicalCancelRequest()
                    }

                    val status = conversationDetail.medicalRequestStatus
                    when {
                        status.isPending() -> {
                            communicationModel.add(
                                CancelMedicalInstruction(
                                    R.string.cancel_this_instruction
                                )
                            )
                        }
                        !isRequestCancelExists && status.isApproved() -> {
                            communicationModel.add(
                                CancelMedicalInstruction(
                                    R.string.request_to_cancel_instruction
                                )
                            )
                        }
                    }
                }

                communicationAdapter.setItems(communicationModel)
                (findViewById<RecyclerView>(R.id.recyclerView).layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                    communicationAdapter.itemCount - 1,
                    Int.MIN_VALUE
                )
                // Runs onPrepareOptionsMenu again so the menu items follow the current state.
                invalidateOptionsMenu()
            }

            ResourceStatus.ERROR -> {
                findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
                findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = false
                // The message text is compared literally to map host-lookup failures to the
                // no-connection text.
                if (conversation.message == "Unknown host exception") {
                    Toast.makeText(this, getString(R.string.no_internet_connection), Toast.LENGTH_SHORT)
                        .show()
                } else {
                    Toast.makeText(this, conversation.message.toString(), Toast.LENGTH_SHORT).show()
                }
            }

            else -> {
            }
        }
    }

    /**
     * A medicine is complete only when all of these hold: name and purpose are non-blank; type,
     * start date and end date are set; the dose is above 0 (a null dose counts as 0); the
     * frequency is above 0; and enough times are set.
     */
    private fun medicineIsIncomplete(medicineDetail: MedicineDetail): Boolean =
        medicineDetail.name.isNullOrBlank() ||
            medicineDetail.purpose.isNullOrBlank() ||
            medicineDetail.medicineType == null ||
            (medicineDetail.dose?.first ?: 0.0) <= 0.0 ||
            medicineDetail.frequency.first <= 0 ||
            timeIsIncomplete(
                frequency = medicineDetail.frequency.first,
                times = medicineDetail.times
            ) ||
            medicineDetail.startDate == null ||
            medicineDetail.endDate == null

    /**
     * Needs at least as many entries as the frequency, and no null among all entries, extras
     * beyond the frequency included. For example, frequency 2 with [08:00] fails, [08:00, null]
     * fails, and [08:00, 20:00] passes.
     */
    private fun timeIsIncomplete(frequency: Int, times: List<LocalTime?>): Boolean {
        return when {
            times.size >= frequency -> {
                times.any { it == null }
            }
            else -> true
        }
    }

    /**
     * Stops at the first incomplete medicine and returns (true, its 1-based number). When all pass
     * it returns (false, medicines.size), and (false, 0) for an empty list.
     */
    private fun isMedicineNotComplete(medicines: List<MedicineDetail>): Pair<Boolean, Int> {
        var isMedicineNotComplete = Pair(false, 0)
        for ((index, value) in medicines.withIndex()) {
            val isIncomplete = medicineIsIncomplete(value)
            isMedicineNotComplete = Pair(isIncomplete, index + 1)
            Timber.d("isMedicineNotComplete = $isMedicineNotComplete, medicineDetail = $value")
            if (isIncomplete) {
                Timber.d("stop immediately isMedicineNotComplete = $isIncomplete")
                break
            }
        }
        return isMedicineNotComplete
    }

    /**
     * Draws a broadcast thread: the broadcast itself, an optional results summary, the parent's
     * response, the kept replies, and then a start-conversation prompt or a note that text replies
     * are off.
     */
    private fun observeBroadcast(broadcast: BroadcastDetail?) {
        Timber.d("observeBroadcast() called with: broadcast = [$broadcast]")
        findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
        findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = false

        val deadline = broadcast?.deadline
        val timeZone = deadline?.let { DateFormatUtils.toZonedDateTime(DateParser.parse(it)) }

        Timber.d("deadline = ${broadcast?.deadline}")
        Timber.d("deadline = $timeZone")

        // A broadcast without a deadline never expires.
        val isExpire = timeZone?.let { ZonedDateTime.now().isAfter(it) } ?: false

        val recipientNotExists = broadcast
            ?.deletedAt != null

        Timber.d("isExpire = $isExpire")

        Timber.d("allowTextResponse() == ${broadcast?.allowTextResponse}")

        val response = broadcast?.response?.body
        Timber.d("broadcast.response()?.body() = $response")
        val linearLayoutReply = findViewById<LinearLayout>(R.id.linearLayoutReply)
        // The reply bar appears only when text responses are allowed, there is no response yet,
        // the deadline has not passed and the broadcast is not deleted.
        linearLayoutReply.visibility =
            if (broadcast != null && broadcast.allowTextResponse == true && response.isNullOrBlank() && !isExpire && !recipientNotExists) View.VISIBLE else View.GONE

        Timber.d("isVisible = ${linearLayoutReply.visibility == View.VISIBLE}")

        broadcast?.subject?.let { subject ->
            findViewById<TextView>(R.id.textViewConversationSubject).apply {
                text = subject
                visibility = View.VISIBLE
            }
        }

        val communicationModel = mutableListOf<CommunicationModel>()
        if (broadcast != null) {
            communicationModel.add(Broadcast(broadcast))
        }

        if (broadcast != null) {
            // Results are added only if at least one has a nonzero count, and then the full
            // results list is passed, not only that entry.
            broadcast.results?.find {
                it.count != 0
            }?.let {
                broadcast.results?.let {
                    communicationModel.add(
                        BroadcastResult(
                            it,
                            broadcast.responseParentVisibility!!,
                            broadcast.response != null
                        )
                    )
                }
            }
        }

        if (broadcast != null) {
            // The parent's response row is added only when its body is non-null.
            if (broadcast.response != null) {
                broadcast.response?.body?.let {
                    communicationModel.add(ConversationMessage(broadcast))
                }
            }
        }

        // An unread broadcast is marked read once shown, and askToRefresh reports this back to the
        // caller.
        if (broadcast != null) {
            if (broadcast.isRead == false) {
                viewModel.readBroadcast(broadcastId!!)
                askToRefresh = true
            }
        }

        val replies = viewModel.communicationReplies.filter { it.communicationId == broadcastId }
        communicationModel.addAll(
            replies.map {
                ConversationMessage(it)
            }
        )

        // The conversation prompts appear only after the parent has answered a broadcast that
        // allows text.
        val showStartConversationRequest = broadcast?.allowTextResponse == true && broadcast.response?.body != null
        // Holds the broadcast school's id. It is matched against the schools of the family's
        // students to read their startConversation parameter.
        val studentId = broadcast?.school?.id

        if (showStartConversationRequest) {
            val canCreateConversation =
                (appPreferences.getFamilyMember()?.students
                    ?.flatMap {
                        it.schools ?: listOf()
                    }
                    ?.find {
                        it.id == studentId
                    }?.params?.startConversation ?: false)

            // If starting is allowed, a start-conversation row is added. For an unknown school,
            // the request row is marked as not sent. Otherwise the request row follows the flag
            // stored for that school.
            when {
                canCreateConversation -> {
                    communicationModel.add(StartConversation(""))
                }
                studentId == null -> {
                    communicationModel.add(RequestStartConversation(false))
                }
                else -> {
                    val sentRequestExist = appPreferences.loadStartConversationRequested(studentId)
                    communicationModel.add(
                        RequestStartConversation(sentRequestExist)
                    )
                }
            }
        }

        // True when any result has a nonzero count.
        val recipientExists = (broadcast?.results
            ?.filterNot {
                it.count == 0
            }?.size
            ?: 0) != 0
        // The note appears only when text responses are off, nobody shows up in the results and
        // the deadline is still open.
        val disableTextResponse = broadcast?.allowTextResponse == false && !recipientExists && !isExpire

        if (disableTextResponse) {
            communicationModel.add(BroadcastDisableTextResponse(""))
        }

        communicationAdapter.setItems(communicationModel)
    }

    /**
     * On success the screen becomes a normal conversation view. The init flag is cleared, the
     * activity and view model both take the new id, refresh is enabled again, the form is hidden
     * and RESULT_OK is set. The thread is then built from the returned messages.
     */
    private fun observeCreateRequestAbsence(resource: Resource<out RequestAbsenceMutation.RequestAbsencePayload>) {
        Timber.d("observeCreateRequestAbsence() called with: resource = [$resource]")
        when (resource.status) {
            ResourceStatus.LOADING -> showProgressBar(true)
            ResourceStatus.SUCCESS -> {
                showProgressBar(false)
                Toast.makeText(this, getString(R.string.request_absence_created), Toast.LENGTH_SHORT).show()
                conversationInit = false
                resource.data?.conversation?.id?.let {
                    conversationId = it
                    viewModel.conversationId = it
                }
                pageMode = PageMode.NORMAL
                val swipeRefreshLayout = findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
                swipeRefreshLayout.isEnabled = true
                swipeRefreshLayout.visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.linearLayoutRequestAbsence).visibility = View.GONE
                setResult(Activity.RESULT_OK)

                val calendar = Calendar.getInstance()
                val createdConversation = resource.data?.conversation
                val communicationModel = mutableListOf<CommunicationModel>()

                createdConversation
                    ?.messages
                    ?.filterNotNull()
                    ?.reversed()
                    ?.map {
                        ConversationMessage(
                            it,
                            familyMemberParentId
                        )
                    }
                    ?.groupBy {
                        // Groups messages by day of year, using one Calendar shared across all of
                        // them.
                        calendar.time = it.createdAt
                        calendar.get(Calendar.DAY_OF_YEAR)
                    }
                    ?.forEach { (_, messages) ->
                        communicationModel.add(CommunicationDate(messages.firstOrNull()?.createdAt))
                        communicationModel.addAll(messages)
                    }

                communicationAdapter.setItems(communicationModel)
                (findViewById<RecyclerView>(R.id.recyclerView).layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                    communicationAdapter.itemCount - 1,
                    Int.MIN_VALUE
                )
            }
            ResourceStatus.ERROR -> {
                showProgressBar(false)
                Toast.makeText(this, "Error creating Conversation", Toast.LENGTH_SHORT).show()
            }
            else -> {
            }
        }
    }

    /**
     * Unlike the other create paths, success calls loadConversation to fetch the thread instead of
     * building it from the payload. A null result is treated as failure.
     */
    private fun observeCreateConversation(createConversation: CreateConversationMutation.CreateConversation?) {
        Timber.d("observeCreateConversation() called with: createConversation = [$createConversation]")

        if (createConversation?.success == true) {
            findViewById<LinearLayout>(R.id.linearLayoutSelectChild).visibility = View.GONE
            Toast.makeText(
                this,
                getString(R.string.conversation_created),
                Toast.LENGTH_SHORT
            )
                .show()
            conversationInit = false
            createConversation.conversation?.id?.let {
                conversationId = it
                viewModel.conversationId = it
                viewModel.loadConversation(it)
            }
            pageMode = PageMode.NORMAL
            findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isEnabled = true
            setResult(Activity.RESULT_OK)
        } else {
            Toast.makeText(this, "Error creating Conversation", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * On success the screen leaves medical-instruction mode. setupRVWithCommunicationAdapter puts
     * back the thread adapter and its bottom-stacked layout, which initUi had replaced with the
     * medicine list.
     */
    private fun observeCreateMedicalInstruction(resource: Resource<out RequestMedicalInstructionMutation.RequestMedicalInstructionPayload>) {
        Timber.d("observeCreateMedicalInstruction() called with: resource = $resource")
        when (resource.status) {
            ResourceStatus.LOADING -> showProgressBar(true)
            ResourceStatus.SUCCESS -> {
                showProgressBar(false)
                Toast.makeText(this, getString(R.string.medical_instruction_created), Toast.LENGTH_SHORT)
                    .show()
                conversationInit = false

                resource.data?.conversation?.id?.let {
                    conversationId = it
                    viewModel.conversationId = it
                }

                pageMode = PageMode.NORMAL
                val swipeRefreshLayout = findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
                swipeRefreshLayout.isEnabled = true
                swipeRefreshLayout.visibility = View.VISIBLE
                // Clears the body hint.
                findViewById<EditText>(R.id.editTextBody).hint = ""
                setResult(Activity.RESULT_OK)

                setupRVWithCommunicationAdapter()

                val calendar = Calendar.getInstance()
                val conversationMessages = resource.data?.conversation
                val createConversations = mutableListOf<CommunicationModel>()

                conversationMessages
                    ?.messages
                    ?.filterNotNull()
                    ?.reversed()
                    ?.map {
                        ConversationMessage(
                            it,
                            familyMemberParentId
                        )
                    }
                    ?.groupBy {
                        calendar.time = it.createdAt
                        calendar.get(Calendar.DAY_OF_YEAR)
                    }
                    ?.forEach { (_, messages) ->
                        createConversations.add(CommunicationDate(messages.firstOrNull()?.createdAt))
                        createConversations.addAll(messages)
                    }

                val status = conversationMessages?.medicalRequestStatus
                // A cancel row is added when the request is pending, or when it is approved and
                // the last message is a medical instruction.
                val isMedicineInstruction = status.isPending() ||
                    (status.isApproved() &&
                        conversationMessages?.messages?.lastOrNull()?.messageType
                            ?.let { it.isMedicalInstruction() } == true)

                if (isMedicineInstruction) {
                    // Uses CancelMedicalInstruction's default heading.
                    createConversations.add(CancelMedicalInstruction())
                }

                communicationAdapter.setItems(createConversations)
                (findViewById<RecyclerView>(R.id.recyclerView).layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                    communicationAdapter.itemCount - 1,
                    Int.MIN_VALUE
                )
            }
            ResourceStatus.ERROR -> {
                showProgressBar(false)
                Toast.makeText(this, "Error creating Medical Instruction.", Toast.LENGTH_SHORT).show()
                Timber.d("error message = ${resource.message}")
            }
            else -> {
            }
        }
    }

    /**
     * On success the last row, which is expected to be the cancel row, is replaced by the returned
     * message. On error the dialog reopens with the stored heading and remarks.
     */
    private fun observeCancelMedicalInstruction(resource: Resource<out CancelMedicalInstructionMutation.CancelMedicalInstruction>) {
        Timber.d("observeCancelMedicalInstruction() called with: resource = $resource")
        when (resource.status) {
            ResourceStatus.LOADING -> showProgressBar()
            ResourceStatus.SUCCESS -> {
                showProgressBar(false)
                Toast.makeText(
                    this,
                    "Medical Instruction Cancelled!",
                    Toast.LENGTH_SHORT
                )
                    .show()

                val newMessage = resource.data?.conversation?.message
                val adapter = communicationAdapter

                adapter.removeItem(adapter.itemCount - 1)
                adapter.addItem(ConversationMessage(newMessage), adapter.itemCount)

                (findViewById<RecyclerView>(R.id.recyclerView).layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                    communicationAdapter.itemCount - 1,
                    Int.MIN_VALUE
                )
            }
            ResourceStatus.ERROR -> {
                showProgressBar(false)
                Toast.makeText(this, "Error cancelling Medical Instruction.", Toast.LENGTH_SHORT)
                    .show()

                showCancelMeicalInstructionDialog(titleForCancelMedicalInstruction)
            }
            else -> {
            }
        }
    }

    /**
     * Sends a fixed response to a broadcast: position is forwarded as fixedResponse instead of
     * text.
     */
    fun replyBroadcast(id: String, position: Int) {
        viewModel.replyBroadcast(
            id,
            fixedResponse = position
        )
    }

}
