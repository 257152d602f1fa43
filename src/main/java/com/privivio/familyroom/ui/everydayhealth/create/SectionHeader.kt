/*
 * Entry that carries only the title text of a section header.
 */
package com.privivio.familyroom.ui.everydayhealth.create

data class SectionHeader(val title: String) : CreateActivityModels
