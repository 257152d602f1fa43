package com.privivio.familyroom.ui.inbox

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.text.color
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.privivio.familyroom.beta.R
import java.util.Locale
import timber.log.Timber
import unnamed.AttachmentType2
import q.rorbin.badgeview.QBadgeView
import unnamed.ItemAdapter
import unnamed.Conversation
import unnamed.Conversation.Attachment2
import unnamed.Conversation.Message2
import unnamed.FamilyMemberQuery.FamilyMember
import unnamed.FamilyMemberQuery.Student2
import unnamed.MedicalRequestStatus
import unnamed.Moment
import unnamed.alignTo
import unnamed.changeConstraintTo
import unnamed.forDateRange
import unnamed.format
import unnamed.isInlineImage
import unnamed.loadImage
import unnamed.parse
import unnamed.setAttachmentType
import unnamed.setMargins
import unnamed.setMessageText
import unnamed.setVisible
import androidx.core.view.updateLayoutParams
import unnamed.visible

class InboxAdapter(
    val context: Context,
    val familyMember: FamilyMember?
) : ItemAdapter<InboxHolder>() {

    class ConversationItemView : FrameLayout {
        private val badgeView: QBadgeView by lazy(InboxAdapterConversationItemViewBadgeViewClosure2(context))
        private val adapter: ProfileAdapter by lazy(InboxAdapterConversationItemViewAdapterClosure2(context))
        private var students: List<Student2>? = null
        private var familyMemberId: String? = null

        constructor(context: Context) : super(context)

        constructor(context: Context, familyMember: FamilyMember?) : this(context) {
            LayoutInflater.from(context).inflate(R.layout.item_messages_conversation, this, true)
            layoutParams = RecyclerView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            students = familyMember?.students
            familyMemberId = familyMember?.id
            setBackgroundColor(Color.WHITE)
        }

        private fun mapImageAndAttachmentToInbox(message: Message2?) {
            val photoAttachment: Attachment2? = message?.attachments?.find { it.type == AttachmentType2.PHOTO }
            val videoAttachment: Attachment2? = message?.attachments?.find { it.type == AttachmentType2.VIDEO }

            if (photoAttachment != null) {
                findViewById<ImageView>(R.id.imageViewConversationPreview).setVisible(true)
                findViewById<ImageView>(R.id.imageViewConversationPreview).clipToOutline = true
                findViewById<ImageView>(R.id.imageViewConversationPreview).loadImage(photoAttachment.source, null)
            } else {
                findViewById<ImageView>(R.id.imageViewConversationPreview).setVisible(false)
                findViewById<TextView>(R.id.textViewConversationMessage).changeConstraintTo(findViewById<ConstraintLayout>(R.id.linearLayoutConversation))
            }

            if (videoAttachment != null) {
                findViewById<TextView>(R.id.textViewAttachmentLabel).setVisible(true)
                findViewById<TextView>(R.id.textViewAttachmentLabel).setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_vid_square,
                    0,
                    0,
                    0
                )
                findViewById<TextView>(R.id.textViewAttachmentLabel).text = videoAttachment.name
            } else {
                findViewById<TextView>(R.id.textViewAttachmentLabel).setVisible(false)
            }
            var fileType: AttachmentType
            val doclist: List<Attachment2?>? =
                message?.attachments?.filter { it.type == AttachmentType2.DOCUMENT }
            when
            {
                (doclist?.size ?: 0) > 1 -> {
                    findViewById<TextView>(R.id.textViewAttachmentLabelSize).setVisible(true)
                    findViewById<TextView>(R.id.textViewAttachmentLabelSize).text =
                        context.getString(
                            R.string.moreAttachmentInbox,
                            (doclist?.size?.minus(1)).toString()
                        )
                    findViewById<TextView>(R.id.textViewAttachmentLabel).setVisible(true)
                    findViewById<TextView>(R.id.textViewAttachmentLabel).text =
                        doclist?.firstOrNull()?.name
                    var type: String? = doclist?.firstOrNull()?.source
                        ?.lastIndexOf(".")
                        ?.takeIf { it >= 0 }
                        ?.let { doclist?.firstOrNull()?.source?.substring(it)?.lowercase(Locale.getDefault()) }
                    fileType =
                        if (type == ".pdf") AttachmentType.PDF else if (type == ".doc") AttachmentType.DOC else AttachmentType.OTHER
                    findViewById<TextView>(R.id.textViewAttachmentLabel).setAttachmentType(
                        fileType
                    )
                }

                doclist.isNullOrEmpty() -> {
                    findViewById<TextView>(R.id.textViewAttachmentLabelSize).setVisible(false)
                    findViewById<TextView>(R.id.textViewAttachmentLabel).setVisible(videoAttachment != null)
                }

                else -> {
                    findViewById<TextView>(R.id.textViewAttachmentLabelSize).setVisible(false)
                    findViewById<TextView>(R.id.textViewAttachmentLabel).setVisible(true)
                    findViewById<TextView>(R.id.textViewAttachmentLabel).text =
                        doclist?.firstOrNull()?.name
                    var type: String? = doclist?.firstOrNull()?.source
                        ?.lastIndexOf(".")
                        ?.takeIf { it >= 0 }
                        ?.let { doclist?.firstOrNull()?.source?.substring(it)?.lowercase(Locale.getDefault()) }
                    fileType =
                        if (type == ".pdf") AttachmentType.PDF else if (type == ".doc") AttachmentType.DOC else AttachmentType.OTHER
                    findViewById<TextView>(R.id.textViewAttachmentLabel).setAttachmentType(
                        fileType
                    )
                }
            }
        }

        fun bind(holder: InboxHolder?) {
            holder?.conversation?.let { bind(it) }
            holder?.takeIf { it.resetBadge == true }?.let {
                badgeView.hide(true)
            }
        }

        private fun bind(conversation: Conversation) {
            adapter.setSchoolId(conversation.school?.id)
            if (conversation.unreadCount != null) {
                if (conversation.unreadCount > 0) {
                    badgeView.bindTarget(findViewById(R.id.viewBadgeHolderConversation))
                    badgeView.badgeNumber = conversation.unreadCount
                    findViewById<TextView>(R.id.textViewConversationAuthor).setMargins(
                        (context.resources.getDimension(R.dimen._15sdp)).toInt(),
                        0,
                        0,
                        0
                    )
                } else {
                    badgeView.hide(false)
                    findViewById<TextView>(R.id.textViewConversationAuthor).setMargins(50, 0, 0, 0)
                }
            }
            if (familyMemberId == conversation.createdBy?.id) {
                findViewById<ImageView>(R.id.imageViewConversationIcon).visibility = View.VISIBLE
                findViewById<TextView>(R.id.textViewConversationAuthor).text =
                    SpannableStringBuilder().apply {
                        color(ContextCompat.getColor(context, R.color.greyish_brown_two)) {
                            append("${conversation.school?.name}")
                        }
                    }.let { SpannedString(it) }

                findViewById<TextView>(R.id.textViewConversationSubject).alignTo(
                    findViewById<ImageView>(
                        R.id.imageViewConversationIcon
                    )
                )
                findViewById<TextView>(R.id.textViewConversationMessage).alignTo(
                    findViewById<ImageView>(
                        R.id.imageViewConversationIcon
                    )
                )
                findViewById<MaterialButton>(R.id.buttonGroupConversation).alignTo(
                    findViewById<ImageView>(
                        R.id.imageViewConversationIcon
                    )
                )
                findViewById<TextView>(R.id.textViewRequestAbsenceStatus).alignTo(
                    findViewById<ImageView>(
                        R.id.imageViewConversationIcon
                    )
                )
                findViewById<TextView>(R.id.textViewAttachmentLabel).alignTo(
                    findViewById<ImageView>(
                        R.id.imageViewConversationIcon
                    )
                )
            } else {
                findViewById<ImageView>(R.id.imageViewConversationIcon).visibility = View.GONE
                findViewById<TextView>(R.id.textViewConversationAuthor).updateLayoutParams<ConstraintLayout.LayoutParams> {
                    startToEnd = findViewById<View>(R.id.viewBadgeHolderConversation).id
                    topToTop = findViewById<View>(R.id.viewBadgeHolderConversation).id
                    bottomToBottom = findViewById<View>(R.id.viewBadgeHolderConversation).id
                }

                findViewById<TextView>(R.id.textViewConversationAuthor).text =
                    SpannableStringBuilder().apply {
                        color(ContextCompat.getColor(context, R.color.greyish_brown_two)) {
                            append("${conversation.createdBy?.name}")
                        }
                    }.let { SpannedString(it) }

                findViewById<TextView>(R.id.textViewConversationSubject).alignTo(
                    findViewById<TextView>(
                        R.id.textViewConversationAuthor
                    )
                )
                findViewById<TextView>(R.id.textViewConversationMessage).alignTo(
                    findViewById<TextView>(
                        R.id.textViewConversationAuthor
                    )
                )
                findViewById<MaterialButton>(R.id.buttonGroupConversation).alignTo(
                    findViewById<TextView>(
                        R.id.textViewConversationAuthor
                    )
                )
                findViewById<TextView>(R.id.textViewRequestAbsenceStatus).alignTo(
                    findViewById<TextView>(
                        R.id.textViewConversationAuthor
                    )
                )
                findViewById<TextView>(R.id.textViewAttachmentLabel).alignTo(
                    findViewById<TextView>(
                        R.id.textViewConversationAuthor
                    )
                )
            }

            findViewById<TextView>(R.id.textViewConversationDate).text =
                (conversation.messages?.lastOrNull()?.createdAt?.date ?: conversation.createdAt?.date)?.format()

            findViewById<TextView>(R.id.textViewConversationSubject).text = conversation.spannableSubject(
                context
            )
            val requestAbsence = conversation.messages?.firstOrNull()?.requestAbsence
            val requestMedical = conversation.messages?.firstOrNull()?.requestMedicalInstruction
            val messageType = conversation.messages?.firstOrNull()?.messageType
            val isRequestOrMedical =
                messageType?.isRequestAbsence() == true || messageType?.isMedicalInstruction() == true
            findViewById<TextView>(R.id.textViewConversationMessage).visible = !isRequestOrMedical
            val requestStatus = conversation.absenceRequestStatus ?: conversation.medicalRequestStatus
            Timber.d("requestStatus = $requestStatus")
            findViewById<TextView>(R.id.textViewRequestAbsenceStatus).visible =
                requestStatus != null
            findViewById<TextView>(R.id.textViewStartEndDate).visible = false
            val allStudent = conversation.otherParents?.run {
                flatMap {
                    it.otherStudents ?: emptyList()
                }.distinctBy {
                    it.id
                }.filter { otherStudent ->
                    students?.mapNotNull { it.id }?.contains(otherStudent.id) == true
                }
            }
            if (!isRequestOrMedical) {
                val lastmessage = conversation.messages?.lastOrNull()
                if (lastmessage != null) {
                    findViewById<TextView>(R.id.textViewConversationMessage).let {
                        val msg = when {
                            lastmessage.deletedAt == null -> {
                                if (lastmessage.createdBy?.id == familyMemberId) {
                                    String.format("%s", lastmessage.body)
                                } else {
                                    if (lastmessage.createdBy?.id == conversation.createdBy?.id) {
                                        lastmessage.body
                                    } else {
                                        String.format("%s", lastmessage.body)
                                    }
                                }
                            }
                            else -> {
                                buildString {
                                    append('(')
                                    append(context.getString(R.string.deleted))
                                    append(')')
                                }
                            }
                        }
                        it.setMessageText(
                            if (msg?.isInlineImage() == true) {
                                context.getString(R.string.photo)
                            } else
                                msg.toString()
                        )
                        it.movementMethod = null
                    }
                    // show thumbnail
                    mapImageAndAttachmentToInbox(lastmessage)
                }

            } else {
                // show thumbnail
                mapImageAndAttachmentToInbox(conversation.messages?.lastOrNull())
                findViewById<TextView>(R.id.textViewRequestAbsenceStatus).apply {
                    when (requestStatus) {
                        MedicalRequestStatus.REJECTED -> {
                            text = context.getString(R.string.rejected)
                            setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.broadcast_warned
                                )
                            )
                            background = ContextCompat.getDrawable(
                                context,
                                R.drawable.background_rounded_corner_10dp_orange_with_border
                            )
                        }
                        MedicalRequestStatus.APPROVED -> {
                            text = context.getString(R.string.approved)
                            setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.bright_sky_blue
                                )
                            )
                            background =
                                ContextCompat.getDrawable(
                                    context,
                                    R.drawable.background_rounded_corner_10dp_primary_with_border
                                )
                        }
                        MedicalRequestStatus.CANCELED -> {
                            text =
                                context.getString(R.string.cancelled)
                            setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.request_absence_rejected_text
                                )
                            )
                            background =
                                ContextCompat.getDrawable(
                                    context,
                                    R.drawable.background_rounded_corner_10dp_orange_with_border
                                )
                        }
                        MedicalRequestStatus.PENDING, MedicalRequestStatus.CANCEL_PENDING -> {
                            text = context.getString(R.string.pending)
                            setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.material_color_grey_700
                                )
                            )
                            background =
                                ContextCompat.getDrawable(
                                    context,
                                    R.drawable.background_rounded_corner_10dp_white_border_grey
                                )
                        }
                        else -> {
                            visibility = View.GONE
                        }
                    }
                }

                if (messageType?.isRequestAbsence() == true) {
                    if (requestAbsence != null) {
                        forDateRange(
                            requestAbsence.startDate?.parse(),
                            requestAbsence.endDate?.parse()
                        ) { startDate, endDate ->

                            findViewById<TextView>(R.id.textViewStartEndDate).visibility = View.VISIBLE
                            findViewById<TextView>(R.id.textViewStartEndDate).text =
                                context.getString(
                                    R.string.startEndDateInbox,
                                    startDate.format(),
                                    endDate.format()
                                )
                        }
                    }
                } else if (messageType?.isMedicalInstruction() == true &&
                    requestMedical != null
                ) {
                    forDateRange(
                        requestMedical.startDate?.parse(),
                        requestMedical.endDate?.parse()
                    ) { startDate, endDate ->

                        findViewById<TextView>(R.id.textViewStartEndDate).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.textViewStartEndDate).text =
                            context.getString(
                                R.string.startEndDateInbox,
                                startDate.format(),
                                endDate.format()
                            )
                    }
                }
            }

            val allStudentCount = conversation.students?.size ?: requestAbsence?.childIds?.size
            val studentCount = allStudent?.size ?: allStudentCount
            findViewById<MaterialButton>(R.id.buttonGroupConversation).visible =
                conversation.otherParents?.isNotEmpty() == true
        }
    }

    class MomentItemView(context: Context) : FrameLayout(context) {
        private val badgeView: QBadgeView by lazy(InboxAdapterMomentItemViewBadgeViewClosure2(context))

        init {
            LayoutInflater.from(context).inflate(R.layout.item_inbox_message, this, true)
            layoutParams = RecyclerView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            setBackgroundColor(Color.WHITE)
        }

        private fun bind(moment: Moment) {
            when (moment.isRead) {
                false -> {
                    badgeView.bindTarget(findViewById(R.id.viewBadgeHolderMessage))
                    badgeView.badgeNumber = 1
                }
                else -> badgeView.also { it.hide(false) }
            }
            findViewById<TextView>(R.id.textViewAuthor).text = moment.author?.name
            findViewById<TextView>(R.id.textViewDate).text = moment.createdAt?.date?.format()
            findViewById<TextView>(R.id.textViewMessage).text = moment.body
        }

        fun bind(holder: InboxHolder?) {
            holder?.moment?.let { bind(it) }
            holder?.takeIf { it.resetBadge == true }?.let {
                badgeView.hide(true)
            }
        }
    }

    class EmptyItemView(context: Context) : FrameLayout(context) {
        init {
            LayoutInflater.from(context).inflate(R.layout.item_empty_view, this, true)
            layoutParams = RecyclerView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        }
    }

    override fun getItemViewType(position: Int): Int {
        if (position >= items.size) {
            return super.getItemViewType(position)
        }

        val holder = items[position]

        return when {
            holder?.moment != null -> R.id.item_view_type_inbox_message
            holder?.conversation != null -> R.id.item_view_type_inbox_conversation
            holder?.empty == true -> R.id.item_view_type_empty
            else -> super.getItemViewType(position)
        }
    }

    override fun onBindItemView(view: View, position: Int) {
        when (view) {
            is MomentItemView -> view.bind(items[position])
            is ConversationItemView -> view.bind(items[position])
        }
    }

    override fun onCreateItemView(parent: ViewGroup, viewType: Int): View {
        return when (viewType) {
            R.id.item_view_type_inbox_message -> MomentItemView(context)
            R.id.item_view_type_inbox_conversation -> ConversationItemView(context, familyMember)
            R.id.item_view_type_empty -> EmptyItemView(context)

            else -> onCreateLoaderView(parent, viewType)
        }
    }

    override fun onCreateLoaderView(parent: ViewGroup, viewType: Int): View {
        return (LayoutInflater.from(context).inflate(R.layout.view_progress, parent, false))
    }
}
