/*
 * An empty marker type that CommunicationDate and other communication models implement as a shared
 * supertype.
 */
package com.privivio.familyroom.ui.inbox.communication

interface CommunicationModel
