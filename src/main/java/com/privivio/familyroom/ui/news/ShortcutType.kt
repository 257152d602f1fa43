/*
 * Lists the five shortcut kinds, each pairing a colour, a drawable and a string resource id that
 * ShortcutItem reads when binding a card.
 */
package com.privivio.familyroom.ui.news

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.privivio.familyroom.beta.R

/**
 * Arguments go in the order colour, icon, title, and all three are plain Int ids, so swapping two
 * still compiles.
 */
enum class ShortcutType(@ColorRes val color: Int, @DrawableRes val icon: Int, @StringRes val title: Int) {
    TALK_TO_SCHOOL(R.color.bright_light_blue, R.drawable.ic_shortcut_talk, R.string.talk_to_school),
    REQUEST_FOR_ABSENCE(R.color.cool_blue, R.drawable.ic_shortcut_absence, R.string.request_absence),
    MEDICAL_INSTRUCTION(R.color.shortcut_medical_instruction_green, R.drawable.ic_shortcut_medical, R.string.medical_instruction),
    HEALTH_UPDATE(R.color.shortcut_health_update, R.drawable.ic_shortcut_health, R.string.health_update),
    TIMETABLE(R.color.news_events_purple, R.drawable.ic_shortcut_timetable, R.string.timetable)
}
