/*
 * A single image URL with optional width and height, used by the older image format.
 */
package com.privivio.familyroom.ui.portfolio.stories.details.block.data

data class ImageFile (
    val url: String,
    val width: Int?,
    val height: Int?
)
