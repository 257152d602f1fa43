/*
 * Declares four distinct top-level integer constants, numbered 1 through 4.
 */
package com.privivio.familyroom.ui.inbox.create

const val ABSENCE_ONLY = 1

const val MEDICAL_INSTRUCTION_ONLY = 2

const val ALL = 3

const val NONE = 4
