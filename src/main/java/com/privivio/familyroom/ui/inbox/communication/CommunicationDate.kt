/*
 * Holds a nullable Date as a CommunicationModel, so the date may be absent.
 */
package com.privivio.familyroom.ui.inbox.communication

import java.util.Date

data class CommunicationDate(val date: Date?) : CommunicationModel
