/*
 * Defines the country and language code constants checked by CountryLL and LanguageLL. It also
 * defines a language option that pairs those codes with a title, which toString returns.
 */
package com.privivio.familyroom.ui.settings.language

const val COUNTRY_CHINA = "CN"
const val COUNTRY_MALAY = "MY"
const val COUNTRY_SINGAPORE = "SG"
const val COUNTRY_THAILAND = "TH"
const val COUNTRY_VIETNAM = "VN"

const val LANGUAGE_EN = "en"
const val LANGUAGE_MY = "ms"
const val LANGUAGE_TH = "th"
const val LANGUAGE_VI = "vi"
const val LANGUAGE_ZH = "zh"

data class UiModelLanguage(
    val language: String,
    val country: String,
    val title: String
) {
    override fun toString(): String {
        return title
    }
}
