/*
 * Renders a mixed communication timeline in a RecyclerView: moments, date separators, broadcasts
 * with fixed-choice replies, broadcast tallies, incoming and outgoing conversation messages, and
 * action rows for starting conversations or cancelling medical instructions. getItemViewType maps
 * each CommunicationModel subtype (and, for outgoing messages, their messageType) to a
 * CommunicationItem view type. onCreateItemView builds the matching inner FrameLayout, and
 * onBindItemView casts the item back and calls that view's bind. Each inner view inflates its
 * layout once and rebinds by looking up children with findViewById, so every bind must overwrite
 * whatever a recycled row showed before. Broadcast replies go straight to activity.replyBroadcast,
 * while compose, request and cancel buttons go to the Callback; JSON message metadata is parsed
 * with the injected Gson.
 */
package com.privivio.familyroom.ui.inbox.communication

import android.content.Context
import android.text.format.DateUtils
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.google.gson.Gson
import com.privivio.familyroom.beta.R
import com.privivio.familyroom.ui.inbox.ProfileAdapter
import com.privivio.familyroom.ui.inbox.communication.attachments.AttachmentsAdapter
import unnamed.AbsenceReason
import unnamed.FamilyMemberQuery
import unnamed.ItemAdapter
import com.google.android.material.radiobutton.MaterialRadioButton
import unnamed.formatDate
import unnamed.formatDateString
import unnamed.formatDateTime
import unnamed.linkify
import unnamed.loadImage
import unnamed.loadProfileImage
import unnamed.sanitize
import unnamed.setTextOrEmpty

/**
 * students is the child list used to turn child IDs on absence and medical requests into profile
 * rows; when it is null those rows get an empty list.
 */
class CommunicationAdapter(val activity: CommunicationActivity, val students: List<FamilyMemberQuery.Student2>?, val callback: Callback, private val gson: Gson) : ItemAdapter<CommunicationModel>() {

    /**
     * Same object as activity, kept under the activity type so every inner view is built with it
     * as its Context.
     */
    private val context: CommunicationActivity = activity

    private companion object {
        /**
         * Tag that marks the RadioGroup BroadcastItemView adds at runtime, so the next bind of a
         * recycled row can find that group and remove it.
         */
        const val FIXED_RESPONSES_TAG = "fixedResponses"
    }

    /**
     * Checks run in order, so a message is classified as incoming before any outgoing subtype is
     * considered. For an outgoing message, absence request wins over medical request, which wins
     * over medical cancel or cancel request; any other outgoing type gets CONVERSATION_OUTGOING.
     * For example, an outgoing message whose messageType reports isMedicalCancelRequest() maps to
     * CONVERSATION_OUTGOING_MEDICAL_CANCEL. Items of no listed subtype fall through to the
     * ItemAdapter default.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            items[position] is Moment -> CommunicationItem.MOMENT.viewType
            items[position] is CommunicationDate -> CommunicationItem.DATE.viewType
            items[position] is Broadcast -> CommunicationItem.BROADCAST.viewType
            items[position] is BroadcastResult -> CommunicationItem.BROADCAST_RESULT.viewType
            items[position] is ConversationMessage && (items[position] as ConversationMessage).incoming ->
                CommunicationItem.CONVERSATION_INCOMING.viewType
            items[position] is ConversationMessage && !(items[position] as ConversationMessage).incoming -> {
                when {
                    (items[position] as ConversationMessage).messageType.let { it.isAbsenceRequest() } ->
                        CommunicationItem.CONVERSATION_OUTGOING_ABSENCE_REQUEST.viewType
                    (items[position] as ConversationMessage).messageType.let { it.isMedicalRequest() } ->
                        CommunicationItem.CONVERSATION_OUTGOING_MEDICAL_REQUEST.viewType
                    (items[position] as ConversationMessage).messageType.let { it.isMedicalCancelRequest() || it.isMedicalCancel() } ->
                        CommunicationItem.CONVERSATION_OUTGOING_MEDICAL_CANCEL.viewType
                    else -> CommunicationItem.CONVERSATION_OUTGOING.viewType
                }
            }
            items[position] is StartConversation ->
                CommunicationItem.START_CONVERSATION.viewType
            items[position] is RequestStartConversation ->
                CommunicationItem.REQUEST_START_CONVERSATION.viewType
            items[position] is BroadcastDisableTextResponse ->
                CommunicationItem.BROADCAST_DISABLE_TEXT_RESPONSE.viewType
            items[position] is CancelMedicalInstruction -> {
                CommunicationItem.CANCEL_MEDICAL_INSTRUCTION.viewType
            }
            else -> super.getItemViewType(position)
        }
    }

    /**
     * Dispatches on the concrete view class made by onCreateItemView and casts the item at the
     * same position. The cast holds only while each view class is created solely for the view type
     * getItemViewType gives that item class. Both conversation view classes take a
     * ConversationMessage.
     */
    override fun onBindItemView(view: View, position: Int) {
        when (view) {
            is MomentItemView -> view.bind(items[position] as Moment)
            is DateItemView -> view.bind(items[position] as CommunicationDate)
            is BroadcastItemView -> view.bind(items[position] as Broadcast)
            is BroadcastResultItemView -> view.bind(items[position] as BroadcastResult)
            is ConversationIncomingItemView -> view.bind(items[position] as ConversationMessage)
            is ConversationOutgoingItemView -> view.bind(items[position] as ConversationMessage)
            is StartConversationItemView -> view.bind(items[position] as StartConversation)
            is RequestStartConversationItemView -> view.bind(items[position] as RequestStartConversation)
            is BroadcastDisableTextResponseItemView -> view.bind(items[position] as BroadcastDisableTextResponse)
            is CancelMedicalInstructionItemView -> view.bind(items[position] as CancelMedicalInstruction)
        }
    }

