/*
 * Header entry whose only state is a flag for whether it is in edit mode.
 */
package com.privivio.familyroom.ui.everydayhealth.create

data class SelectActivityHeader(val isEdit: Boolean) : CreateActivityModels
