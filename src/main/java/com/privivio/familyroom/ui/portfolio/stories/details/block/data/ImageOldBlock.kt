/*
 * Image block in the older format, chosen when the data's file field is not an array.
 */
package com.privivio.familyroom.ui.portfolio.stories.details.block.data

data class ImageOldBlock(
    override val id: String,
    override val type: BlockType,
    override val data: ImageData
) : Block
