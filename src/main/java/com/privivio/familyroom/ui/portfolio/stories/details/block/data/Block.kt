/*
 * Common shape of a story block: an id, its kind and its typed payload.
 */
package com.privivio.familyroom.ui.portfolio.stories.details.block.data

interface Block {
    val id: String
    val type: BlockType
    val data: BlockData
}
