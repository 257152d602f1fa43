/*
 * Holds check-out text as one kind of row in the preview list.
 */
package com.privivio.familyroom.ui.qrcodecheckin

data class PreviewCheckOut(val checkOut: String): PreviewModels
