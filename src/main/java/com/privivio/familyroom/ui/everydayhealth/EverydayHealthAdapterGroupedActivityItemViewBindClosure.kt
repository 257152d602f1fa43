/*
 * Maps an entry to its student's profile image and sick flag, both null when student is null.
 */
package com.privivio.familyroom.ui.everydayhealth

object EverydayHealthAdapterGroupedActivityItemViewBindClosure : (StudentClassroomName) -> Pair<String?, Boolean?> {
    override fun invoke(data: StudentClassroomName): Pair<String?, Boolean?> =
        data.student?.profileImage to data.student?.isSick
}
