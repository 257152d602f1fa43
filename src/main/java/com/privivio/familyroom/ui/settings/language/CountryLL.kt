/*
 * Lets lint limit annotated Strings to the five country-code constants, at source only.
 */
package com.privivio.familyroom.ui.settings.language

import androidx.annotation.StringDef

@Retention(AnnotationRetention.SOURCE)
@StringDef(
    COUNTRY_CHINA,
    COUNTRY_MALAY,
    COUNTRY_SINGAPORE,
    COUNTRY_THAILAND,
    COUNTRY_VIETNAM
)
annotation class CountryLL
