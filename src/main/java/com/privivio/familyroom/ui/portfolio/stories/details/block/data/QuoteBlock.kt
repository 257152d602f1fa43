/*
 * Implements Block for a quote, typing its data as QuoteData.
 */
package com.privivio.familyroom.ui.portfolio.stories.details.block.data

data class QuoteBlock(override val id: String,
                      override val type: BlockType,
                      override val data: QuoteData) : Block
