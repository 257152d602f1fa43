/*
 * Stateless extension helpers for inbox communication data. They work out a broadcast's response
 * status from its reply and its deadline, build a coloured subject line for a conversation, and
 * run simple equality checks on message type, page mode and medical request status. They also bind
 * a list of attachments into a card through the thumbnail of the first attachment, a label and a
 * click handler. The only outside inputs are the current clock, the Context and the AppUtils
 * helpers.
 */
package com.privivio.familyroom.ui.inbox.communication

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import com.privivio.familyroom.beta.R
import com.privivio.familyroom.ui.common.ImageViewActivity
import com.privivio.familyroom.ui.common.PdfViewActivity
import com.privivio.familyroom.ui.common.VideoViewActivity
import com.privivio.familyroom.ui.inbox.communication.attachments.AttachmentsActivity

import java.util.Calendar
import java.util.Date
import java.util.Locale

import unnamed.AppUtils
import unnamed.loadThumbnail
import unnamed.setHeightDp
import unnamed.parseDate
import unnamed.AttachmentType2
import unnamed.BroadcastDetail
import unnamed.ConversationDetail
import unnamed.MedicalRequestStatus
import unnamed.MessageType
import unnamed.Sentiment
import unnamed.SubjectCategory
import unnamed.SubjectTopic
import unnamed.SubjectType

/**
 * The result comes from two questions: is response.fixedResponse set, and is the deadline in the
 * past. A null deadline counts as passed when the broadcast is answered, but as UNANSWERED, never
 * MISSED, when it is not.
 */
fun BroadcastDetail.responseStatus(): ResponseStatus {
    return when {
        // Only a non-null fixedResponse counts as answered. A null response, or a response without
        // fixedResponse, takes the else branch.
        this.response?.fixedResponse != null -> {
            val deadline = this.deadline
            when {
                deadline == null -> {
                    ResponseStatus.ANSWERED_DEADLINE_PASSED
                }
                else -> {
                    val calendar = Calendar.getInstance()
                    // Gives the milliseconds from now until the parsed deadline. For example, a
                    // deadline one hour ahead gives about 3600000, which is ANSWERED_ONGOING.
                    val remaining = AppUtils.parseDate(calendar, deadline).time - Date().time

                    // time left until the deadline
                    when {
                        // A negative value means the deadline is already behind us: a deadline of
                        // 10:00 checked at 10:05 gives -300000. Exactly zero still counts as
                        // ongoing.
                        remaining < 0L -> ResponseStatus.ANSWERED_DEADLINE_PASSED
                        else -> ResponseStatus.ANSWERED_ONGOING
                    }
                }
            }
        }
        else -> {
            val deadline = this.deadline
            when {
                deadline == null -> {
                    ResponseStatus.UNANSWERED
                }
                else -> {
                    val calendar = Calendar.getInstance()
                    val remaining = AppUtils.parseDate(calendar, deadline).time - Date().time

                    // time left until the deadline
                    when {
                        // MISSED means the broadcast has no fixedResponse and its deadline has
                        // passed.
                        remaining < 0L -> ResponseStatus.MISSED
                        else -> ResponseStatus.UNANSWERED
                    }
                }
            }
        }
    }
}

/**
 * Each enum is matched by comparing rawValue() against a value list that runs parallel to a text
 * list. Both lists must keep the same order, so a new value needs its text at the same index. A
 * missing or unlisted value gives index -1, and that part is left out.
 */
