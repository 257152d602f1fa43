/*
 * Marks the viewed-by section; its name defaults to this class's qualified Java name.
 */
package com.privivio.familyroom.ui.everydayhealth.activity

data class ViewedBySection(
        val name: String = ViewedBySection::class.java.name
): ActivityDetailModels
