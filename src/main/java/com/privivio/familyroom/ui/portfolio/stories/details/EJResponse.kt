/*
 * Holds the block list Gson reads from a comment's content JSON.
 */
package com.privivio.familyroom.ui.portfolio.stories.details

import com.privivio.familyroom.ui.portfolio.stories.details.block.data.Block

data class EJResponse(val blocks: List<Block>)
