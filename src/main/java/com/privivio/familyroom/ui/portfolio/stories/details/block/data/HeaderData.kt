/*
 * Header payload: its text and an integer level read from the JSON.
 */
package com.privivio.familyroom.ui.portfolio.stories.details.block.data

data class HeaderData(
    val text: String,
    val level: Int
) : BlockData()