    /**
     * The four outgoing view types share ConversationOutgoingItemView and differ only in the
     * layout it inflates from the view type passed in. An unrecognised view type falls back to
     * MomentItemView.
     */
    override fun onCreateItemView(parent: ViewGroup, viewType: Int): View {
        return when (viewType) {
            CommunicationItem.MOMENT.viewType -> MomentItemView(context)
            CommunicationItem.DATE.viewType -> DateItemView(context)
            CommunicationItem.BROADCAST.viewType -> BroadcastItemView(context)
            CommunicationItem.BROADCAST_RESULT.viewType -> BroadcastResultItemView(context)
            CommunicationItem.CONVERSATION_INCOMING.viewType -> ConversationIncomingItemView(context)
            CommunicationItem.CONVERSATION_OUTGOING.viewType -> ConversationOutgoingItemView(context, CommunicationItem.CONVERSATION_OUTGOING.viewType)
            CommunicationItem.CONVERSATION_OUTGOING_ABSENCE_REQUEST.viewType -> ConversationOutgoingItemView(context, CommunicationItem.CONVERSATION_OUTGOING_ABSENCE_REQUEST.viewType)
            CommunicationItem.CONVERSATION_OUTGOING_MEDICAL_REQUEST.viewType -> ConversationOutgoingItemView(context, CommunicationItem.CONVERSATION_OUTGOING_MEDICAL_REQUEST.viewType)
            CommunicationItem.CONVERSATION_OUTGOING_MEDICAL_CANCEL.viewType -> ConversationOutgoingItemView(context, CommunicationItem.CONVERSATION_OUTGOING_MEDICAL_CANCEL.viewType)
            CommunicationItem.START_CONVERSATION.viewType -> StartConversationItemView(context)
            CommunicationItem.REQUEST_START_CONVERSATION.viewType -> RequestStartConversationItemView(context)
            CommunicationItem.BROADCAST_DISABLE_TEXT_RESPONSE.viewType -> BroadcastDisableTextResponseItemView(context)
            CommunicationItem.CANCEL_MEDICAL_INSTRUCTION.viewType -> CancelMedicalInstructionItemView(context)
            else -> MomentItemView(context)
        }
    }

    /**
     * Plain note row: author avatar loaded from the thumbnail URL and gender, author name, body
     * and relative creation time.
     */
    inner class MomentItemView(context: Context) : FrameLayout(context) {
        init {
            LayoutInflater.from(context).inflate(R.layout.item_communication_message, this, true)
            // Full-width, content-height params are set in code because the view is constructed
            // directly rather than inflated into the RecyclerView.
            layoutParams = RecyclerView.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        }

        fun bind(moment: Moment) {
            // A relative phrase measured from the current clock at bind time; a null createdAt
            // leaves the date text null.
            val time = moment.createdAt?.let { DateUtils.getRelativeTimeSpanString(it.time) }
            val imageUrl = moment.createdByProfileThumbnailUrl

            findViewById<TextView>(R.id.textViewMessageDate).text = time
            findViewById<ImageView>(R.id.imageViewMessageAuthor)
                    .loadProfileImage(
                            imageUrl,
                            moment.createdByGender
                    )
            findViewById<TextView>(R.id.textViewAuthorName).text = moment.createdByName
            findViewById<TextView>(R.id.textViewMessage).text = moment.body
        }
    }

