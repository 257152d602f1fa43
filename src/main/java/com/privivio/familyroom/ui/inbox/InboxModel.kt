/*
 * Maps role codes to string resources, groups message types into medical and absence families,
 * rates a message's reply deadline, and builds a coloured subject line for a conversation.
 * responseStatus uses only the message's answeredAt and responseDueDate against the current clock.
 * spannableSubject turns the conversation's API enums into localized labels through paired lists,
 * one of API values and one of labels in the same order, then joins the matched labels into a
 * Spanned text with highlighted words.
 */
package com.privivio.familyroom.ui.inbox

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import com.privivio.familyroom.beta.R
import java.util.Calendar
import java.util.Date
import unnamed.AppUtils
import unnamed.parseDate
import unnamed.Conversation
import unnamed.Message
import unnamed.MessageType
import unnamed.Sentiment
import unnamed.SubjectCategory
import unnamed.SubjectTopic
import unnamed.SubjectType

const val MISSED = 1
const val WARNED = 2
const val UNANSWERED = 3
const val ANSWERED = 4
const val UNKNOWN = -1

/**
 * Gives a string resource id for a known role code, or null for null or any other code, so callers
 * must handle a missing label.
 */
fun getRole(role: String?): Int? {
    return when (role) {
        "owner" -> R.string.administrator
        "tchr" -> R.string.teacher
        "prnt" -> R.string.parent
        else -> null
    }
}

/**
 * True for every medical-instruction type, including cancellation requests and their approvals or
 * rejections; all other types give false.
 */
fun MessageType.isMedicalInstruction(): Boolean {
    return this == MessageType.MEDICAL_REQUEST ||
        this == MessageType.MEDICAL_APPROVE ||
        this == MessageType.MEDICAL_REJECT ||
        this == MessageType.MEDICAL_CANCEL ||
        this == MessageType.MEDICAL_CANCEL_APPROVE ||
        this == MessageType.MEDICAL_CANCEL_REJECT ||
        this == MessageType.MEDICAL_CANCEL_REQUEST
}

/**
 * True only for the absence request and its approve and reject replies; this group has no cancel
 * type.
 */
fun MessageType.isRequestAbsence(): Boolean {
    return this == MessageType.ABSENCE_REQUEST ||
        this == MessageType.ABSENCE_APPROVE ||
        this == MessageType.ABSENCE_REJECT
}

fun Message.responseStatus(): ResponseStatus {
    // An answered message is ANSWERED whatever its due date says.
    if (this.answeredAt != null) {
        return ResponseStatus.ANSWERED
    }

    // Unanswered messages with no due date cannot be rated and return UNKNOWN.
    val dueDate = responseDueDate ?: return ResponseStatus.UNKNOWN

    val calendar = Calendar.getInstance()

    // Due time minus now in milliseconds: a positive difference means the deadline is still ahead.
    val timeDate = AppUtils.parseDate(calendar, dueDate).time
    val timeNow = Date().time
    val timeDiff = timeDate - timeNow

    // Integer division truncates toward zero, so 23 hours overdue is -82,800,000 ms, which gives 0
    // and counts as WARNED; MISSED needs at least one full day past due.
    val intervalDay = timeDiff / (24 * 60 * 60 * 1000)

    // Example: due in 3.5 days gives 3 and WARNED, 5.9 days gives 5 and is still WARNED, 6.2 days
    // gives 6 and UNANSWERED.
    return if (intervalDay < 0) {
        ResponseStatus.MISSED
    } else if (intervalDay <= 5) {
        ResponseStatus.WARNED
    } else {
        ResponseStatus.UNANSWERED
    }
}