fun ConversationDetail.spannableSubject(context: Context): Spanned? {
    val typeTexts = listOf(context.getString(R.string.question_or_information), context.getString(R.string.concern), context.getString(R.string.compliment))
    val typeIndex = listOf(SubjectType.QUESTION.rawValue(), SubjectType.CONCERN.rawValue(), SubjectType.COMPLIMENT.rawValue()).indexOfFirst {
        it == this.subjectType?.rawValue()
    }

    val categoryTexts = listOf(context.getString(R.string.admin), context.getString(R.string.attendance), context.getString(R.string.fee),
            context.getString(R.string.health_and_care), context.getString(R.string.safety_and_security), context.getString(R.string.learning),
            context.getString(R.string.others))
    // FEES maps to R.string.fee and HEALTH to R.string.health_and_care. The order here must follow
    // categoryTexts.
    val categoryIndex = listOf(SubjectCategory.ADMIN.rawValue(), SubjectCategory.ATTENDANCE.rawValue(), SubjectCategory.FEES.rawValue(),
            SubjectCategory.HEALTH.rawValue(), SubjectCategory.SAFETY.rawValue(), SubjectCategory.LEARNING.rawValue(), SubjectCategory.OTHERS.rawValue()).indexOfFirst {
        it == this.subjectCategory?.rawValue()
    }

    val feelingTexts = listOf(context.getString(R.string.happy), context.getString(R.string.thankful), context.getString(R.string.awesome), context.getString(R.string.relaxed),
            context.getString(R.string.worried), context.getString(R.string.disappointed), context.getString(R.string.sad), context.getString(R.string.angry))
    val feelingIndex = listOf(Sentiment.HAPPY.rawValue(), Sentiment.THANKFUL.rawValue(), Sentiment.AWESOME.rawValue(), Sentiment.RELAXED.rawValue(),
            Sentiment.WORRIED.rawValue(), Sentiment.DISAPPOINTED.rawValue(), Sentiment.SAD.rawValue(), Sentiment.ANGRY.rawValue()).indexOfFirst {
        it == this.sentiment?.rawValue()
    }

    val topicTexts = listOf(context.getString(R.string.request_absence),
            context.getString(R.string.request_to_administer_medicine))
    // The topic is only shown when the category matched as well, on its own line under it.
    val topicIndex = listOf(SubjectTopic.REQUEST_ABSENCE.rawValue(), SubjectTopic.REQUEST_MEDICAL_INSTRUCTION.rawValue()).indexOfFirst {
        it == this.subjectTopic?.rawValue()
    }

    // A topic alone is not enough: with no matching type, category or sentiment there is no
    // subject.
    if (typeIndex == -1 && categoryIndex == -1 && feelingIndex == -1) {
        return null
    } else {
        // Line breaks inside the type resource are removed before it goes into the subject.
        val typeText = if (typeIndex != -1) typeTexts[typeIndex].replace("\n", "") else ""
        val spannable = SpannableStringBuilder()

        if (typeIndex != -1) {
            // The start is taken before the append, so the span covers only the type text.
            // SPAN_INCLUSIVE_EXCLUSIVE makes it grow with text inserted at its start, not at its
            // end.
            val startIntent = spannable.length
            spannable.append(typeText)
            spannable.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.material_color_blue_800)), startIntent, spannable.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }

        if (categoryIndex != -1) {
            // The connecting word is added outside the span, so it keeps the default colour. The
            // coloured part starts at the space before the category and includes the trailing
            // colon, which gives the shape "<type> <on> <category>:".
            spannable.append(" ${context.getString(R.string.on)}")
            val startIntent = spannable.length
            spannable.append(" ${categoryTexts[categoryIndex]}:")
            spannable.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.material_color_blue_800)), startIntent, spannable.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

            if (topicIndex != -1) {
                // The topic is added after a newline and has no colour span.
                spannable.append("\n${topicTexts[topicIndex]}")
            }
        }

        if (feelingIndex != -1) {
            // The feeling part follows the same pattern as the category: the connecting word is
            // uncoloured and the sentiment text is coloured.
            spannable.append(" ${context.getString(R.string.feeling)}")
            val startIntent = spannable.length
            spannable.append(" ${feelingTexts[feelingIndex]}")
            spannable.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.material_color_blue_800)), startIntent, spannable.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }

        // Copies the builder into an immutable SpannedString, so callers cannot change the
        // returned text.
        return SpannedString(spannable)
    }
}

/**
 * The Message type checks accept a null receiver. Each compares against a non-null constant, so
 * null always yields false.
 */
fun MessageType?.isMedicalRequest(): Boolean {
    return this == MessageType.MEDICAL_REQUEST
}

fun MessageType?.isMedicalApprove(): Boolean {
    return this == MessageType.MEDICAL_APPROVE
}

fun MessageType?.isMedicalReject(): Boolean {
    return this == MessageType.MEDICAL_REJECT
}

fun MessageType?.isAbsenceRequest(): Boolean {
    return this == MessageType.ABSENCE_REQUEST
}

fun MessageType?.isAbsenceApprove(): Boolean {
    return this == MessageType.ABSENCE_APPROVE
}

fun MessageType?.isAbsenceReject(): Boolean {
    return this == MessageType.ABSENCE_REJECT
}

fun MessageType?.isMedicalCancelRequest(): Boolean {
    return this == MessageType.MEDICAL_CANCEL_REQUEST
}

fun MessageType?.isMedicalCancelApprove(): Boolean {
    return this == MessageType.MEDICAL_CANCEL_APPROVE
}

fun MessageType?.isMedicalCancelReject(): Boolean {
    return this == MessageType.MEDICAL_CANCEL_REJECT
}

/**
 * These PageMode checks take a non-null receiver.
 */
fun PageMode.isNormal(): Boolean {
    return this == PageMode.NORMAL
}

fun PageMode.isMedicalInstruction(): Boolean {
    return this == PageMode.MEDICAL_INSTRUCTION
}

