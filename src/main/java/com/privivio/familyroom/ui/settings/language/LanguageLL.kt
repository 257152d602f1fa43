/*
 * Lets lint limit annotated Strings to the five language-code constants, at source only.
 */
package com.privivio.familyroom.ui.settings.language

import androidx.annotation.StringDef

@Retention(AnnotationRetention.SOURCE)
@StringDef(
    LANGUAGE_EN,
    LANGUAGE_MY,
    LANGUAGE_TH,
    LANGUAGE_VI,
    LANGUAGE_ZH
)
annotation class LanguageLL
