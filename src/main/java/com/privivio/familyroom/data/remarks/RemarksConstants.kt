/*
 * Keeps the fixed English remark titles, their drawable icons and the row type codes used by the
 * remark models. Each image array pairs by index with its title array. RemarksConstantsHelper
 * matches the English titles to find a position, then reads the same position from a localized
 * string resource array.
 */
package com.privivio.familyroom.data.remarks

import com.privivio.familyroom.beta.R

object RemarksConstants {
    /**
     * Values for RemarksModel.type: RemarksModel defaults to TYPE_REMARK, and RemarksHeaderModel
     * always passes TYPE_HEADER.
     */
    const val TYPE_HEADER = 0
    const val TYPE_INPUT = 1
    const val TYPE_REMARK = 2

    const val GRID_COLUMN_COUNT = 4

    const val VISUAL_HEALTH_CHECK = "Visual Health Check"
    /**
     * There are 15 icons, one per entry of visualHealthCheckTitles at the same index, so both
     * arrays must change together.
     */
    val visualHealthCheckImages = intArrayOf(
        R.drawable.ic_redness, R.drawable.ic_discharge,
        R.drawable.ic_swollen, R.drawable.ic_cough, R.drawable.ic_runny_nose,
        R.drawable.ic_breathing_difficulty, R.drawable.ic_visible_ulcer,
        R.drawable.ic_red_spots_tongue, R.drawable.ic_red_spots_throat,
        R.drawable.ic_red_spots_palms, R.drawable.ic_red_spots_arms,
        R.drawable.ic_rashes_arms, R.drawable.ic_red_spots_soles,
        R.drawable.ic_red_spots_legs, R.drawable.ic_rashes_legs
    )
    /**
     * RemarksConstantsHelper matches these exact English strings, so renaming or reordering one
     * changes which entry of R.array.visual_health_check_titles is shown for it.
     */
    val visualHealthCheckTitles = arrayOf(
        "Redness", "Discharge", "Swollen", "Cough", "Runny Nose",
        "Breathing Difficulty", "Visible Ulcer",
        "Red Spots Tongue", "Red Spots Throat", "Red Spots Palms",
        "Red Spots Arms", "Rashes Arms", "Red Spots Soles",
        "Red Spots Legs", "Rashes Legs"
    )

    const val OTHER_FINDINGS = "Other Findings"

    const val ILLNESS = "Illness"
    /**
     * There are 8 icons, paired by index with illnessTitles.
     */
    val illnessImages = intArrayOf(
        R.drawable.ic_slight_fever, R.drawable.ic_high_fever,
        R.drawable.ic_red_eyes, R.drawable.ic_blister, R.drawable.ic_stomach_flu,
        R.drawable.ic_chicken_pox, R.drawable.ic_dengue, R.drawable.ic_hfmd
    )
    val illnessTitles = arrayOf(
        "Slight Fever", "Sick with High Fever",
        "Red Eyes", "Blisters", "Stomach Flu",
        "Chicken Pox", "Dengue", "HFMD"
    )

    const val MISC_STATUS = "Misc Status"
    /**
     * Each late pick up level has a display form in brackets and a request form with a dash;
     * RemarksConstantsHelper rewrites the request form into the display form.
     */
    const val LATE_PICK_UP_SLIGHTLY = "Late Pick Up (Slightly)"
    const val LATE_PICK_UP_SLIGHTLY_REQUEST = "Late Pick Up - Slightly"
    const val LATE_PICK_UP_MODERATE = "Late Pick Up (Moderate)"
    const val LATE_PICK_UP_MODERATE_REQUEST = "Late Pick Up - Moderate"
    const val LATE_PICK_UP_EXTREMELY = "Late Pick Up (Extremely)"
    const val LATE_PICK_UP_EXTREMELY_REQUEST = "Late Pick Up - Extremely"

    /**
     * There are 11 icons, paired by index with miscTitles; the last three are the late pick up
     * levels.
     */
    val miscImages = intArrayOf(
        R.drawable.ic_late, R.drawable.ic_vacation,
        R.drawable.ic_sent_home, R.drawable.ic_medical_leave,
        R.drawable.ic_meal_refund, R.drawable.ic_breakfast_refund,
        R.drawable.ic_saturday_refund, R.drawable.ic_extracurricular_refund,
        R.drawable.ic_late_pickup_slightly,
        R.drawable.ic_late_pickup_moderate,
        R.drawable.ic_late_pickup_extremely
    )
    val miscTitles = arrayOf(
        "Late Arrival", "Vacation",
        "Sent Home", "Medical Leave",
        "Meal Refund", "Breakfast Refund",
        "Saturday Refund", "Extracurricular Refund",
        LATE_PICK_UP_SLIGHTLY,
        LATE_PICK_UP_MODERATE,
        LATE_PICK_UP_EXTREMELY
    )
    /**
     * These are the request forms, in the same order as the last three entries of miscTitles.
     */
    val latePickupTitles = arrayOf(
        LATE_PICK_UP_SLIGHTLY_REQUEST,
        LATE_PICK_UP_MODERATE_REQUEST,
        LATE_PICK_UP_EXTREMELY_REQUEST
    )
}
