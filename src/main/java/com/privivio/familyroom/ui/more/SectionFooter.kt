/*
 * MoreModel footer entry that carries only a color value.
 */
package com.privivio.familyroom.ui.more

data class SectionFooter constructor(val color: Int) : MoreModel
