/*
 * Holds quote text plus a caption that may be null.
 */
package com.privivio.familyroom.ui.portfolio.stories.details.block.data

data class QuoteData(val quote: String,
                     val caption: String?) : BlockData()