fun Conversation.spannableSubject(context: Context): Spanned {
    val menuSubjectType = listOf(
        context.getString(R.string.question_or_information),
        context.getString(R.string.concern),
        context.getString(R.string.compliment)
    )
    val apiSubjectType = listOf(SubjectType.QUESTION, SubjectType.CONCERN, SubjectType.COMPLIMENT)
    // Matches by rawValue, and any value with no match gives -1, which drops that part of the
    // text; each label list must stay index-aligned with its API list.
    val subjectTypeIndex = apiSubjectType.indexOfFirst { it.rawValue() == this.subjectType?.rawValue() }

    val menuSubjectCategory = listOf(
        context.getString(R.string.admin),
        context.getString(R.string.attendance),
        context.getString(R.string.fee),
        context.getString(R.string.health_and_care),
        context.getString(R.string.safety_and_security),
        context.getString(R.string.learning),
        context.getString(R.string.others)
    )
    val apiSubjectCategory = listOf(
        SubjectCategory.ADMIN,
        SubjectCategory.ATTENDANCE,
        SubjectCategory.FEES,
        SubjectCategory.HEALTH,
        SubjectCategory.SAFETY,
        SubjectCategory.LEARNING,
        SubjectCategory.OTHERS
    )
    val subjectCategoryIndex = apiSubjectCategory.indexOfFirst { it.rawValue() == this.subjectCategory?.rawValue() }

    val menuSentiment = listOf(
        context.getString(R.string.happy),
        context.getString(R.string.thankful),
        context.getString(R.string.awesome),
        context.getString(R.string.relaxed),
        context.getString(R.string.worried),
        context.getString(R.string.disappointed),
        context.getString(R.string.sad),
        context.getString(R.string.angry)
    )
    val apiSentiment = listOf(
        Sentiment.HAPPY,
        Sentiment.THANKFUL,
        Sentiment.AWESOME,
        Sentiment.RELAXED,
        Sentiment.WORRIED,
        Sentiment.DISAPPOINTED,
        Sentiment.SAD,
        Sentiment.ANGRY
    )
    val sentimentIndex = apiSentiment.indexOfFirst { it.rawValue() == this.sentiment?.rawValue() }

    val menuSubjectTopic = listOf(
        context.getString(R.string.request_absence),
        context.getString(R.string.request_to_administer_medicine)
    )
    val apiSubjectTopic = listOf(
        SubjectTopic.REQUEST_ABSENCE,
        SubjectTopic.REQUEST_MEDICAL_INSTRUCTION
    )
    val subjectTopicIndex = apiSubjectTopic.indexOfFirst { it.rawValue() == this.subjectTopic?.rawValue() }

    // Falls back to the plain subject, or empty text when it is null, only when type, category and
    // sentiment all fail to match; a topic alone never yields the styled form.
    if (subjectTypeIndex == -1 && subjectCategoryIndex == -1 && sentimentIndex == -1) {
        return SpannedString(this.subject ?: "")
    }

    val spannable = SpannableStringBuilder()

    if (subjectTypeIndex != -1) {
        val color = ContextCompat.getColor(context, R.color.bright_sky_blue)
        val colorSpan = ForegroundColorSpan(color)

        // The span bounds are the builder length read before and after the append, so only this
        // label is coloured; SPAN_INCLUSIVE_EXCLUSIVE keeps later appends at its end out of the
        // span.
        val startIndex = spannable.length
        spannable.append(menuSubjectType[subjectTypeIndex])
        val endIndex = spannable.length
        spannable.setSpan(colorSpan, startIndex, endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    }

    if (subjectCategoryIndex != -1) {
        // The joining word is appended before startIndex is read, so it stays uncoloured while the
        // leading space and category label are coloured.
        spannable.append(" " + context.getString(R.string.on))

        val color = ContextCompat.getColor(context, R.color.bright_sky_blue)
        val colorSpan = ForegroundColorSpan(color)

        val startIndex = spannable.length
        spannable.append(" " + menuSubjectCategory[subjectCategoryIndex])
        val endIndex = spannable.length
        spannable.setSpan(colorSpan, startIndex, endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        // The topic shows only under a matched category, after a colon and newline, and is not
        // coloured.
        if (subjectTopicIndex != -1) {
            spannable.append(":\n " + menuSubjectTopic[subjectTopicIndex])
        }
    }

    if (sentimentIndex != -1) {
        // Without a matched type or category the result begins with this space, giving for example
        // " feeling" followed by the coloured sentiment label.
        spannable.append(" " + context.getString(R.string.feeling))

        val color = ContextCompat.getColor(context, R.color.bright_sky_blue)
        val colorSpan = ForegroundColorSpan(color)

        val startIndex = spannable.length
        spannable.append(" " + menuSentiment[sentimentIndex])
        val endIndex = spannable.length
        spannable.setSpan(colorSpan, startIndex, endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    }

    // Copies the builder into an immutable SpannedString, so later changes to the builder cannot
    // reach the returned text.
    return SpannedString(spannable)
}
