/*
 * A list entry type with a single name property that defaults to the class's simple name.
 */
package com.privivio.familyroom.ui.everydayhealth

data class FilterActivity(
    val name: String = FilterActivity::class.java.simpleName
) : EverydayHealthModels
