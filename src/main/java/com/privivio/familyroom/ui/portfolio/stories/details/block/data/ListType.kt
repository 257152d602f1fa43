package com.privivio.familyroom.ui.portfolio.stories.details.block.data

enum class ListType(private val jsonName: String) {
    UNORDERED("unordered"),
    ORDERED("ordered");
    companion object {
        // throws NoSuchElementException if no type matches the style
        fun fromStyle(style: String): ListType = values().first {
            it.jsonName == style
        }
    }

    /**
     * Returns the JSON name, so fromStyle(type.toString()) gives back the same type.
     */
    override fun toString(): String = jsonName
}