    /**
     * Separator row showing its date relative to now; a null date sets null text.
     */
    inner class DateItemView(context: Context) : FrameLayout(context) {
        init {
            LayoutInflater.from(context).inflate(R.layout.item_communication_date, this, true)
            layoutParams = RecyclerView.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        }

        fun bind(date: CommunicationDate) {
            findViewById<TextView>(R.id.textViewDate).text = date.date?.let { DateUtils.getRelativeTimeSpanString(it.time) }
        }
    }

    /**
     * Broadcast row with author, body or deleted label, time, one attachment card and a
     * fixed-response RadioGroup that is rebuilt on every bind.
     */
    inner class BroadcastItemView(context: Context) : FrameLayout(context) {

        /**
         * Built only on first access, through the given initializer.
         */
        private val attachmentAdapter: AttachmentsAdapter by lazy(CommunicationAdapterBroadcastItemViewAttachmentAdapterClosure2(context))

        init {
            LayoutInflater.from(context).inflate(R.layout.item_communication_broadcast, this, true)
            layoutParams = RecyclerView.LayoutParams(MATCH_PARENT, WRAP_CONTENT)

        }

        fun bind(broadcast: Broadcast) {
            val broadcastDetail = broadcast.broadcastDetail

            broadcastDetail.createdBy?.let {
                findViewById<ImageView>(R.id.imageViewBroadcastAvatar).loadImage(it.profileImageUrl)
                findViewById<TextView>(R.id.textViewBroadcastName).text = it.name
            }
            // A deleted broadcast hides the time and puts the deleted label in the body. The time
            // text is also cleared, so a reused row keeps no earlier time.
            val isDeleted = broadcastDetail.deletedAt != null
            findViewById<TextView>(R.id.textViewBroadcastTime).isGone = isDeleted
            if (isDeleted) {
                findViewById<TextView>(R.id.textViewBroadcastBody).setTextOrEmpty(context.getString(R.string.deleted))
                findViewById<TextView>(R.id.textViewBroadcastTime).text = ""
            } else {
                findViewById<TextView>(R.id.textViewBroadcastBody).setTextOrEmpty(broadcastDetail.body)
                findViewById<TextView>(R.id.textViewBroadcastTime).text = broadcastDetail.createdAt?.date?.formatDate(context)
            }
            // Runs after the text is set in either branch, so links in the current body become
            // clickable.
            findViewById<TextView>(R.id.textViewBroadcastBody).linkify()

            // Wraps each raw attachment in Attachment. A null list gives an empty one, which
            // configure receives at the end of bind.
            val attachments = mutableListOf<Attachment>().apply {
                broadcastDetail.attachments?.forEach {
                    add(Attachment(it))
                }
            }

            // region start supporting fixed and other responses
            val responseStatus = broadcastDetail.responseStatus()

            // The row's ConstraintLayout is the parent of the runtime group, and a ConstraintSet
            // positions the group inside it.
            findViewById<ConstraintLayout>(R.id.constraintLayout).apply {
                // a rebound row replaces the group of its previous bind
                findViewWithTag<RadioGroup>(FIXED_RESPONSES_TAG)?.let { removeView(it) }
                // A generated ID is needed because ConstraintSet addresses views by ID; the tag is
                // what the lookup above matches.
                val radioGroup = RadioGroup(context).apply {
                    id = View.generateViewId()
                    tag = FIXED_RESPONSES_TAG
                    dividerDrawable = ContextCompat.getDrawable(context, R.drawable.divider_8dp)
                    showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
                }

                // ANSWERED_ONGOING shows every option and checks the chosen one. UNANSWERED shows
                // every option with none checked. ANSWERED_DEADLINE_PASSED shows only the chosen
                // option, and any other status, MISSED included, shows none. For example, with
                // options 1, 2 and 3, response 2 and the deadline passed, only option 2 is added:
                // it is checked and gets no listener.
                broadcastDetail.fixedResponses?.forEach { option ->
                    val selected = when (responseStatus) {
                        ResponseStatus.ANSWERED_ONGOING, ResponseStatus.ANSWERED_DEADLINE_PASSED -> {
                            option.id == broadcastDetail.response?.fixedResponse
                        }
                        else -> false
                    }
                    val isInteractive = when (responseStatus) {
                        ResponseStatus.ANSWERED_ONGOING, ResponseStatus.UNANSWERED -> true
                        else -> false
                    }
                    // options that can no longer be answered are only shown when they were the chosen one
                    if (!isInteractive && !selected) {
                        return@forEach
                    }
                    val radioButton = MaterialRadioButton(
                        ContextThemeWrapper(
                            radioGroup.context,
                            R.style.RadioButtonSurveyQuestions
                        ), null
                    ).apply {
                        // The tag carries the option ID, which the change listener reads back as
                        // an Int.
                        tag = option.id
                        text = option.text
                        if (selected) {
                            // Checked before the listener is attached, so restoring the saved
                            // answer sends no reply.
                            isChecked = true
                        }
                        setBackgroundResource(R.drawable.background_radio_button_survey_questions)
                        // Without the radio circle, the background drawable and the text color
                        // state list are what show selection.
                        buttonDrawable = null
                        gravity = Gravity.CENTER
                        textSize = 16f
                        setTextColor(
                            ContextCompat.getColorStateList(
                                context,
                                R.color.text_color_radio_button_survey_questions
                            )
                        )
                    }
                    radioGroup.addView(
                        radioButton, RadioGroup.LayoutParams(
                            RadioGroup.LayoutParams.MATCH_PARENT,
                            RadioGroup.LayoutParams.WRAP_CONTENT
                        )
                    )
                }

                // A group with no options, as for MISSED, is hidden.
                radioGroup.isVisible = radioGroup.childCount > 0
                // Only statuses that still accept an answer get a listener; the other states are
                // display-only.
                if (responseStatus == ResponseStatus.ANSWERED_ONGOING ||
                    responseStatus == ResponseStatus.UNANSWERED
                ) {
                    // Sends the tapped option's ID, then disables every button, so the row sends
                    // at most one reply until it is bound again.
                    radioGroup.setOnCheckedChangeListener { rg, checkedId ->
                        val replyId = rg.findViewById<RadioButton>(checkedId).tag as Int
                        activity.replyBroadcast(broadcastDetail.id, replyId)
                        (0 until rg.childCount).forEach {
                            rg.getChildAt(it).isEnabled = false
                        }
                    }
                }

                // A deleted broadcast still gets its group added, only emptied, so the tag lookup
                // on the next bind behaves the same.
                if (broadcastDetail.deletedAt != null) {
                    radioGroup.removeAllViews()
                }

                addView(radioGroup)

                // Cloned from the current layout so existing constraints survive. Width 0 means
                // match constraints, so the group spans parent start to parent end (ID 0 is
                // ConstraintSet.PARENT_ID) and sits one grid unit below the time text.
                val set = ConstraintSet().apply {
                    clone(findViewById<ConstraintLayout>(R.id.constraintLayout))
                    constrainWidth(radioGroup.id, 0)
                    connect(radioGroup.id, ConstraintSet.START, 0, ConstraintSet.START)
                    connect(radioGroup.id, ConstraintSet.END, 0, ConstraintSet.END)
                    connect(
                        radioGroup.id,
                        ConstraintSet.TOP,
                        R.id.textViewBroadcastTime,
                        ConstraintSet.BOTTOM,
                        resources.getDimensionPixelSize(R.dimen.material_baseline_grid_1x)
                    )
                }
                set.applyTo(this)
            }

            // endregion

            findViewById<TextView>(R.id.textViewBroadcastReplyMissedDeadline).isVisible = (responseStatus == ResponseStatus.MISSED)

            // Binds the attachment card from the wrapped list, together with the card's image and
            // name views.
            findViewById<CardView>(R.id.cardViewAttachment).configure(attachments, findViewById(R.id.imageViewAttachment), findViewById(R.id.textViewAttachmentName))
        }
    }

