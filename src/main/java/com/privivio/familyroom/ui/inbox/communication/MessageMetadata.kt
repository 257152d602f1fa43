/*
 * Wraps an optional list of ECDAData forms, which is null when absent.
 */
package com.privivio.familyroom.ui.inbox.communication

data class MessageMetadata(
    val forms: ArrayList<ECDAData>? = null
)
