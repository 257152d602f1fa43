/*
 * Immutable value pairing a child name and profile with an id, each of which may be null.
 */
package com.privivio.familyroom.ui.portfolio.album

data class ChildDetails(val childName: String?, val childProfile: String?, val id: String?)