    /**
     * Tally row for a broadcast's fixed responses, drawn as one horizontal bar of weighted,
     * colored segments.
     */
    inner class BroadcastResultItemView(context: Context) : FrameLayout(context) {

        init {
            LayoutInflater.from(context).inflate(R.layout.item_communication_broadcast_results, this, true)
            layoutParams = RecyclerView.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        }

        fun bind(broadcastResult: BroadcastResult) {

            // Results appear only when isCurrentParentAnswer is set; otherwise both the bar and
            // the thank-you text are hidden.
            if (broadcastResult.isCurrentParentAnswer) {
                val results = broadcastResult.results

                // Segments from the previous bind are cleared first, because this row is recycled.
                findViewById<LinearLayout>(R.id.linearLayoutBroadcastResultsHolder).removeAllViews()
                findViewById<LinearLayout>(R.id.linearLayoutBroadcastResultsHolder).isVisible = true

                // The sum over all options, zero counts included, is the denominator for every
                // segment.
                val resultSum = results.sumOf { it.count }
                // Zero-count options get no segment, so colors follow only the options drawn: the
                // first is light blue, the second green, the third orange, and any later one light
                // blue again.
                results.filter {
                    it.count != 0
                }.forEachIndexed { index, answer ->
                    val view = LayoutInflater.from(context).inflate(R.layout.item_message_broadcast_results_option, null)
                    val optionColor = when (index) {
                        0 -> ContextCompat.getColor(context, R.color.material_color_light_blue_400)
                        1 -> ContextCompat.getColor(context, R.color.material_color_green_400)
                        2 -> ContextCompat.getColor(context, R.color.material_color_orange_400)
                        else -> ContextCompat.getColor(context, R.color.material_color_light_blue_400)
                    }
                    view.findViewById<View>(R.id.viewBroadcastResultsOption).setBackgroundColor(optionColor)
                    view.findViewById<TextView>(R.id.textViewBroadcastResultsOptionPercentage).setTextColor(optionColor)
                    view.findViewById<TextView>(R.id.textViewBroadcastResultsOptionNumberAndText).setTextColor(optionColor)

                    // Counts 3, 1 and 0 give a sum of 4 and two segments, 75.00% and 25.00%. The
                    // same percentage is the layout weight, so with width 0 the segments split the
                    // bar 75 to 25.
                    val percentage = (answer.count.toFloat() / resultSum.toFloat())*100
                    // String.format uses the default locale, so the decimal separator follows the
                    // device settings.
                    view.findViewById<TextView>(R.id.textViewBroadcastResultsOptionPercentage).text = String.format("%.2f", percentage)+"%"
                    view.findViewById<TextView>(R.id.textViewBroadcastResultsOptionNumberAndText).text = "${answer.count} ${answer.text}"
                    view.layoutParams = LinearLayout.LayoutParams(0, MATCH_PARENT, percentage)
                    findViewById<LinearLayout>(R.id.linearLayoutBroadcastResultsHolder).addView(view)

                    findViewById<TextView>(R.id.tvThanksForReply).isVisible = true
                    // When responses are not visible, the bar is hidden again and only the
                    // thank-you text remains.
                    if (!broadcastResult.isResponseVisibility) {
                        findViewById<LinearLayout>(R.id.linearLayoutBroadcastResultsHolder).isVisible = false
                        findViewById<TextView>(R.id.tvThanksForReply).isVisible = true
                    }
                }

            } else {
                findViewById<TextView>(R.id.tvThanksForReply).isVisible = false
                findViewById<LinearLayout>(R.id.linearLayoutBroadcastResultsHolder).isVisible = false
            }



        }
    }

