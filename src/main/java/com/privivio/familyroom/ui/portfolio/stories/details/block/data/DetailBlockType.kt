/*
 * Exposes the name under which a block type appears in the story JSON.
 */
package com.privivio.familyroom.ui.portfolio.stories.details.block.data

interface DetailBlockType {
    val jsonName: String
}
