/*
 * Payload of the older image format, where file is one object holding a URL and optional size, and
 * caption may be null.
 */
package com.privivio.familyroom.ui.portfolio.stories.details.block.data

data class ImageData(
    val id: String,
    val file: ImageFile,
    val caption: String?,
    val withBorder: Boolean,
    val stretched: Boolean,
    val withBackground: Boolean
) : BlockData()
