package com.privivio.familyroom.ui.news

import com.privivio.familyroom.beta.R

const val GOALS = 101

const val FEES = 104

const val BULLETINS = 103

const val COMMUNICATION = 105

const val EVALUATION = 100

const val EVALUATION_FINALIZED = 106

const val TIMETABLE = 107

const val DOCUMENTS = 102

fun Int.toNewsBackgroundColor() = when (this) {
    EVALUATION, EVALUATION_FINALIZED -> R.color.very_light_pink
    GOALS -> R.color.off_white
    FEES -> R.color.ice
    DOCUMENTS, BULLETINS -> R.color.ice_blue
    else -> R.color.colorPrimary
}

fun NewsType.disableState() = when (this) {
    NewsType.CHECK_IN,
    NewsType.CHECK_OUT -> {
        R.string.this_check_in_has_been_edited
    }
    NewsType.FEES -> {
        R.string.this_invoice_has_been_edited
    }
    NewsType.PORTFOLIO -> {
        R.string.this_album_has_been_edited
    }
    else -> {
        R.string.this_update_has_been_edited
    }
}
