/*
 * Lists the settings rows, each with a title string resource and a category used as its section
 * key.
 */
package com.privivio.familyroom.ui.settings

import com.privivio.familyroom.beta.R

enum class SettingsPosition(
    val title: Int,
    val category: Int,
    var isChecked: Boolean = false,
    var loaded: Boolean = false,
    var updated: Boolean = false
) {
    LEARNING_JOURNEY_MOMENTS(R.string.learning_journey_moments, 1),
    CHILD_CHECK_IN_OUT(R.string.child_check_in_out, 1),
    MESSAGE_FROM_SCHOOL(R.string.school_message, 1),
    SCHOOL_BULLETINS(R.string.school_bulletin, 1),
    EVERYDAY_HEALTH_UPDATES(R.string.everyday_health_updates, 1),
    CHANGE_PASSWORD(R.string.change_password, 2),
    LOG_OUT(R.string.log_out, 3)
}
