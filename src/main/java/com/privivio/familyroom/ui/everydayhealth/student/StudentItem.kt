package com.privivio.familyroom.ui.everydayhealth.student

enum class StudentItem(val viewType: Int) {
    STUDENT(1),
    DATE_PICKER(2),
    CARRIED_OUT_BY_PICKER(3),
    FILTER_BY_ACTIVITY(4),
    ACTIVITY(5),
    DAY(6)
}
