/*
 * Filter row whose name defaults to this class's fully qualified name.
 */
package com.privivio.familyroom.ui.everydayhealth.student

data class FilterBy(
    val name: String = FilterBy::class.java.name
) : StudentDetailModels
