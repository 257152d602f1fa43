/*
 * MoreModel spacing entry that holds an arbitrary required value.
 */
package com.privivio.familyroom.ui.more

data class SectionSpacing constructor(val any: Any) : MoreModel
