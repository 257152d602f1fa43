/*
 * The name defaults to this class's fully qualified Java name, so default instances are equal.
 */
package com.privivio.familyroom.ui.everydayhealth.activity

data class CreatedBySection(
    val name: String = CreatedBySection::class.java.name
) : ActivityDetailModels
