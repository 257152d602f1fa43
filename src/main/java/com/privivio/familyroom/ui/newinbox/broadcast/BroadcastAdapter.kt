package com.privivio.familyroom.ui.newinbox.broadcast

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.privivio.familyroom.beta.R
import com.privivio.familyroom.ui.inbox.AttachmentType
import com.privivio.familyroom.ui.inbox.BroadcastHolders
import com.privivio.familyroom.ui.inbox.ResponseStatus
import unnamed.responseStatus
import timber.log.Timber
import unnamed.AttachmentType2
import q.rorbin.badgeview.QBadgeView
import unnamed.ItemAdapter
import unnamed.BroadcastData
import unnamed.FamilyMemberQuery
import io.noties.markwon.Markwon
import unnamed.isImageOnly
import unnamed.setAttachmentType
import unnamed.setVisible
import unnamed.show
import unnamed.toDate
import unnamed.toInboxDateText
import unnamed.toReplyByText
import java.util.Locale

class BroadcastAdapter(
        val context: Context,
        val familyMember: FamilyMemberQuery.FamilyMember?
) : ItemAdapter<BroadcastHolders>() {
    override fun getItemViewType(i: Int): Int {
        if (i >= items.size) {
            return super.getItemViewType(i)
        }

        Timber.d("items ${items[i]}")

        return when (items[i]?.broadcast) {
            null -> super.getItemViewType(i)
            else -> R.id.item_view_type_inbox_broadcast
        }
    }

    override fun onBindItemView(view: View, i: Int) {
        when (view) {
           is BroadcastItemView -> view.bind(items[i])
        }
    }

    override fun onCreateItemView(parent: ViewGroup, i: Int): View = when (i) {
       R.id.item_view_type_empty -> EmptyItemView(context)
       R.id.item_view_type_inbox_broadcast -> BroadcastItemView(context)

        else -> onCreateLoaderView(parent, i)
    }

    override fun onCreateLoaderView(parent: ViewGroup, i: Int): View {
        return LayoutInflater.from(context).inflate(R.layout.view_progress, parent, false)
    }

    class EmptyItemView(context: Context) : FrameLayout(context) {

        init {
            LayoutInflater.from(context).inflate(R.layout.item_empty_view, this, true)

            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    class BroadcastItemView(context: Context) : FrameLayout(context) {
        private val badgeView: QBadgeView by lazy {
            QBadgeView(context).apply {
                setBadgeTextSize(
                    context.resources
                        .getDimension(R.dimen.material_typography_regular_caption_text_size),
                    false
                )
                setBadgeBackgroundColor(ContextCompat.getColor(context, R.color.material_color_light_blue_400))
                setBadgeGravity(Gravity.CENTER)
            }
        }

        init {
            LayoutInflater.from(context).inflate(R.layout.item_inbox_broadcast, this, true)
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

            setBackgroundColor(Color.WHITE)
        }

        private fun mapAttachmentAndImageInBroadcast(list: List<BroadcastData.Attachment?>?) {
            try {
                val listAttachmentVideo = list?.firstOrNull { it?.type == AttachmentType2.VIDEO }

                if (listAttachmentVideo != null) {
                    findViewById<TextView>(R.id.textViewBroadcastAttachmentLabel)
                        .setVisible(true)
                    findViewById<TextView>(R.id.textViewBroadcastAttachmentLabel)
                        .setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_vid_square, 0, 0, 0)
                    findViewById<TextView>(R.id.textViewBroadcastAttachmentLabel)
                        .text = listAttachmentVideo.title ?: ""
                } else {
                    findViewById<TextView>(R.id.textViewBroadcastAttachmentLabel)
                        .setVisible(false)
                }

                val listAttachmentDownload = list?.filterTo(ArrayList()) { it?.type == AttachmentType2.DOCUMENT }
                if (listAttachmentDownload != null && listAttachmentDownload.size > 1) {
                    findViewById<TextView>(R.id.textViewBroadcastAttachmentLabelSize)
                        .setVisible(true)
                    findViewById<TextView>(R.id.textViewBroadcastAttachmentLabelSize)
                        .text = context.getString(R.string.moreAttachmentInbox, (listAttachmentDownload.size - 1).toString())

                    findViewById<TextView>(R.id.textViewBroadcastAttachmentLabel)
                        .setVisible(true)
                    findViewById<TextView>(R.id.textViewBroadcastAttachmentLabel)
                        .text = listAttachmentDownload.firstOrNull()?.title

                    //check file type for set icon
                    val type = listAttachmentDownload.firstOrNull()?.fileName
                    val indexDot = type?.lastIndexOf(".")?.takeIf { it >= 0 } ?: 0

                    val finalType = when (type?.substring(indexDot)?.toLowerCase()) {
                        ".pdf" -> AttachmentType.PDF
                        ".doc" -> AttachmentType.DOC
                        else -> AttachmentType.OTHER
                    }
                    findViewById<TextView>(R.id.textViewBroadcastAttachmentLabel)
                        .setAttachmentType(finalType)
                } else if (listAttachmentDownload?.size == 1) {
                    findViewById<TextView>(R.id.textViewBroadcastAttachmentLabelSize)
                        .setVisible(false)
                    findViewById<TextView>(R.id.textViewBroadcastAttachmentLabel)
                        .setVisible(true)
                    findViewById<TextView>(R.id.textViewBroadcastAttachmentLabel)
                        .text = listAttachmentDownload?.firstOrNull()?.title
                    val type = listAttachmentDownload?.firstOrNull()?.fileName
                    val indexDot = type?.lastIndexOf(".")?.takeIf { it >= 0 } ?: 0

                    val finalType = when (type?.substring(indexDot)?.toLowerCase()) {
                        ".pdf" -> AttachmentType.PDF
                        ".doc" -> AttachmentType.DOC
                        else -> AttachmentType.OTHER
                    }
                    findViewById<TextView>(R.id.textViewBroadcastAttachmentLabel)
                        .setAttachmentType(finalType)
                } else {
                    findViewById<TextView>(R.id.textViewBroadcastAttachmentLabel)
                        .setVisible(listAttachmentVideo != null)
                    findViewById<TextView>(R.id.textViewBroadcastAttachmentLabelSize)
                        .setVisible(false)
                }
            } catch (e: Exception) {
                Timber.d("exception ${e.localizedMessage}")
            }
        }

        fun bind(holders: BroadcastHolders?) {
            holders?.broadcast?.content?.broadcast?.let {
                Timber.d("broadcast bind ${it.responseStatus()}")
                bind(it, if(it.reply!=null) ResponseStatus.ANSWERED else it.responseStatus())
            }
            if (holders?.broadcast?.content?.broadcast?.isRead == true) {
                badgeView.hide(true)
            }
        }

        private fun bind(g: BroadcastData.Broadcast1?, status: ResponseStatus) {
            g?.let { g ->
                if (g.deletedAt != null || g.isRead != false) {
                    badgeView.hide(false)
                } else {
                    // unread and not deleted: show the badge
                    badgeView.bindTarget(findViewById<View>(R.id.viewBadgeHolderBroadcast))
                    badgeView.badgeText = " "
                    badgeView.badgeNumber = 1
                    badgeView.measureText()
                    badgeView.invalidate()
                }

                findViewById<TextView>(R.id.textViewBroadcastDate).text = g.createdAt?.date?.toInboxDateText()

                val spannable = SpannableStringBuilder()
                val color = ContextCompat.getColor(context, R.color.greyish_brown_two)
                val what = ForegroundColorSpan(color)
                val length = spannable.length
                spannable.append(g.sender?.name.toString())
                spannable.setSpan(what, length, spannable.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                findViewById<TextView>(R.id.textViewBroadcastAuthor).text = SpannedString(spannable)
                findViewById<TextView>(R.id.textViewBroadcastSubject).text = g.subject

                g.message?.let {
                    val messageText =
                        if (it.isImageOnly()) context.getString(R.string.photo) else it
                    Markwon.create(context)
                        .setMarkdown(findViewById<TextView>(R.id.textViewBroadcastMessage), messageText)
                    findViewById<TextView>(R.id.textViewBroadcastMessage).movementMethod = null
                }

                findViewById<TextView>(R.id.textViewBroadcastReply).text = ""
                findViewById<TextView>(R.id.textViewBroadcastReply).show()

                if ((g.attachments?.size ?: 0) > 0) {
                    mapAttachmentAndImageInBroadcast(g.attachments)
                } else {
                    findViewById<TextView>(R.id.textViewBroadcastAttachmentLabel)
                        .setVisible(false)
                    findViewById<TextView>(R.id.textViewBroadcastAttachmentLabelSize)
                        .setVisible(false)
                }

                g.replyByDate?.let {
                    val replyDate = it.toDate()
                    when (status) {
                        ResponseStatus.UNANSWERED -> {
                            findViewById<TextView>(R.id.textViewBroadcastReply).apply {
                                text = String.format(
                                    Locale.US,
                                    context.getString(R.string.please_reply_by_),
                                    replyDate.toReplyByText()
                                )
                                setTextColor(ContextCompat.getColor(context, R.color.material_color_white))
                                background = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.background_rounded_corner_10dp_no_border
                                )?.mutate()
                                background.setTint(ContextCompat.getColor(context, R.color.broadcast_unaswered))
                            }
                        }
                        ResponseStatus.WARNED -> {
                            findViewById<TextView>(R.id.textViewBroadcastReply).apply {
                                text = String.format(
                                    Locale.US,
                                    context.getString(R.string.please_reply_by_),
                                    replyDate.toReplyByText()
                                )
                                setTextColor(ContextCompat.getColor(context, R.color.material_color_white))
                                background = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.background_rounded_corner_10dp_no_border
                                )?.mutate()
                                background.setTint(ContextCompat.getColor(context, R.color.broadcast_warned))
                            }
                        }
                        ResponseStatus.MISSED -> {
                            findViewById<TextView>(R.id.textViewBroadcastReply).apply {
                                text = context.getString(R.string.you_have_missed_the_deadline)
                                setTextColor(
                                    ContextCompat.getColor(context, R.color.material_color_grey_700)
                                )
                                background = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.background_rounded_corner_10dp_white_border_grey
                                )
                            }
                        }
                        ResponseStatus.ANSWERED -> {
                            val followUpListMember = g.recipients
                                ?.firstOrNull { it.id == g.reply?.recipientId }

                            val replyText = if (followUpListMember?.name != null) {
                                String.format(
                                    Locale.US, context.getString(R.string.you_have_replied_), followUpListMember.name
                                )
                            } else {
                                g.reply?.replyText?.let {
                                    String.format(
                                        Locale.US, context.getString(R.string.you_have_replied_), it
                                    )
                                } ?: run {
                                    context.getString(R.string.you_have_replied)
                                }

                            }

                            findViewById<TextView>(R.id.textViewBroadcastReply).apply {
                                text = replyText
                                setTextColor(ContextCompat.getColor(context, R.color.colorPrimaryDark))
                                background = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.background_rounded_corner_10dp_primary_with_border
                                )
                            }
                        }
                        ResponseStatus.UNKNOWN -> {
                            findViewById<TextView>(R.id.textViewBroadcastReply).visibility = View.GONE
                        }

                    }// enum values

                    findViewById<TextView>(R.id.textViewBroadcastReply).show()
                }// reply by


                if (g.deletedAt != null) {
                    findViewById<TextView>(R.id.textViewBroadcastAuthor)
                            .setTextColor(ContextCompat.getColor(context, R.color.brown_grey_three))
                    findViewById<TextView>(R.id.textViewBroadcastMessage).visibility = View.GONE
                    findViewById<TextView>(R.id.textViewBroadcastSubject).visibility = View.GONE
                    findViewById<TextView>(R.id.textViewBroadcastReply).apply {
                        text = context.getString(R.string.deleted)
                        show()
                        setTextColor(ContextCompat.getColor(context, R.color.brown_grey_three))
                        background = ContextCompat.getDrawable(
                            context, R.drawable.background_rounded_corner_10dp_white_border_grey
                        )
                    }
                } else {
                    findViewById<TextView>(R.id.textViewBroadcastAuthor)
                            .setTextColor(ContextCompat.getColor(context, R.color.material_typography_primary_text_color_dark))
                    findViewById<TextView>(R.id.textViewBroadcastMessage).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.textViewBroadcastSubject).visibility = View.VISIBLE
                }
            }
        }

    }
}