    /**
     * Message from someone else: sender name, body or deleted marker, time with an edited note,
     * attachment card and a list of forms from the message metadata.
     */
    inner class ConversationIncomingItemView(context: Context) : FrameLayout(context) {

        private val ECDAFormAdapter: ECDAFormDetailAdapter by lazy(CommunicationAdapterConversationIncomingItemViewECDAFormAdapterClosure2(context))

        init {
            LayoutInflater.from(context).inflate(R.layout.item_communication_conversation_incoming, this, true)
            layoutParams = RecyclerView.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        }
        /**
         * Parses the metadata JSON into MessageMetadata with the shared Gson and hands its forms,
         * or an empty list, to the form adapter; without metadata the list is hidden. Gson throws
         * on malformed JSON, and nothing here catches it.
         */
        private fun bindEForm(message: ConversationMessage) {
            if (message.messageMetadata != null) {
                findViewById<RecyclerView>(R.id.rvEDCAForm).apply {
                    // Layout manager and adapter are set again on every bind, but the adapter is
                    // the same lazily built instance for the life of the row.
                    layoutManager = LinearLayoutManager(context)
                    adapter = ECDAFormAdapter
                    val messageMetadata = gson.fromJson<MessageMetadata>(message.messageMetadata, MessageMetadata::class.java)
                    ECDAFormAdapter.items = messageMetadata.forms ?: arrayListOf()
                    findViewById<RecyclerView>(R.id.rvEDCAForm).visibility = View.VISIBLE
                }
            } else {
                findViewById<RecyclerView>(R.id.rvEDCAForm).visibility = View.GONE
            }
        }

        fun bind(conversationMessage: ConversationMessage) {
            // A deleted message keeps only the sender name: the body is emptied, the time becomes
            // the deleted label in parentheses and the attachment card is hidden.
            if (conversationMessage.deletedAt != null) {
                findViewById<TextView>(R.id.textViewConversationIncomingBody).text = ""
                findViewById<TextView>(R.id.textViewConversationIncomingBody).linkify()
                findViewById<TextView>(R.id.textViewConversationIncomingTime).text = "(${context.getString(R.string.deleted)})"

                findViewById<CardView>(R.id.cardViewAttachment).visibility = View.GONE
            } else {
                conversationMessage.body?.sanitize()

                findViewById<TextView>(R.id.textViewConversationIncomingBody).setTextOrEmpty(conversationMessage.body)
                findViewById<TextView>(R.id.textViewConversationIncomingBody).linkify()
                bindEForm(conversationMessage)

                // An edit time takes precedence over the creation time and is followed by the
                // edited label.
                if (conversationMessage.lastEditedAt != null) {
                    findViewById<TextView>(R.id.textViewConversationIncomingTime).text = "${conversationMessage.lastEditedAt.formatDateTime()} (${context.getString(R.string.edited)})"
                } else {
                    findViewById<TextView>(R.id.textViewConversationIncomingTime).text = conversationMessage.createdAt?.formatDateTime()
                }

                findViewById<CardView>(R.id.cardViewAttachment).configure(conversationMessage.attachments, findViewById(R.id.imageViewAttachment), findViewById(R.id.textViewAttachmentName))
            }

            // Set outside both branches, so deleted messages still show who sent them.
            findViewById<TextView>(R.id.textViewConversationIncomingName).text = conversationMessage.createdByName
        }
    }

