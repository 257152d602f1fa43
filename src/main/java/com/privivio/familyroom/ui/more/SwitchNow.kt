/*
 * MoreModel entry that holds an optional arbitrary value, null by default.
 */
package com.privivio.familyroom.ui.more

data class SwitchNow constructor(val any: Any? = null) : MoreModel
