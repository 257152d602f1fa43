/*
 * Image block in the media format, chosen when the data's file field is an array.
 */
package com.privivio.familyroom.ui.portfolio.stories.details.block.data

data class ImageBlock(
    override val id: String,
    override val type: BlockType,
    override val data: MediaData
) : Block
