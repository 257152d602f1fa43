/*
 * Row kinds for a list, each carrying a distinct integer view type.
 */
package com.privivio.familyroom.ui.checkinandout

enum class CheckInItem(val viewType: Int) {
    SECTION_BANNER(1),
    SECTION_CHEK_IN_OUT(2),
    EMPTY(3)
}
