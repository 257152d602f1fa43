/*
 * Lint-only annotation limiting an Int to the three user-kind constants.
 */
package com.privivio.familyroom.ui.inbox.surveys.info

import androidx.annotation.IntDef

@IntDef(CHILD_ID, TEACHER_ID, PARENT_ID)
@Retention(AnnotationRetention.SOURCE)
annotation class IdType
