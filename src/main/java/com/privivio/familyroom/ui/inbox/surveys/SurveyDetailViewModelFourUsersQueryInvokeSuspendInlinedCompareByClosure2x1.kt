/*
 * Comparator that ranks items by a single key: a TeacherItem maps to -1 and anything else maps to
 * 1.
 */
package com.privivio.familyroom.ui.inbox.surveys

import com.privivio.familyroom.ui.inbox.surveys.info.TeacherItem
import com.mikepenz.fastadapter.IItem

// Teacher items sort before all other items.
class SurveyDetailViewModelFourUsersQueryInvokeSuspendInlinedCompareByClosure2x1<out T> : Comparator<IItem<*>> {
    override fun compare(o1: IItem<*>, o2: IItem<*>): Int {
        // Teacher versus non-teacher gives -1 compareTo 1, which is negative, while two items of
        // the same kind compare as 0.
        return (if (o1 is TeacherItem) -1 else 1) compareTo (if (o2 is TeacherItem) -1 else 1)
    }
}
