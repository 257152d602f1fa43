/*
 * Maps each kind of preview row to a distinct integer view type.
 */
package com.privivio.familyroom.ui.qrcodecheckin

enum class PreviewItem(val viewType: Int) {
    HEADER(0),
    CHECK_IN(1),
    CHILD(2),
    CHECK_OUT(3)
}
