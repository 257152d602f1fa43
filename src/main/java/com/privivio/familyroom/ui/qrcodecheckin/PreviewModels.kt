/*
 * Marker interface with no members, implemented by the preview row data classes.
 */
package com.privivio.familyroom.ui.qrcodecheckin

interface PreviewModels
