/*
 * Holds check-in text as one kind of row in the preview list.
 */
package com.privivio.familyroom.ui.qrcodecheckin

data class PreviewCheckIn(val checkIn: String): PreviewModels
