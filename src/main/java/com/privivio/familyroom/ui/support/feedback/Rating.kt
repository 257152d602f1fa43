/*
 * Holds the text, typeface, note visibility, optional headers and sections for one rating level.
 */
package com.privivio.familyroom.ui.support.feedback

data class Rating(
        val ratingText: String,
        val typeFace: Int,
        val isShowNote: Boolean,
        val feedbackHeaderText: String? = null,
        val noteHeaderText: String? = null,
        val sectionFeedback: List<SectionFeedback> = mutableListOf())
