/*
 * Pairs a subject topic with a mutable selection flag that starts unselected.
 */
package com.privivio.familyroom.ui.inbox.create

import unnamed.SubjectTopic

data class SubjectTopicDTO(
    val subjectTopic: SubjectTopic,
    var isSelected: Boolean = false
)
