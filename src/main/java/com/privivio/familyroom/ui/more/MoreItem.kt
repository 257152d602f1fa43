/*
 * Lists the row kinds of the more list, each tied to a view-type integer.
 */
package com.privivio.familyroom.ui.more

enum class MoreItem(val viewType: Int) {

    SECTION_HEADER(1),
    PAGE_ICON_TITLE(2),
    SECTION_PROFILES(3),
    SECTION_FOOTER(4),
    SECTION_SPACING(5),
    BANNER(7),

}
