/*
 * Row kinds for a detail list, each with a distinct view type from 0 to 7.
 */
package com.privivio.familyroom.ui.everydayhealth.activity

enum class ActivityDetailItem(val viewType: Int) {
    CLASSROOM(0),
    ACTIVITY(1),
    CREATED_BY_SECTION(2),
    CREATED_BY(3),
    EDITED_BY_SECTION(4),
    EDITED_BY(5),
    VIEWED_BY_SECTION(6),
    VIEWED_BY(7)
}
