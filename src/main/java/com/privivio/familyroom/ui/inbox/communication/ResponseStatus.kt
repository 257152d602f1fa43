/*
 * The four states a response can be in, two of them answered.
 */
package com.privivio.familyroom.ui.inbox.communication

enum class ResponseStatus {
    ANSWERED_DEADLINE_PASSED,
    ANSWERED_ONGOING,
    MISSED,
    UNANSWERED
}
