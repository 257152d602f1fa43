/*
 * Page modes, each carrying an integer view type from 1 to 3.
 */
package com.privivio.familyroom.ui.inbox.communication

enum class PageMode(val viewType: Int) {
    NORMAL(1),
    REQUEST_FOR_ABSENCE(2),
    MEDICAL_INSTRUCTION(3),
}
