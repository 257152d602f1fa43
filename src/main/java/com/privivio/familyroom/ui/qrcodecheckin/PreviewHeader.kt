/*
 * Header row model for the preview list; it carries an optional URL.
 */
package com.privivio.familyroom.ui.qrcodecheckin

data class PreviewHeader(val url: String?): PreviewModels
