/*
 * Holds one form entry: an optional identifier and an optional link.
 */
package com.privivio.familyroom.ui.inbox.communication

data class ECDAData(
    val id: String? = null,
    val url: String? = null
)
