/*
 * Lists the kinds of story block and converts between them and the type names used in the JSON.
 */
package com.privivio.familyroom.ui.portfolio.stories.details.block.data

enum class BlockType(override val jsonName: String) : DetailBlockType {
    HEADER("header"),
    PARAGRAPH("paragraph"),
    QUOTE("quote"),
    IMAGE("image"),
    /**
     * fromString also maps "numberedList" to LIST, but jsonName still reports "List", so that name
     * does not round-trip.
     */
    LIST("List"),
    VIDEO("video");

    companion object {
        /**
         * Matching is exact and case-sensitive, so "Header" throws; the message of the thrown
         * exception is the rejected name.
         */
        fun fromString(jsonName: String): BlockType {
            return when (jsonName) {
                "header" -> HEADER
                "paragraph" -> PARAGRAPH
                "quote" -> QUOTE
                "image" -> IMAGE
                "List", "numberedList" -> LIST
                "video" -> VIDEO
                else -> throw IllegalArgumentException(jsonName)
            }
        }
    }
}
