/*
 * Holds one moment's id, creation time, author details and body, all nullable, as a
 * CommunicationModel.
 */
package com.privivio.familyroom.ui.inbox.communication

import java.util.Date

data class Moment(
    val id: String?,
    val createdAt: Date?,
    val createdByName: String?,
    val createdByProfileThumbnailUrl: String?,
    val createdByGender: String?,
    val body: String?
) : CommunicationModel
