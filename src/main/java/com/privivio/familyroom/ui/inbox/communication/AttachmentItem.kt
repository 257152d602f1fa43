/*
 * Fixed view-type numbers that AttachmentAdapter returns for each attachment and compares when
 * creating views.
 */
package com.privivio.familyroom.ui.inbox.communication

enum class AttachmentItem(val viewType: Int){
    MEDIA(0),
    DOCUMENT(1)
}