    /**
     * Message sent by the current user. The inflated layout, and therefore which child views
     * exist, depends on the view type given at construction.
     */
    inner class ConversationOutgoingItemView(context: Context) : FrameLayout(context) {

        /**
         * Lists the children named by an absence or medical request.
         */
        private val adapter: ProfileAdapter by lazy(CommunicationAdapterConversationOutgoingItemViewAdapterClosure2(context))
        private val medicineAdapter: MedicineAdapter by lazy(CommunicationAdapterConversationOutgoingItemViewMedicineAdapterClosure2(context))
        private val ECDAFormAdapter: ECDAFormDetailAdapter by lazy(CommunicationAdapterConversationOutgoingItemViewECDAFormAdapterClosure2(context))

        /**
         * The primary constructor inflates nothing, so this constructor is the one that gives the
         * row its layout; onCreateItemView always calls it with an explicit view type. A call with
         * only a Context resolves to the primary constructor instead and gives a row with no
         * children.
         */
        constructor(context: Context, viewType: Int = CommunicationItem.CONVERSATION_OUTGOING.viewType) : this(context) {
            when (viewType) {
                CommunicationItem.CONVERSATION_OUTGOING_ABSENCE_REQUEST.viewType -> LayoutInflater.from(context).inflate(R.layout.item_communication_conversation_outgoing_absence_request, this, true)
                CommunicationItem.CONVERSATION_OUTGOING_MEDICAL_REQUEST.viewType -> LayoutInflater.from(context).inflate(R.layout.item_communication_conversation_outgoing_medical_request, this, true)
                CommunicationItem.CONVERSATION_OUTGOING_MEDICAL_CANCEL.viewType -> LayoutInflater.from(context).inflate(R.layout.item_communication_conversation_outgoing_medical_cancel, this, true)
                else -> LayoutInflater.from(context).inflate(R.layout.item_communication_conversation_outgoing, this, true)
            }
            layoutParams = RecyclerView.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        }

        /**
         * Same metadata parsing as the incoming row, aimed at the outgoing form list.
         */
        private fun bindEForm(message: ConversationMessage) {
            if (message.messageMetadata != null) {
                findViewById<RecyclerView>(R.id.rvEDCAFormOutgoing).apply {
                    layoutManager = LinearLayoutManager(context)
                    adapter = ECDAFormAdapter
                    val messageMetadata = gson.fromJson<MessageMetadata>(message.messageMetadata, MessageMetadata::class.java)
                    ECDAFormAdapter.items = messageMetadata.forms ?: arrayListOf()
                    findViewById<RecyclerView>(R.id.rvEDCAFormOutgoing).visibility = View.VISIBLE
                }
            } else {
                findViewById<RecyclerView>(R.id.rvEDCAFormOutgoing).visibility = View.GONE
            }
        }

        /**
         * Plain messages, absence requests and the final fallback use the standard attachment
         * card; medical requests use their own card.
         */
        private fun setAttachments(list: List<Attachment>?) {
            findViewById<CardView>(R.id.cardViewAttachment).configure(list,
                    findViewById(R.id.imageViewAttachment), findViewById(R.id.textViewAttachmentName))
        }

        private fun setMedicalRequestAttachments(list: List<Attachment>?) {
            findViewById<CardView>(R.id.cardViewMedicalRequestAttachment).configure(list,
                    findViewById(R.id.imageViewMedicalRequestAttachment), findViewById(R.id.textViewMedicalRequestAttachmentName))
        }

        /**
         * Header and text are shown only for non-blank remarks. Null or blank hides both, though
         * the value is still assigned to the text.
         */
        private fun setRemarks(remarks: String?) {
            val remarksEmpty = remarks.isNullOrBlank()

            findViewById<TextView>(R.id.textViewRemarksHeader).isVisible = !remarksEmpty
            findViewById<TextView>(R.id.textViewRemarks).isVisible = !remarksEmpty
            findViewById<TextView>(R.id.textViewRemarks).text = remarks
        }

        /**
         * The branch comes from messageType, and the absence and medical branches also need their
         * payload present. The views each branch looks up must therefore exist in the layout
         * chosen for this row's view type. The time is set after the branch for every type.
         */
        fun bind(conversationMessage: ConversationMessage) {
            val requestAbsence = conversationMessage.requestAbsence
            val requestMedicalInstruction = conversationMessage.requestMedicalInstruction

            // An absence type with a null requestAbsence is not isAbsence and drops to the final
            // else branch.
            val isAbsence = conversationMessage.messageType.isAbsenceRequest() && requestAbsence != null
            val isMedical = conversationMessage.messageType.isMedicalRequest() && requestMedicalInstruction != null
            val isMessage = conversationMessage.messageType.isMessage()
            val isMedicalCancel = conversationMessage.messageType.isMedicalCancel()
            val isMedicalCancelRequest = conversationMessage.messageType.isMedicalCancelRequest()

            when {
                isMessage -> {
                    findViewById<TextView>(R.id.textViewConversationOutgoingBody).setTextOrEmpty(conversationMessage.body)
                    findViewById<TextView>(R.id.textViewConversationOutgoingBody).linkify()
                    bindEForm(conversationMessage)

                    setAttachments(conversationMessage.attachments)
                }
                isAbsence -> {
                    // Any reason other than MEDICAL or VACATION, including null, reads as others
                    // and gets no icon. The null drawable also clears an icon left by a recycled
                    // row.
                    findViewById<TextView>(R.id.textViewReason).text = when (requestAbsence?.reason) {
                        AbsenceReason.MEDICAL -> context.getString(R.string.medical)
                        AbsenceReason.VACATION -> context.getString(R.string.vacation)
                        else -> context.getString(R.string.others)
                    }

                    val drawableLeft = when (requestAbsence?.reason) {
                        AbsenceReason.MEDICAL -> ContextCompat.getDrawable(context, R.drawable.ic_request_absence_medical)
                        AbsenceReason.VACATION -> ContextCompat.getDrawable(context, R.drawable.ic_request_absence_vacation)
                        else -> null
                    }

                    findViewById<ImageView>(R.id.imageViewReason).setImageDrawable(drawableLeft)
                    findViewById<RecyclerView>(R.id.recyclerViewChild).apply {
                        layoutManager = LinearLayoutManager(context)
                        adapter = this@ConversationOutgoingItemView.adapter

                        // Keeps the students whose non-null ID appears in childIds, in the order
                        // of the students list; a null students list yields an empty one.
                        conversationMessage.requestAbsence?.childIds?.let { childIds ->
                            val filteredStudents = mutableListOf<FamilyMemberQuery.Student2>().apply {
                                students?.forEach {
                                    val studentId = it.id
                                    if (studentId != null && childIds.contains(studentId)) {
                                        add(it)
                                    }
                                }
                            }

                            this@ConversationOutgoingItemView.adapter.items = filteredStudents
                        }
                    }
                    // Start and end dates are formatted separately and joined with a dash between
                    // them.
                    findViewById<TextView>(R.id.textViewStartEndDate).text = StringBuilder()
                            .append(requestAbsence?.startDate?.let { formatDateString(it) })
                            .append(" - ")
                            .append(requestAbsence?.endDate?.let { formatDateString(it) }).toString()
                    setRemarks(requestAbsence?.remarks)
                    setAttachments(conversationMessage.attachments)
                }
                isMedical -> {
                    findViewById<RecyclerView>(R.id.recyclerViewChild).apply {
                        layoutManager = LinearLayoutManager(context)
                        adapter = this@ConversationOutgoingItemView.adapter

                        // Same filtering as for absence, but matched against the single childId.
                        conversationMessage.requestMedicalInstruction?.childId?.let { childId ->
                            val filteredStudents = mutableListOf<FamilyMemberQuery.Student2>().apply {
                                students?.forEach {
                                    val studentId = it.id
                                    if (studentId != null && childId == studentId) {
                                        add(it)
                                    }
                                }
                            }

                            this@ConversationOutgoingItemView.adapter.items = filteredStudents
                        }
                    }
                    findViewById<RecyclerView>(R.id.recyclerViewMedicine).apply {
                        layoutManager = LinearLayoutManager(context)
                        addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
                        adapter = medicineAdapter
                        // Medicines become a list, and a null array becomes an empty list.
                        medicineAdapter.items = conversationMessage.requestMedicalInstruction?.medicines?.toList() ?: arrayListOf()
                    }
                    setRemarks(requestMedicalInstruction?.remarks)
                    setMedicalRequestAttachments(conversationMessage.attachments)
                }
                // Both cancel types share one layout, and the request-to-cancel label is shown
                // only for a cancel request.
                isMedicalCancel || isMedicalCancelRequest -> {
                    findViewById<TextView>(R.id.textViewCancelMedicalInstruction).setTextOrEmpty(conversationMessage.body)
                    findViewById<TextView>(R.id.textViewRequestToCancel).isVisible = isMedicalCancelRequest
                }
                else -> {
                    findViewById<TextView>(R.id.textViewConversationOutgoingBody).setTextOrEmpty(conversationMessage.body)
                    findViewById<TextView>(R.id.textViewConversationOutgoingBody).linkify()
                    setAttachments(conversationMessage.attachments)
                }
            }

            // A null createdAt shows a fixed placeholder instead of a time.
            conversationMessage.createdAt?.let {
                findViewById<TextView>(R.id.textViewConversationOutgoingTime).text = it.formatDateTime()
            } ?: run {
                findViewById<TextView>(R.id.textViewConversationOutgoingTime).text = "Sending..."
            }
        }
    }

