/*
 * Immutable data class holding a nullable story ID, a user name, profile image and update-time
 * strings, and attachments.
 */
package com.privivio.familyroom.ui.portfolio.stories.details

import com.privivio.familyroom.ui.inbox.communication.Attachment

data class HeaderUIData (
    val storyID: Int?,
    val userName: String,
    val userProfileImage: String,
    val imageList: List<Attachment>,
    val updatedAt: String
)
