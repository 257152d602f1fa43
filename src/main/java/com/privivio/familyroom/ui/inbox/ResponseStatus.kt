package com.privivio.familyroom.ui.inbox

/** Reply state of an inbox item that asks for a response (see [MISSED], [WARNED], [UNANSWERED], [ANSWERED]). */
enum class ResponseStatus {
    UNANSWERED,
    WARNED,
    MISSED,
    ANSWERED,
    UNKNOWN
}
