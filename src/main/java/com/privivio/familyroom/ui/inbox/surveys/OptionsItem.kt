/*
 * Maps the two option row kinds to the view-type integers 1 and 2.
 */
package com.privivio.familyroom.ui.inbox.surveys

enum class OptionsItem(val viewType: Int ) {
    MULTIPLE_CHOICE(1),
    CHECKBOX(2)
}
