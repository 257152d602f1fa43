/*
 * Carries a paragraph block's text as its only BlockData field.
 */
package com.privivio.familyroom.ui.portfolio.stories.details.block.data

data class ParagraphData(val text: String) : BlockData()
