/*
 * Marks the edited-by section; its name defaults to this class's qualified Java name.
 */
package com.privivio.familyroom.ui.everydayhealth.activity

data class EditedBySection(
        val name: String = EditedBySection::class.java.name
): ActivityDetailModels
