/*
 * Turns search-result conversation metadata into display text. Two MessageType properties group
 * message types into a medical-instruction family and an absence-request family. spannableSubject
 * maps the conversation's raw subject type, category and sentiment to localized labels by matching
 * positions in parallel lists. It then builds a sentence with those labels colored bright sky
 * blue, falling back to the plain subject when none of the three match.
 */
package com.privivio.familyroom.ui.newinbox.search

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import com.privivio.familyroom.beta.R
import unnamed.MessageType
import unnamed.SearchConversationsQuery
import unnamed.Sentiment
import unnamed.SubjectCategory
import unnamed.SubjectTopic
import unnamed.SubjectType

/**
 * True for the request, approve, reject and cancel variants, seven medical constants in all.
 */
val MessageType.isMedicalInstruction: Boolean
  get() = this == MessageType.MEDICAL_REQUEST || this == MessageType.MEDICAL_APPROVE || this == MessageType.MEDICAL_REJECT || this == MessageType.MEDICAL_CANCEL || this == MessageType.MEDICAL_CANCEL_APPROVE || this == MessageType.MEDICAL_CANCEL_REJECT || this == MessageType.MEDICAL_CANCEL_REQUEST

/**
 * True only for the absence request, approve and reject types.
 */
val MessageType.isRequestAbsence: Boolean
  get() = this == MessageType.ABSENCE_REQUEST || this == MessageType.ABSENCE_APPROVE || this == MessageType.ABSENCE_REJECT

/**
 * The receiver may be null; every field read goes through ?., so a null conversation matches no
 * label and takes the unstyled fallback.
 */
fun SearchConversationsQuery.SearchConversation?.spannableSubject(context: Context): Spanned {
  val subjectTypes = sequenceOf(context.getString(R.string.question_or_information), context.getString(R.string.concern), context.getString(R.string.compliment)).toList()
  val subjectTypesValues = sequenceOf(SubjectType.QUESTION, SubjectType.CONCERN, SubjectType.COMPLIMENT).toList()
  // Labels and enum values are parallel lists matched by index. An unmatched raw value gives index
  // -1, which getOrNull turns into null; for example, a subjectType equal to CONCERN's raw value
  // gives index 1 and the concern label.
  val subjectType = subjectTypes.getOrNull(subjectTypesValues.indexOfFirst { it.rawValue() == this?.subjectType })

  val categories = sequenceOf(context.getString(R.string.admin), context.getString(R.string.attendance), context.getString(R.string.fee), context.getString(R.string.health_and_care), context.getString(R.string.safety_and_security), context.getString(R.string.learning), context.getString(R.string.others)).toList()
  val categoriesValues = sequenceOf(SubjectCategory.ADMIN, SubjectCategory.ATTENDANCE, SubjectCategory.FEES, SubjectCategory.HEALTH, SubjectCategory.SAFETY, SubjectCategory.LEARNING, SubjectCategory.OTHERS).toList()
  // The category uses the same lookup, so the seven labels must stay in the same order as the
  // seven enum values.
  val index = categoriesValues.indexOfFirst { it.rawValue() == this?.subjectCategory }
  val category = categories.getOrNull(index)

  val sentiments = sequenceOf(context.getString(R.string.happy), context.getString(R.string.thankful), context.getString(R.string.awesome), context.getString(R.string.relaxed), context.getString(R.string.worried), context.getString(R.string.disappointed), context.getString(R.string.sad), context.getString(R.string.angry)).toList()
  val sentimentsValues = sequenceOf(Sentiment.HAPPY, Sentiment.THANKFUL, Sentiment.AWESOME, Sentiment.RELAXED, Sentiment.WORRIED, Sentiment.DISAPPOINTED, Sentiment.SAD, Sentiment.ANGRY).toList()
  val sentimentIndex = sentimentsValues.indexOfFirst { it.rawValue() == this?.sentiment }
  val sentiment = sentiments.getOrNull(sentimentIndex)

  // Only the medical-instruction and absence topics get a label; any other topic gives null.
  val topic = if (this?.subjectTopic == SubjectTopic.REQUEST_MEDICAL_INSTRUCTION.rawValue()) {
    context.getString(R.string.request_to_administer_medicine)
  } else if (this?.subjectTopic == SubjectTopic.REQUEST_ABSENCE.rawValue()) {
    context.getString(R.string.request_absence)
  } else {
    null
  }

  // A topic alone does not trigger the styled form: if no subject type, category or sentiment
  // matched, the raw subject is shown uncolored.
  return if (subjectType == null && category == null && sentiment == null) {
    SpannedString(this?.subject ?: "")
  } else {
    val ssb = SpannableStringBuilder()

    if (subjectType != null) {
      val colorSpan = ForegroundColorSpan(ContextCompat.getColor(context, R.color.bright_sky_blue))
      // SPAN_INCLUSIVE_EXCLUSIVE colors only this label, and text appended after it does not pick
      // up the color.
      ssb.append(subjectType, colorSpan, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    }

    if (category != null) {
      val colorSpan = ForegroundColorSpan(ContextCompat.getColor(context, R.color.bright_sky_blue))

      // Example: QUESTION with ADMIN and REQUEST_ABSENCE gives the question label, the on string,
      // the admin label, a colon and the absence label, with only the two labels colored.
      ssb.append(" ${context.getString(R.string.on)}")
      ssb.append(" $category", colorSpan, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

      // The topic appears only when a category matched, and it is added uncolored after a colon.
      if (topic != null) {
        ssb.append(": $topic")
      }
    }

    if (sentiment != null) {
      // A new span is made for each label, because setting one span object again would move it
      // rather than color a second range.
      val colorSpan = ForegroundColorSpan(ContextCompat.getColor(context, R.color.bright_sky_blue))

      ssb.append(" ${context.getString(R.string.feeling)}")
      ssb.append(" $sentiment", colorSpan, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    }

    // Returns an immutable SpannedString built from the builder.
    SpannedString(ssb)
  }
}
