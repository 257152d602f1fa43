/*
 * Maps a timeline type, by its enum ordinal, to a bottom navigation tab ID or to a fragment ID for
 * direct navigation.
 */
package com.privivio.familyroom.ui.main

import com.privivio.familyroom.beta.R
import unnamed.TimelineType

/**
 * Ordinals outside 0..20 throw NoWhenBranchMatchedException, so adding enum values needs a branch
 * here.
 */
fun TimelineType.toBottomNavigationPosition(
    hasBulletins: Boolean = false,
    hasFees: Boolean = false
): Int {
    // branches are keyed by the timeline type's declaration order
    var selectedNav = when (ordinal) {
        0, 12 -> R.id.portfolioFragment

        1, 2, 4, 7, 8, 9, 10, 11, 13, 17, 18, 19 -> R.id.moreFragment

        3 -> R.id.checkInAndOutFragment

        5, 6, 14, 15, 16 -> R.id.inboxFragment

        20 -> R.id.timeTableFragment

        else -> throw NoWhenBranchMatchedException()
    }

    // BULLETIN is matched by identity, not ordinal, and moves to the bulletins tab only when
    // hasBulletins is true.
    if (hasBulletins && this == TimelineType.BULLETIN) {
        selectedNav = R.id.bulletinsFragment
    }

    // With hasFees false, ordinal 10 keeps R.id.moreFragment from the when above; with it true, it
    // gets R.id.feesFragment.
    if (hasFees && (ordinal == 10 || ordinal == 11)) {
        selectedNav = R.id.feesFragment
    }

    return selectedNav
}

/**
 * For nav to view controller
 */
fun TimelineType.toNavigationFragmentId(): Int? {
    // Unlisted ordinals, such as 0 or 3, return null, meaning no direct destination.
    return when(ordinal) {
        1 -> R.id.evaluationFragment
        2 -> R.id.newEvaluationFragment
        4 -> R.id.eventsFragment
        7 -> R.id.bulletinsFragment
        8 -> R.id.weightAndHeightFragment
        9 -> R.id.everydayHealthFragment
        13 -> R.id.goalsFragment
        18 -> R.id.storyDetailsFragment
        19 -> R.id.storyDetailsFragment
        14 -> R.id.communicationActivity
        15 -> R.id.communicationActivity
        else -> null
    }
}