fun PageMode.isRequestforAbsence(): Boolean {
    return this == PageMode.REQUEST_FOR_ABSENCE
}

/**
 * MEDICAL_CANCEL is a separate constant from the cancel request, approve and reject types checked
 * above.
 */
fun MessageType?.isMedicalCancel(): Boolean {
    return this == MessageType.MEDICAL_CANCEL
}

/**
 * Null-safe status checks: a null status is neither pending, approved nor rejected.
 */
fun MedicalRequestStatus?.isPending(): Boolean {
    return this == MedicalRequestStatus.PENDING
}

fun MedicalRequestStatus?.isApproved(): Boolean {
    return this == MedicalRequestStatus.APPROVED
}

fun MedicalRequestStatus?.isRejected(): Boolean {
    return this == MedicalRequestStatus.REJECTED
}

fun MessageType?.isMessage(): Boolean {
    return this == MessageType.MESSAGE
}

/**
 * A null or empty list hides the whole card. Otherwise only the first attachment decides the
 * thumbnail, the overlay and the label, while the list size decides whether a click opens the full
 * attachment list or a single viewer.
 */
fun CardView.configure(attachments: List<Attachment>?, imageView: ImageView, textViewName: TextView) {
    if (attachments.isNullOrEmpty()) {
        isVisible = false
    } else {
        isVisible = true
        imageView.isVisible = true
        // The layout params are reset on every call before any fixed height is set. Without this,
        // a height set earlier for a video or document would stay on an image.
        imageView.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setOnClickListener(null)

        attachments.firstOrNull()?.let { attachment ->
            val isImage = attachment.type == AttachmentType2.PHOTO
            val isVideo = attachment.type == AttachmentType2.VIDEO
            val isDocument = attachment.type == AttachmentType2.DOCUMENT

            // The three type checks are independent. An attachment of any other type gets no
            // thumbnail, keeps the previous foreground, and does nothing on click when it is the
            // only attachment.
            if (isImage) {
                AppUtils.loadImage(imageView, attachment.thumbnail, R.drawable.default_image)
                // The foreground is cleared so that a video or document overlay from an earlier
                // bind does not stay over the image.
                foreground = null
            }

            if (isVideo) {
                // Videos get a fixed height of 30 through setHeightDp, and the placeholder
                // drawable is drawn as the card foreground over the thumbnail.
                AppUtils.setHeightDp(imageView, 30)
                AppUtils.loadThumbnail(imageView, attachment.thumbnail)
                foreground = context.getDrawable(R.drawable.ic_placeholder_video)
            }

            if (isDocument) {
                textViewName.isVisible = true
                textViewName.text = attachment.name
                AppUtils.setHeightDp(imageView, 25)

                // The extension runs from the last dot and is lowercased: "report.PDF" gives
                // ".pdf", which loads a thumbnail. With no dot the index becomes 0 and the whole
                // source is compared. A null source gives null, which shows the document
                // placeholder.
                val pos = attachment.source?.lastIndexOf(".")
                val extension = attachment.source?.substring(pos?.takeIf { it >= 0 } ?: 0)?.lowercase(Locale.getDefault())
                if (extension == ".pdf") {
                    foreground = null
                    AppUtils.loadThumbnail(imageView, attachment.thumbnail)
                } else {
                    foreground = context.getDrawable(R.drawable.ic_placeholder_document)
                }
            } else {
                // This hides the label for non-documents, but the multi-attachment branch below
                // can show it again.
                textViewName.isVisible = false
            }

            when {
                // With more than one attachment, the label switches to a count of the extras: 3
                // attachments pass "2" to message_attachment_more. This replaces a document's
                // name, and a click opens AttachmentsActivity with the whole list.
                attachments.size > 1 -> {
                    textViewName.isVisible = true
                    textViewName.text = context.getString(R.string.message_attachment_more, (attachments.size - 1).toString())
                    setOnClickListener {
                        context.startActivity(AttachmentsActivity.getIntent(context, attachments))
                    }
                }
                else -> {
                    // With a single attachment, the click goes to the viewer for its type.
                    setOnClickListener {
                        if (isImage) {
                            // A null thumbnail is passed as an empty string, while the source is
                            // passed as it is.
                            context.startActivity(ImageViewActivity.getIntent(context, attachment.thumbnail
                                    ?: "", attachment.source))
                        }

                        if (isVideo) {
                            // The HLS stream is used when it is present, otherwise the source. The
                            // source is always passed as the second argument.
                            context.startActivity(VideoViewActivity.getIntent(context, attachment.hlsVideo
                                    ?: attachment.source, attachment.source))
                        }

                        if (isDocument) {
                            context.startActivity(PdfViewActivity.getIntent(context, attachment))
                        }
                    }
                }
            }
        }
    }
}
