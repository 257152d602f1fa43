/*
 * Pairs one FeedbackItem with an icon, a title and a mutable selection flag.
 */
package com.privivio.familyroom.ui.support.feedback

import unnamed.FeedbackItem

data class SectionFeedback(
        val icon: Int,
        val title: Int,
        val feedbackItem: FeedbackItem,
        var isSelected: Boolean = false)
