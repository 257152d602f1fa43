/*
 * List payload: a style mapped through ListType.fromStyle and the items as plain strings.
 */
package com.privivio.familyroom.ui.portfolio.stories.details.block.data

data class ListData(
    val style: ListType,
    val items: List<String>
) : BlockData()
