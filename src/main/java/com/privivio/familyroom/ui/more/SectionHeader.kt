/*
 * MoreModel section header entry that carries only an Int title.
 */
package com.privivio.familyroom.ui.more

data class SectionHeader constructor(val title: Int) : MoreModel
