/*
 * Flattens a story's block response into the ordered FastAdapter items of the details screen. A
 * heading built from the title always comes first, then one item per response block, in response
 * order. Each item is chosen by the block's type, and the block's data is cast to the data class
 * that item needs, so type and data must agree or the cast throws.
 */
package com.privivio.familyroom.ui.portfolio.stories.details.block

import com.privivio.familyroom.ui.portfolio.stories.details.EJResponse
import com.privivio.familyroom.ui.portfolio.stories.details.block.data.BlockType
import com.privivio.familyroom.ui.portfolio.stories.details.block.data.HeaderData
import com.privivio.familyroom.ui.portfolio.stories.details.block.data.ListData
import com.privivio.familyroom.ui.portfolio.stories.details.block.data.MediaData
import com.privivio.familyroom.ui.portfolio.stories.details.block.data.ParagraphData
import com.privivio.familyroom.ui.portfolio.stories.details.block.data.QuoteData
import com.mikepenz.fastadapter.IItem

fun toDetailBlock(
    response: EJResponse? = null,
    titleBlock: HeaderData
): List<IItem<*>> {
    return mutableListOf<IItem<*>>(HeadingBlock(headingData = titleBlock)).apply {
        // With a null response or a null block list, the result holds only the title heading.
        response?.blocks?.forEach { content ->
            when (content.type) {
                BlockType.HEADER -> {
                    add(HeadingBlock(headingData = content.data as HeaderData))
                }
                BlockType.PARAGRAPH -> {
                    add(ParagraphBlock(paragraphData = content.data as ParagraphData))
                }
                BlockType.QUOTE -> {
                    add(QuoteBlock(quoteBlock = content.data as QuoteData))
                }
                BlockType.IMAGE -> {
                    val files = (content.data as MediaData)
                    // More than one file gives the row grid, so 4 files become rows of 3 and 1;
                    // zero or one file uses the single image item, which copes with an empty file
                    // list.
                    if (files.file.size > 1) {
                        add(StoryDetailMultipleImageBlock(imageBlock = files))
                    } else {
                        add(StoryDetailImageBlock(imageBlock = files))
                    }
                }
                BlockType.LIST -> {
                    add(ListBlock(listData = content.data as ListData))
                }
                BlockType.VIDEO -> {
                    add(VideosBlock(imageBlock = content.data as MediaData))
                }
            }
        }
    }
}
