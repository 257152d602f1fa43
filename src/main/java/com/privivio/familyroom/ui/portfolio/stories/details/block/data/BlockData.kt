/*
 * Base class that block payloads such as HeaderData, ImageData and ListData extend.
 */
package com.privivio.familyroom.ui.portfolio.stories.details.block.data

abstract class BlockData
