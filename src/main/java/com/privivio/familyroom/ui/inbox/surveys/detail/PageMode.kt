/*
 * Integer page modes for survey detail, checked only at compile time via PageMode.
 */
package com.privivio.familyroom.ui.inbox.surveys.detail

import androidx.annotation.IntDef

const val UNKNOWN = -1
const val VIEWING = 1
const val ANSWERING = 2

@IntDef(UNKNOWN, VIEWING, ANSWERING)
@Retention(AnnotationRetention.SOURCE)
annotation class PageMode