    /**
     * Prompt row whose button hands off to Callback.startConversation.
     */
    inner class StartConversationItemView(context: Context) : FrameLayout(context) {
        init {
            LayoutInflater.from(context).inflate(R.layout.item_communication_start_conversation, this, true)
            layoutParams = RecyclerView.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        }

        fun bind(item: StartConversation) {
            findViewById<TextView>(R.id.textViewComposeOrRequest).text = context.getString(R.string.for_further_communications)
            findViewById<Button>(R.id.buttonComposeOrRequest).text = context.getString(R.string.compose_new_conversation)
            findViewById<Button>(R.id.buttonComposeOrRequest).background = context.getDrawable(R.drawable.background_rounded_corner_4x_primary)
            findViewById<Button>(R.id.buttonComposeOrRequest).setOnClickListener {
                callback.startConversation()
            }
        }
    }

    /**
     * Same layout as StartConversationItemView, bound with the request text, a green background
     * and Callback.requestStartConversation.
     */
    inner class RequestStartConversationItemView(context: Context) : FrameLayout(context) {
        init {
            LayoutInflater.from(context).inflate(R.layout.item_communication_start_conversation, this, true)
            layoutParams = RecyclerView.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        }

        fun bind(item: RequestStartConversation) {
            findViewById<TextView>(R.id.textViewComposeOrRequest).text = context.getString(R.string.for_further_communications_request)
            findViewById<Button>(R.id.buttonComposeOrRequest).text = context.getString(R.string.make_request)
            findViewById<Button>(R.id.buttonComposeOrRequest).background = context.getDrawable(R.drawable.background_rounded_corner_8x_green)
            findViewById<Button>(R.id.buttonComposeOrRequest).setOnClickListener {
                callback.requestStartConversation()
            }
        }
    }

