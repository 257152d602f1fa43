package com.privivio.familyroom.ui.newinbox.search

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.privivio.familyroom.beta.R
import q.rorbin.badgeview.QBadgeView
import unnamed.FamilyMemberQuery
import unnamed.ItemAdapter
import unnamed.MedicalRequestStatus
import unnamed.isImageOnly
import unnamed.setVisible
import unnamed.toDate
import unnamed.toInboxDateText

/** The conversations found by the new inbox's search (J5): one row per [NewInboxSearchModel]. */
class NewInboxSearchAdapter(
    val context: Context,
    val familyMember: FamilyMemberQuery.FamilyMember?
) : ItemAdapter<NewInboxSearchModel>() {

    override fun getItemViewType(position: Int): Int {
        if (position >= items.size) return super.getItemViewType(position)

        return when (items[position].conversation) {
            null -> R.id.item_view_type_empty
            else -> R.id.item_view_type_inbox_conversation
        }
    }

    override fun onBindItemView(view: View, position: Int) {
        when (view) {
            is ConversationResultView -> view.bind(items[position])
        }
    }

    override fun onCreateItemView(parent: ViewGroup, viewType: Int): View = when (viewType) {
        R.id.item_view_type_empty -> EmptyItemView(context)
        R.id.item_view_type_inbox_conversation -> ConversationResultView(context, familyMember?.id)
        else -> onCreateLoaderView(parent, viewType)
    }

    override fun onCreateLoaderView(parent: ViewGroup, viewType: Int): View =
        LayoutInflater.from(context).inflate(R.layout.view_progress, parent, false)

    class ConversationResultView(context: Context, private val familyMemberId: String?) : FrameLayout(context) {
        private val badgeView: QBadgeView by lazy(ConversationResultViewBadgeView(context))

        init {
            LayoutInflater.from(context).inflate(R.layout.item_new_inbox_search_result, this, true)
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            setBackgroundColor(Color.WHITE)
        }

        fun bind(model: NewInboxSearchModel) {
            val conversation = model.conversation ?: return
            val unreadCount = conversation.unreadCount ?: 0

            if (unreadCount > 0 && model.resetBadge != true) {
                badgeView.bindTarget(findViewById(R.id.viewBadgeHolderConversation))
                badgeView.badgeNumber = unreadCount
            } else {
                badgeView.hide(false)
            }

            findViewById<TextView>(R.id.textViewConversationAuthor).text =
                if (familyMemberId != null && familyMemberId == conversation.createdBy?.id) {
                    conversation.school?.name
                } else {
                    conversation.createdBy?.name ?: conversation.school?.name
                }

            findViewById<TextView>(R.id.textViewConversationDate).text =
                (conversation.lastMessageAt ?: conversation.createdAt)
                    ?.let { runCatching { it.toDate().toInboxDateText() }.getOrNull() }
                    .orEmpty()

            findViewById<TextView>(R.id.textViewConversationSubject).text = conversation.spannableSubject(context)

            findViewById<TextView>(R.id.textViewConversationMessage).text =
                conversation.lastMessage?.body?.let {
                    if (it.isImageOnly()) context.getString(R.string.photo) else it
                }.orEmpty()

            val messageType = conversation.firstMessage?.messageType
            val requestStatus = when {
                messageType?.isRequestAbsence == true -> conversation.absenceRequestStatus
                messageType?.isMedicalInstruction == true -> conversation.medicalRequestStatus
                else -> null
            }
            findViewById<TextView>(R.id.textViewRequestStatus).apply {
                val (label, color) = when (requestStatus) {
                    MedicalRequestStatus.PENDING, MedicalRequestStatus.CANCEL_PENDING ->
                        R.string.pending to R.color.material_color_orange_400
                    MedicalRequestStatus.APPROVED -> R.string.approved to R.color.material_color_green_400
                    MedicalRequestStatus.REJECTED -> R.string.rejected to R.color.request_absence_rejected_text
                    MedicalRequestStatus.CANCELED -> R.string.cancelled to R.color.material_color_grey_700
                    else -> null to null
                }
                setVisible(label != null)
                if (label != null && color != null) {
                    text = context.getString(label)
                    setTextColor(ContextCompat.getColor(context, color))
                }
            }
        }
    }

    class EmptyItemView(context: Context) : FrameLayout(context) {
        init {
            LayoutInflater.from(context).inflate(R.layout.item_empty_view, this, true)
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
    }
}
