/*
 * Enumerates the three attachment kinds: PDF, DOC and OTHER.
 */
package com.privivio.familyroom.ui.inbox

enum class AttachmentType {
    PDF,
    DOC,
    OTHER,
}
