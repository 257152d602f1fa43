/*
 * Turns a conversation's subject fields into a styled, localized subject line. It matches the
 * conversation's subject type, category, sentiment and topic against fixed tables that pair enum
 * values with string resources. It keeps the index of each match. It then either falls back to the
 * raw subject text or builds the line from the matched labels, tinting them bright sky blue.
 */
package com.privivio.familyroom.ui.inbox.surveys

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import androidx.core.text.color
import com.privivio.familyroom.beta.R
import androidx.core.content.ContextCompat
import unnamed.SearchConversationsQuery
import unnamed.Sentiment
import unnamed.SubjectCategory
import unnamed.SubjectTopic
import unnamed.SubjectType

/**
 * Each lookup compares an enum's rawValue() with the conversation's stored string, and
 * indexOfFirst's -1 for no match means that part is left out. For example, type CONCERN, category
 * FEES, topic REQUEST_ABSENCE and no sentiment give the concern label, the "on" label and the fee
 * label, then a colon, a line break and the absence label, with only the concern and fee labels
 * colored.
 */
fun spannableSubject(conversation: SearchConversationsQuery.SearchConversation?, context: Context): Spanned {
    val subjectTypes = listOf<Pair<SubjectType, String>>(
      Pair(SubjectType.QUESTION, context.getString(R.string.question_or_information)),
      Pair(SubjectType.CONCERN, context.getString(R.string.concern)),
      Pair(SubjectType.COMPLIMENT, context.getString(R.string.compliment))
    )
    val subjectTypeUser: Int = subjectTypes.indexOfFirst {
      it.first.rawValue() == conversation?.subjectType
    }

    val subjectCategories = listOf<Pair<SubjectCategory, String>>(
      Pair(SubjectCategory.ADMIN, context.getString(R.string.admin)),
      Pair(SubjectCategory.ATTENDANCE, context.getString(R.string.attendance)),
      Pair(SubjectCategory.FEES, context.getString(R.string.fee)),
      Pair(SubjectCategory.HEALTH, context.getString(R.string.health_and_care)),
      Pair(SubjectCategory.SAFETY, context.getString(R.string.safety_and_security)),
      Pair(SubjectCategory.LEARNING, context.getString(R.string.learning)),
      Pair(SubjectCategory.OTHERS, context.getString(R.string.others))
    )

    val subjectCategoryUser: Int = subjectCategories.indexOfFirst {
      it.first.rawValue() == conversation?.subjectCategory
    }

    val feelings = listOf<Pair<Sentiment, String>>(
      Pair(Sentiment.HAPPY, context.getString(R.string.happy)),
      Pair(Sentiment.THANKFUL, context.getString(R.string.thankful)),
      Pair(Sentiment.AWESOME, context.getString(R.string.awesome)),
      Pair(Sentiment.RELAXED, context.getString(R.string.relaxed)),
      Pair(Sentiment.WORRIED, context.getString(R.string.worried)),
      Pair(Sentiment.DISAPPOINTED, context.getString(R.string.disappointed)),
      Pair(Sentiment.SAD, context.getString(R.string.sad)),
      Pair(Sentiment.ANGRY, context.getString(R.string.angry)))

    val feelingUser = feelings.indexOfFirst {
      it.first.rawValue() == conversation?.sentiment
    }

    val subjectTopics = listOf(
      Pair(SubjectTopic.REQUEST_ABSENCE, context.getString(R.string.request_absence)),
      Pair(SubjectTopic.REQUEST_MEDICAL_INSTRUCTION, context.getString(R.string.request_to_administer_medicine))
    )

    val subjectTopicUser = subjectTopics.indexOfFirst {
      it.first.rawValue() == conversation?.subjectTopic
    }

    // The topic is not part of this test, so a conversation with only a known topic still gets the
    // plain subject; here a null conversation or subject becomes empty text.
    if (subjectTypeUser == -1 && subjectCategoryUser == -1 && feelingUser == -1) {
      return SpannedString(conversation?.subject ?: "")
    }

    val spannableSubject = SpannableStringBuilder()
    if (subjectTypeUser != -1) {
      spannableSubject.color(ContextCompat.getColor(context, R.color.bright_sky_blue)) {
        append(subjectTypes[subjectTypeUser].second)
      }
    }

    if (subjectCategoryUser != -1) {
      // Later segments start with a space to join what came before; with no matched type, the line
      // itself starts with this space.
      spannableSubject.append(" ${context.getString(R.string.on)}")
      spannableSubject.color(ContextCompat.getColor(context, R.color.bright_sky_blue)) {
        append(" ${subjectCategories[subjectCategoryUser].second}")
      }

      // A topic is shown only under a matched category, on its own line.
      if (subjectTopicUser != -1) {
        spannableSubject.append(":\n ${subjectTopics[subjectTopicUser].second}")
      }
    }

    if (feelingUser != -1) {
      spannableSubject.append(" ${context.getString(R.string.feeling)}")
      spannableSubject.color(ContextCompat.getColor(context, R.color.bright_sky_blue)) {
        append(" ${feelings[feelingUser].second}")
      }
    }

    // Copies the builder into an immutable Spanned for the caller.
    return SpannedString(spannableSubject)
  }
