/*
 * Row kinds of the activity creation form, each with a distinct view type numbered 0 to 12.
 */
package com.privivio.familyroom.ui.everydayhealth.create

enum class CreateActivityItem(val viewType: Int) {
    SECTION_HEADER(0),
    CLASSROOM(1),
    SELECT_ACTIVITY_HEADER(2),
    SELECT_ACTIVITY(3),
    ACTIVITY_TYPE(4),
    DETAILS_INPUT(5),
    MEDIA_INPUT(6),
    INPUT(7),
    DETAILS_MEDIA(8),
    START_TIME(9),
    END_TIME(10),
    CARRIED_OUT_BY(11),
    DELETE(12)
}
