/*
 * Int codes for child, teacher and parent, checked through IdType.
 */
package com.privivio.familyroom.ui.inbox.surveys.info

const val CHILD_ID = 0

const val TEACHER_ID = 1

const val PARENT_ID = 2