    /**
     * Fixed notice row: the layout holds all its content, so bind sets nothing.
     */
    inner class BroadcastDisableTextResponseItemView(context: Context) : FrameLayout(context) {
        init {
            LayoutInflater.from(context).inflate(R.layout.item_communication_disable_text_response, this, true)
            layoutParams = RecyclerView.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        }

        fun bind(item: BroadcastDisableTextResponse) {
        }
    }

    /**
     * Button row whose label resource also tells the callback which cancel action was chosen.
     */
    inner class CancelMedicalInstructionItemView(context: Context) : FrameLayout(context) {
        init {
            LayoutInflater.from(context).inflate(R.layout.include_cancel_medical_instruction, this, true)
            layoutParams = RecyclerView.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        }

        fun bind(cancelMedicalInstruction: CancelMedicalInstruction) {

            // titleResId is both the string shown on the button and the value passed on as
            // medicalType.
            findViewById<MaterialButton>(R.id.buttonCancelThisInstruction).text = resources.getString(cancelMedicalInstruction.titleResId)
            findViewById<MaterialButton>(R.id.buttonCancelThisInstruction).setOnClickListener {
                callback.cancelMedicalInstruction(cancelMedicalInstruction.titleResId)
            }
        }

    }

    /**
     * Host hooks for the action rows; broadcast replies do not pass through here and go to the
     * activity.
     */
    interface Callback {
        fun startConversation()
        fun requestStartConversation()
        fun cancelMedicalInstruction(medicalType:Int)
    }
}
